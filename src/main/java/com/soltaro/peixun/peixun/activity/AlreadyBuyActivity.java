/*
 * Shows the user's exercise courses and what they have bought, and lets the user open, buy or
 * refresh each course. Each load runs as a chain. First, loadState asks whether case exercises
 * (course 44) are bought and sets isbuy. Then loadDate fetches bought counts per course into
 * buyNumBeanList, fills the adapter from the app-wide course list, and posts SUCCESS or ERROR to
 * the handler, which ends the refresh and hides the loading dialog. onResume and pull-to-refresh
 * both clear everything first because rows are appended, and the adapter and click handler read
 * isbuy and buyNumBeanList, so both must be set before rows bind.
 */
package com.soltaro.peixun.peixun.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ajguan.library.EasyRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.app.MyApplication;
import com.soltaro.peixun.peixun.base.BaseActivity;
import com.soltaro.peixun.peixun.bean.CoureBean;
import com.soltaro.peixun.peixun.bean.ExerBuyNumBean;
import com.soltaro.peixun.peixun.utils.CustomCallBack;
import com.soltaro.peixun.peixun.utils.NetworkUtils;
import com.soltaro.peixun.peixun.utils.SharedPreferencesHelper;
import com.soltaro.peixun.peixun.utils.ToastUtils;
import com.soltaro.peixun.peixun.widget.RecycleViewDivider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlreadyBuyActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_leftIcon)
    ImageView ivLeftIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recycler_view_list)
    RecyclerView rclist;
    @BindView(R.id.ivbuy)
    ImageView ivBuy;
    @BindView(R.id.easyRefreshLayout)
    EasyRefreshLayout easyRefreshLayout;
    @BindView(R.id.ivnodata)
    ImageView ivnodata;

    alreadAdapter adapter;

    /**
     * SUCCESS and ERROR are only message codes for the handler; they are never compared with the
     * server's code field, which uses 1 for success.
     */
    private final int SUCCESS = 200;
    private final int ERROR = 404;
    /**
     * Whether case exercises (course 44) are bought; loadState sets it on each load, and it is
     * false on any non-1 code, empty data or I/O error.
     */
    private boolean isbuy = false;
    List<CoureBean> listData;
    Handler handler;
    /**
     * User id read from preferences in initView; -1 means none is stored, which makes loadDate
     * send the user to login.
     */
    private int usid;

    /**
     * Bought counts per course from BUY_KT_NUM, rebuilt on each successful load and searched by
     * course id in getEBBase and getEBBean.
     */
    List<ExerBuyNumBean> buyNumBeanList;

    @Override
    public void initView() {
        loadBaseDialog.show();
        ivLeftIcon.setVisibility(View.VISIBLE);
        ivLeftIcon.setImageResource(R.mipmap.ic_back1);
        tvTitle.setText("习题列表");
        ivBuy.setOnClickListener(this);
        //获取userid
        usid = SharedPreferencesHelper.getPrefInt(AlreadyBuyActivity.this, "USERID", -1);

        adapter = new alreadAdapter(listData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(AlreadyBuyActivity.this, LinearLayoutManager.VERTICAL, false);
        rclist.addItemDecoration(new RecycleViewDivider(AlreadyBuyActivity.this, LinearLayoutManager.VERTICAL, 36, getResources().getColor(R.color.background_manage)));
        rclist.setLayoutManager(layoutManager);
        rclist.setAdapter(adapter);
        // The handler must exist before any load finishes, since loadDate posts its result to it.
        initHandler();
    }


    //刷新数据
    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads from scratch: it clears the old rows, then runs
        // loadState, which itself calls loadDate.
        loadBaseDialog.show();
        clearData();
        loadState();
    }

    /**
     * Empties both lists and the adapter so the next load does not repeat rows, because loadDate
     * adds rows with addData, which appends; removeAll only clears the data, so the
     * notifyDataSetChanged after it is what redraws the list.
     */
    private void clearData() {
        if (listData != null && listData.size() > 0) {
            listData.clear();
        }
        if (buyNumBeanList != null && buyNumBeanList.size() > 0) {
            buyNumBeanList.clear();
        }

        if (rclist != null && rclist.getChildCount() > 0) {
            rclist.removeAllViews();
        }
        if (adapter != null && adapter.getItemCount() > 0) {
            adapter.removeAll();
            adapter.notifyDataSetChanged();
        }
    }

    private void initHandler() {
        // Built with no Looper argument, so messages run on the thread that created it, and the
        // view updates in handleMessage happen there instead of in the network callbacks.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Ends both refresh and load-more, then hides the no-data image and the
                    // dialog.
                    case SUCCESS:
                        easyRefreshLayout.refreshComplete();
                        easyRefreshLayout.loadMoreComplete();
                        ivnodata.setVisibility(View.GONE);
                        loadBaseDialog.dismiss();
                        break;
                    // Covers an I/O error, a non-1 code, empty data or no parsed records, and
                    // shows the no-data image.
                    case ERROR:
                        easyRefreshLayout.refreshComplete();
                        ivnodata.setVisibility(View.VISIBLE);
                        loadBaseDialog.dismiss();
                        break;
                }
            }
        };
        easyRefreshLayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // The list comes in one request, so load-more ends at once without fetching
                // anything.
                easyRefreshLayout.loadMoreComplete();
            }

            @Override
            public void onRefreshing() {
                // Pull-to-refresh runs the same clear-and-reload chain as onResume.
                loadBaseDialog.show();
                clearData();
                loadState();
            }
        });
        //列表项点击
        rclist.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                Bundle bundle;
                // The tags on these views hold the row's course id, set in convert.
                switch (view.getId()) {
                    // Opening an item: course 44 needs isbuy; any other course needs a
                    // bought-count record with YNUM above zero, so YNUM 3 opens ChapterActivity
                    // with the id, while YNUM 0 or no record shows the not-bought toast.
                    case R.id.rl_pageTest_free:
                    case R.id.tvexState:
                        bundle = new Bundle();
                        bundle.putInt("id", (int) view.getTag());
                        //案例题跳转
                        if ((int) view.getTag() == 44) {
                            //判断是否已经购买案例题
                            if (isbuy) {
                                openActivity(CaseActivity.class, bundle);
                            } else {
                                ToastUtils.makeToast("习题未购买，请选购买习题");
                            }
                        } else {
                            // The record is looked up by the course id of listData at the clicked
                            // position, so listData must line up with the adapter's rows.
                            ExerBuyNumBean exerBuyNumBeaans = getEBBase(listData.get(position).getKcid());
                            //判断是否已经购买该课程习题
                            if (exerBuyNumBeaans != null) {
                                if (exerBuyNumBeaans.getYNUM() > 0) {
                                    openActivity(ChapterActivity.class, bundle);
                                } else {
                                    ToastUtils.makeToast("习题未购买，请选购买习题");
                                }
                            } else {
                                ToastUtils.makeToast("习题未购买，请选购买习题");
                            }
                        }
                        break;
                    case R.id.llgobuy:
                        // The tag is the course id. Course 44 is ordered at once (addShoppping)
                        // and the others go to the cart screen. The name comes from
                        // listData at the clicked position.
                        if (((int) view.getTag() == 44)) {
                            bundle = new Bundle();
                            bundle.putInt("id", (int) view.getTag());
                            bundle.putString("name", listData.get(position).getKcmc());
                            addShoppping(44);
                        } else {
                            bundle = new Bundle();
                            bundle.putInt("id", (int) view.getTag());
                            bundle.putString("name", listData.get(position).getKcmc());
                            openActivity(ShoppingActivity.class, bundle);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Posts an order for the given course id. Only code 1 opens PayPageActivity, with the fixed amount
     * 50; any other code does nothing. An I/O error closes the dialog and shows a toast.
     */
    private void addShoppping(int id) {
        // The user id and course id are sent as name and value strings after the callback.
        NetworkUtils.getInstance().post("http://service.example/API/ORDER_KT2", new CustomCallBack() {
            @Override
            public void onSuccess(Call call, String json) throws JSONException {
                JSONObject jObj = new JSONObject(json);
                int numresule = jObj.getInt("code");
                if (numresule == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("money", 50);
                    openActivity(PayPageActivity.class, bundle);
                }

            }

            @Override
            public void onError(Call call, IOException e) {
                loadBaseDialog.dismiss();
                ToastUtils.makeToast("加入购物车失败，请重试");
            }
            //KCID	是	int	课程ID
        }, "USID", usid+"", "KCID", id+"");
    }

    /**
     * Returns the first record whose KCID equals kcid, or null when the list is null, empty or has
     * no match; the click handler treats null as not bought.
     */
    public ExerBuyNumBean getEBBase(int kcid) {
        ExerBuyNumBean coureBean = null;
        if (buyNumBeanList != null && buyNumBeanList.size() > 0) {
            for (ExerBuyNumBean coureBean1 : buyNumBeanList) {
                //按课程ID查找购买数量
                if (coureBean1.getKCID() == kcid) {
                    coureBean = coureBean1;
                    break;
                }
            }
        }
        return coureBean;
    }


    /**
     * 先判断案例题是否购买了
     */
    private void loadState() {
        // Case purchase is judged only by whether the data array is non-empty: code 1 with two
        // entries gives true, and code 1 with none gives false. Only page 1 of size 10 is asked
        // for, since one entry is enough. Every path, including an I/O error, goes on to loadDate,
        // so the list loads even when this check fails.
        NetworkUtils.getInstance().post("http://service.example/API/GETAllCASE", new CustomCallBack() {
            @Override
            public void onSuccess(Call call, String json) throws JSONException {
                //解析数据
                JSONObject jObj = new JSONObject(json);
                int numresule = jObj.getInt("code");
                if (numresule == 1) {
                    JSONArray jdataArr = jObj.getJSONArray("data");
                    if (jdataArr != null && jdataArr.length() > 0) {
                        //通过长度判断
                        isbuy = true;
                    } else {
                        isbuy = false;
                    }
                } else {
                    isbuy = false;
                }
                //加载习题列表
                loadDate();
            }

            @Override
            public void onError(Call call, IOException e) {
                isbuy = false;
                //加载习题列表
                loadDate();
            }
            //USID	是	int	用户ID
            //PAGE	是	int	页码
            //PAGESIZE	是	int	每页数据量
        }, "USID", usid + "", "KCGS", "4", "PAGE", "1", "PAGESIZE", "10");
    }

    /**
     * With no stored user (usid -1), it opens LoginActivity and closes this screen without a
     * request, so no message reaches the handler.
     */
    private void loadDate() {
        //判断是否登陆了，没登陆直接跳转登陆界面
        if (usid == -1) {
            openActivity(LoginActivity.class);
            finish();
        } else {//获取数据
            NetworkUtils.getInstance().post("http://service.example/API/BUY_KT_NUM", new CustomCallBack() {
                @Override
                public void onSuccess(Call call, String json) throws JSONException {
                    // One message is sent at the end of onSuccess, and the checks below choose its
                    // what.
                    Message message = new Message();
                    JSONObject jObj = new JSONObject(json);
                    //解析数据
                    int numresule = jObj.getInt("code");
                    // SUCCESS needs code 1, a non-empty data array and at least one parsed record.
                    if (numresule == 1) {
                        JSONArray jdataArr = jObj.getJSONArray("data");
                        if (jdataArr != null && jdataArr.length() > 0) {
                            if (buyNumBeanList == null) {
                                // The list is created on first use and emptied before it is
                                // refilled, so a repeated load replaces the records instead of
                                // adding to them.
                                buyNumBeanList = new ArrayList<>();
                            }
                            if (buyNumBeanList.size() > 0) {
                                buyNumBeanList.clear();
                            }
                            //根据长度
                            for (int i = 0; i < jdataArr.length(); i++) {
                                // getJSONObject and each getInt throw JSONException when the entry
                                // or a field is missing, which leaves onSuccess before any message
                                // is sent.
                                JSONObject jObject = jdataArr.getJSONObject(i);
                                if (jObject != null) {
                                    ExerBuyNumBean coureBean = new ExerBuyNumBean();
                                    coureBean.setUSID(jObject.getInt("USID"));
                                    coureBean.setKCID(jObject.getInt("KCID"));
                                    coureBean.setZJID(jObject.getInt("ZJID"));
                                    coureBean.setTNUM(jObject.getInt("TNUM"));
                                    coureBean.setYNUM(jObject.getInt("YNUM"));
                                    coureBean.setDNUM(jObject.getInt("DNUM"));
                                    coureBean.setKNUM(jObject.getInt("KNUM"));
                                    // A record with KCID 12 and YNUM 3, for example, makes course
                                    // 12's row show a count of 3 and lets that course open.
                                    buyNumBeanList.add(coureBean);
                                } else {
                                    message.what = ERROR;
                                }
                            }
                            if (buyNumBeanList != null && buyNumBeanList.size() > 0) {
                                message.what = SUCCESS;
                                if (adapter != null) {
                                    if (listData == null) {
                                        listData = new ArrayList<>();
                                    }
                                    if (listData.size() > 0) {
                                        listData.clear();
                                    }
                                    // listData now refers to the app's course list; the rows come
                                    // from there, and this response only supplies the counts.
                                    // addData appends, so it relies on clearData having emptied
                                    // the adapter first.
                                    listData = MyApplication.getInstance().getcbList();
                                    adapter.addData(listData);
                                }
                            } else {
                                message.what = ERROR;
                            }
                        } else {
                            message.what = ERROR;
                        }
                    } else {
                        message.what = ERROR;
                    }
                    handler.sendMessage(message);
                }

                @Override
                public void onError(Call call, IOException e) {
                    // An I/O error sends ERROR only; the handler dismisses the dialog.
                    Message message = new Message();
                    message.what = ERROR;
                    handler.sendMessage(message);
                }
            }, "USID", usid + "", "KCGS", "4");
        }
    }

    /**
     * Like getEBBase but with no break, so when records share a KCID it returns the last match
     * instead of the first; convert uses it.
     */
    private ExerBuyNumBean getEBBean(int kcid) {
        ExerBuyNumBean coureBean = null;
        if (buyNumBeanList != null && buyNumBeanList.size() > 0) {
            for (ExerBuyNumBean coureBean1 : buyNumBeanList) {
                //按课程ID查找购买数量
                if (coureBean1.getKCID() == kcid) {
                    coureBean = coureBean1;
                }
            }
        }
        return coureBean;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The cart icon opens ShoppingActivity with no course id, unlike the buy button on
            // each row.
            case R.id.ivbuy:
                openActivity(ShoppingActivity.class);
                break;
        }
    }

    @Override
    public int loadView() {
        // Layout for the whole screen; the row layout is set in alreadAdapter.
        return R.layout.activity_already_buy;
    }

    @Override
    public void initData() {
    }

    @Override
    public void setOnListener() {

    }

    @OnClick(R.id.iv_leftIcon)
    public void JumpToBack() {
        finish();
    }

    /**
     * Row adapter; each row's clickable views carry the course id as a tag so the click handler
     * can tell the courses apart.
     */
    public class alreadAdapter extends BaseQuickAdapter<CoureBean, BaseViewHolder> {

        public alreadAdapter(List<CoureBean> data) {
            super(R.layout.activity_already_buy_item_up, data);
        }

        /**
         * Clears the backing data without notifying; callers must then call notifyDataSetChanged,
         * as clearData does.
         */
        public void removeAll() {
            mData.clear();
        }

        @Override
        protected void convert(BaseViewHolder helper, CoureBean item) {
            helper.setText(R.id.tv_pageTest_title, item.getKcmc());
            helper.setTag(R.id.rl_pageTest_free, item.getKcid());
            // addOnClickListener registers the view for child clicks, which is what routes taps to
            // onItemChildClick.
            helper.addOnClickListener(R.id.rl_pageTest_free);

            helper.setTag(R.id.tvexState, item.getKcid());
            helper.addOnClickListener(R.id.tvexState);

            helper.setTag(R.id.llgobuy, item.getKcid());
            helper.addOnClickListener(R.id.llgobuy);

            // Defaults set before the count branch, so a reused row shows nothing of its last
            // course: a course with no purchase record shows as not bought.
            helper.setText(R.id.tvexState, R.string.gotoexet);
            // setGone's flag means visible: false hides the count view, and true shows it.
            helper.setGone(R.id.tvelecbugNum, false);
            helper.setText(R.id.tvelecName, "习题未购买");
            helper.setBackgroundRes(R.id.tvexState, R.drawable.text_bag_lins_no);
            helper.setVisible(R.id.tvelecbuyName, true);
            helper.setVisible(R.id.tvselbuyNum, true);
            //获取数据
            ExerBuyNumBean buyNum = getEBBean(item.getKcid());
            if (buyNum != null) {
                if (buyNum.getYNUM() == 0) {
                    helper.setGone(R.id.tvelecbugNum, false);
                    helper.setText(R.id.tvelecName, "习题未购买");
                    helper.setBackgroundRes(R.id.tvexState, R.drawable.text_bag_lins_no);
                } else {
                    // YNUM 5, for instance, shows the bought label, the count "5" and the bought
                    // background.
                    helper.setGone(R.id.tvelecbugNum, true);
                    helper.setText(R.id.tvelecName, "已购买数量 ：");
                    helper.setText(R.id.tvelecbugNum, buyNum.getYNUM() + "");
                    helper.setBackgroundRes(R.id.tvexState, R.drawable.text_bag_lins);
                }
            }
            //案例题判断是否购买了
            if (item.getKcid() == 44) {
                helper.setVisible(R.id.tvelecbuyName, false);//隐藏原来的购买数量
                helper.setVisible(R.id.tvselbuyNum, false);//隐藏原来的购买数量
                helper.setText(R.id.tvelecName, "案例题需一次性购买：");
                helper.setText(R.id.tvexState, R.string.gotoread);
                helper.setGone(R.id.tvelecbugNum, true);
                if (isbuy) {
                    helper.setText(R.id.tvelecbugNum, "已全部购买");
                    helper.setBackgroundRes(R.id.tvexState, R.drawable.text_bag_lins);
                } else {
                    helper.setText(R.id.tvelecbugNum, "未购买");
                    helper.setBackgroundRes(R.id.tvexState, R.drawable.text_bag_lins_no);
                }
            }
        }
    }

}
