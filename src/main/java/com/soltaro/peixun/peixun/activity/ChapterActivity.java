/*
 * Shows, as a pull-to-refresh list, the chapters of one course in which the logged-in user has
 * bought exercises, and opens practice for a tapped chapter. On each onResume and each
 * pull-to-refresh, the lists and adapter are cleared and the user id and course id are posted to
 * the server. The reply becomes ChapterBean rows, and only rows with a positive YNUM are kept in
 * buyNumBeanList and added to the adapter. The network callback reports the outcome through
 * handler, whose messages end the refresh animation, toggle the no-data image and dismiss the
 * loading dialog. A tapped row is checked against buyNumBeanList before PracticeActivity opens.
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
import com.soltaro.peixun.peixun.base.BaseActivity;
import com.soltaro.peixun.peixun.bean.ChapterBean;
import com.soltaro.peixun.peixun.utils.CustomCallBack;
import com.soltaro.peixun.peixun.utils.NetworkUtils;
import com.soltaro.peixun.peixun.utils.SharedPreferencesHelper;
import com.soltaro.peixun.peixun.utils.ToastUtils;
import com.soltaro.peixun.peixun.widget.RecycleViewDivider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChapterActivity extends BaseActivity implements View.OnClickListener {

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

    /**
     * Message codes passed from the network callback to handler; they are only ever compared
     * against msg.what.
     */
    private final int SUCCESS = 200;
    private final int ERROR = 404;
    private boolean isbuy = false;
    List<ChapterBean> listData;
    /**
     * Chapters with at least one bought exercise (YNUM above zero) from the latest reply, read by
     * getSizeByZJ on each tap. It is created in the first reply with data, so it stays null until
     * then.
     */
    List<ChapterBean> buyNumBeanList;
    /**
     * User id read from preferences in initView; -1 means no stored login and makes loadDate send
     * the user to LoginActivity instead of loading.
     */
    private int usid;
    /**
     * Course id from the launching intent's "id" extra, default -1; it is sent as KCID and passed
     * on to PracticeActivity as kcid.
     */
    private int ckId;
    ChapterAdapter adapter;
    Handler handler;

    @Override
    public void initView() {
        // The loading dialog shown here is dismissed by handler once a reply or an error arrives.
        // loadDate relies on usid and ckId being read in this method before it runs from onResume.
        loadBaseDialog.show();
        ivLeftIcon.setVisibility(View.VISIBLE);
        ivLeftIcon.setImageResource(R.mipmap.ic_back1);
        tvTitle.setText("习题章节");
        ivBuy.setOnClickListener(this);
        usid = SharedPreferencesHelper.getPrefInt(this, "USERID", -1);

        adapter = new ChapterAdapter(listData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rclist.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 36, getResources().getColor(R.color.background_manage)));
        rclist.setLayoutManager(linearLayoutManager);
        rclist.setAdapter(adapter);

        ckId = getIntent().getIntExtra("id", -1);
        initHandler();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first stops rows from an earlier visit from being shown twice, because loadDate
        // appends the new reply to the adapter.
        clearData();

        loadDate();
    }

    /**
     * Empties listData, buyNumBeanList, the RecyclerView's child views and the adapter's data.
     * Each step is skipped when its target is null or already empty, so it can run before anything
     * has loaded. The adapter's removeAll does not notify, which is why notifyDataSetChanged
     * follows it here.
     */
    private void clearData() {
        if (listData != null) {
            if (listData.size() > 0) {
                listData.clear();
            }
        }
        if (buyNumBeanList != null) {
            if (buyNumBeanList.size() > 0) {
                buyNumBeanList.clear();
            }
        }
        if (rclist != null) {
            if (rclist.getChildCount() > 0) {
                rclist.removeAllViews();
            }
        }
        if (adapter != null) {
            if (adapter.getItemCount() > 0) {
                adapter.removeAll();
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void initHandler() {
        // A Handler built with no arguments delivers to the looper of the thread that ran
        // initHandler, so handleMessage updates views there rather than inside the network
        // callback. SUCCESS ends both the refresh and the load-more animation and hides the
        // no-data image. ERROR ends the refresh and shows the no-data image. Both dismiss the
        // loading dialog, and any other what value is ignored.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case SUCCESS:
                        easyRefreshLayout.refreshComplete();
                        easyRefreshLayout.loadMoreComplete();
                        ivnodata.setVisibility(View.GONE);
                        loadBaseDialog.dismiss();
                        break;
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
                // There is no paging: load-more is completed at once without fetching anything.
                easyRefreshLayout.loadMoreComplete();
            }

            @Override
            public void onRefreshing() {
                // Pull-to-refresh repeats the onResume sequence: show the dialog, clear, reload.
                loadBaseDialog.show();
                clearData();
                loadDate();
            }
        });

        //加入点击监听
        rclist.addOnItemTouchListener(new OnItemChildClickListener() {

            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                super.onItemChildClick(baseQuickAdapter, view, i);
                switch (view.getId()) {
                    case R.id.linearLayout:
                    case R.id.tvexState:
                        // The tag is the chapter's ZJID, set on linearLayout in convert. A chapter
                        // opens only when getSizeByZJ finds a positive bought count; otherwise a
                        // toast is shown. For example, if a stored row has ZJID 1203 and YNUM 5,
                        // tapping that row gets 5 and opens PracticeActivity with kcid = ckId and
                        // zjid = 1203.
                        int flag = (int) view.getTag();
                        if (getSizeByZJ(flag) > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("kcid", ckId);
                            bundle.putInt("zjid", (int) view.getTag());
                            openActivity(PracticeActivity.class, bundle);
                        } else {
                            ToastUtils.makeToast("暂无购买习题");
                        }
                        break;
                }
            }
        });

    }

    /**
     * Returns the YNUM of the first row in buyNumBeanList whose ZJID equals zjid. It returns 0
     * when the list is null or empty or has no such row. Only rows with YNUM above zero are
     * stored, so a result above 0 means the chapter was found.
     */
    private int getSizeByZJ(int zjid) {
        int totalNum = 0;
        if (buyNumBeanList != null) {
            if (buyNumBeanList.size() > 0) {
                for (ChapterBean bean : buyNumBeanList) {
                    if (bean.getZJID() == zjid) {
                        totalNum = bean.getYNUM();
                        break;
                    }
                }
            }
        }
        return totalNum;
    }

    /**
     * With no stored user (usid -1), it opens LoginActivity and finishes this screen. Otherwise it
     * posts USID and KCID as strings and fills buyNumBeanList and the adapter from the reply.
     */
    private void loadDate() {
        if (usid == -1) {
            openActivity(LoginActivity.class);
            finish();
        } else {
            loadBaseDialog.show();
            NetworkUtils.getInstance().post("http://api.training.example/API/BUY_KT_NUM_ZJ", new CustomCallBack() {
                @Override
                public void onSuccess(Call call, String response) throws JSONException {
                    // A reply counts as SUCCESS only when code is 1, data is a non-empty array and
                    // at least one element has YNUM above zero. Every other reply, and every
                    // onError call, sends ERROR. A missing field throws JSONException and leaves
                    // onSuccess before handler.sendMessage is reached.
                    Message message = new Message();
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 1) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            if (buyNumBeanList == null) {
                                buyNumBeanList = new ArrayList<>();
                            }
                            // The list is cleared again so that a reply always replaces, and never
                            // extends, the stored rows.
                            if (buyNumBeanList.size() > 0) {
                                buyNumBeanList.clear();
                            }
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                if (object != null) {
                                    ChapterBean bean = new ChapterBean();
                                    bean.setUSID(object.getInt("USID"));
                                    bean.setKCID(object.getInt("KCID"));
                                    bean.setZJID(object.getInt("ZJID"));
                                    // Carriage returns and line feeds are stripped from the
                                    // chapter name before it is stored for display.
                                    bean.setZJMC(object.getString("ZJMC").replaceAll("\r|\n", ""));
                                    bean.setTNUM(object.getInt("TNUM"));
                                    bean.setYNUM(object.getInt("YNUM"));
                                    bean.setDNUM(object.getInt("DNUM"));
                                    bean.setKNUM(object.getInt("KNUM"));
                                    // Rows with no bought exercises are dropped, so they never
                                    // appear in the list and getSizeByZJ never matches them.
                                    if (bean.getYNUM() > 0) {
                                        buyNumBeanList.add(bean);
                                    }
                                } else {
                                    message.what = ERROR;
                                }
                            }
                            if (buyNumBeanList != null && buyNumBeanList.size() > 0) {
                                message.what = SUCCESS;
                                if (adapter != null) {
                                    // addData appends to whatever the adapter already holds, so it
                                    // depends on clearData having run before each load.
                                    adapter.addData(buyNumBeanList);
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
                    Message message = new Message();
                    message.what = ERROR;
                    handler.sendMessage(message);
                }
            }, "USID", "" + usid, "KCID", "" + ckId);
        }
    }

    private ChapterBean getEBBean(int id) {
        ChapterBean bean = null;
        if (buyNumBeanList != null && buyNumBeanList.size() > 0) {
            for (ChapterBean chapterBean : buyNumBeanList) {
                if (chapterBean.getKCID() == id) {
                    bean = chapterBean;
                }
            }
            return bean;
        }
        return bean;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivbuy:
                openActivity(ShoppingActivity.class);
                break;
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public int loadView() {
        return R.layout.activity_already_buy;
    }

    @Override
    public void setOnListener() {
    }

    @OnClick(R.id.iv_leftIcon)
    public void JumpToBack() {
        finish();
    }

    /**
     * Binds each ChapterBean to a shapter_item row, showing a chapter label derived from ZJID, the
     * chapter name and the bought count YNUM.
     */
    public class ChapterAdapter extends BaseQuickAdapter<ChapterBean, BaseViewHolder> {

        Map<String, String> indexNum;

        public ChapterAdapter(List<ChapterBean> list) {
            super(R.layout.shapter_item, list);
        }

        /**
         * Clears the backing list without notifying the RecyclerView; callers must call
         * notifyDataSetChanged afterwards, as clearData does.
         */
        public void removeAll() {
            mData.clear();
        }

        @Override
        protected void convert(BaseViewHolder helper, ChapterBean item) {
            helper.setText(R.id.tvchap, "" + getChapName(item.getZJID()));
            helper.setText(R.id.tv_pageTest_title, "" + item.getZJMC());
            // ZJID is set as a tag on two views. The item-child click listener reads it back from
            // linearLayout, the only view registered for clicks here.
            helper.setTag(R.id.rl_pageTest_free, item.getZJID());
            helper.setTag(R.id.linearLayout, item.getZJID());
            helper.addOnClickListener(R.id.linearLayout);
            helper.setText(R.id.ivisbuynum, "" + item.getYNUM());
        }

        private String getChapName(int index) {
            // The label map is filled on first use and reused after that; its keys are the
            // two-digit chapter numbers 01 to 20.
            if (indexNum == null || indexNum.size() == 0) {
                indexNum = new HashMap<>();
                indexNum.put("01", "《第一章》");
                indexNum.put("02", "《第二章》");
                indexNum.put("03", "《第三章》");
                indexNum.put("04", "《第四章》");
                indexNum.put("05", "《第五章》");
                indexNum.put("06", "《第六章》");
                indexNum.put("07", "《第七章》");
                indexNum.put("08", "《第八章》");
                indexNum.put("09", "《第九章》");
                indexNum.put("10", "《第十章》");
                indexNum.put("11", "《第十一章》");
                indexNum.put("12", "《第十二章》");
                indexNum.put("13", "《第十三章》");
                indexNum.put("14", "《第十四章》");
                indexNum.put("15", "《第十五章》");
                indexNum.put("16", "《第十六章》");
                indexNum.put("17", "《第十七章》");
                indexNum.put("18", "《第十八章》");
                indexNum.put("19", "《第十九章》");
                indexNum.put("20", "《第二十章》");
            }
            // the chapter number is the part of the id after its first two digits
            String idx = ("" + index).substring(2);
            // For example, ZJID 1203 becomes "1203", substring(2) gives "03", and the third
            // chapter's label is returned; a remainder that is not one of the keys returns null.
            return indexNum.get(idx);
        }
    }

}
