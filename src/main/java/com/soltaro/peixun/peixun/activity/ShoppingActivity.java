/*
 * Shows a cart of courses taken from the application's shared course list, lets the user tick rows
 * and set amounts, totals them, and opens a payment screen with each course's amount. initView
 * fills the adapter, then loadState posts one request that sets isbuy and chains to loadDate.
 * loadDate's request fills buyNumBeanList and refills the adapter, and both report to handler,
 * which ends the loading dialog and refresh spinner or shows the empty image. Selection and
 * amounts are kept only in the row views, as the boolean tag of each ivselect and the value of
 * each AmountView, so closeAccount, setSelect and getBundle read them by walking the
 * RecyclerView's current children. Pull-to-refresh clears all lists and runs the same two requests
 * again.
 */
package com.soltaro.peixun.peixun.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ajguan.library.EasyRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.app.MyApplication;
import com.soltaro.peixun.peixun.base.BaseActivity;
import com.soltaro.peixun.peixun.bean.CoureBean;
import com.soltaro.peixun.peixun.bean.ExerBuyNumBean;
import com.soltaro.peixun.peixun.utils.CustomCallBack;
import com.soltaro.peixun.peixun.utils.NetworkUtils;
import com.soltaro.peixun.peixun.utils.SharedPreferencesHelper;
import com.soltaro.peixun.peixun.utils.ToastUtils;
import com.soltaro.peixun.peixun.view.AmountView;
import com.soltaro.peixun.peixun.widget.RecycleViewDivider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as listener both for its own header clicks (select-all and checkout) and for the amount
 * changes of every row's AmountView, each of which ends in closeAccount.
 */
public class ShoppingActivity extends BaseActivity implements View.OnClickListener, AmountView.OnAmountChangeListener {
    @BindView(R.id.llselects)
    LinearLayout llselects;
    @BindView(R.id.ivselects)
    ImageView ivselects;
    @BindView(R.id.ivnodata)
    ImageView ivnodata;
    @BindView(R.id.easyRefreshLayout)
    EasyRefreshLayout easyRefreshLayout;
    @BindView(R.id.tvCalculation)
    TextView tvCalculation;
    @BindView(R.id.tvTotalCount)
    TextView tvTotalCount;
    @BindView(R.id.recycler_view_list)
    RecyclerView rclist;
    @BindView(R.id.iv_leftIcon)
    ImageView ivLeftIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Created in initHandler on the UI thread; receives SUCCESS or ERROR from the loadDate
     * callbacks and 1000 from closeAccount.
     */
    Handler handler;
    /**
     * SUCCESS and ERROR serve only as message codes for handler, compared against msg.what.
     */
    private final int SUCCESS = 200;
    private final int ERROR = 404;
    /**
     * Rows the adapter shows; reassigned to the application's course list in initView and again
     * after each successful loadDate.
     */
    List<CoureBean> listData;
    ShoppingAdapter adapter;
    private int usid;
    /**
     * One entry per course from the BUY_KT_NUM response; null until the first successful response.
     * getEBBean reads it for row amounts and getTotal for the checkout minimum.
     */
    List<ExerBuyNumBean> buyNumBeanList;
    /**
     * Set by loadState: true only when the first request returns code 1 with a non-empty data
     * array; when true, getTotal adds exAnPrice.
     */
    private boolean isbuy = false;
    /**
     * Recomputed by closeAccount from the ticked rows and sent to the payment screen as "money".
     */
    int TotalCount = 0;//钱数
    private int kcid;
    int exPrice = 1;//单个价格 元
    int exAnPrice = 50;//一次性开通价格 元

    @Override
    public int loadView() {
        return R.layout.activity_shopping;
    }

    @Override
    public void initView() {
        loadBaseDialog.show();
        ivLeftIcon.setVisibility(View.VISIBLE);
        ivLeftIcon.setImageResource(R.mipmap.ic_back1);
        tvCalculation.setOnClickListener(this);
        llselects.setOnClickListener(this);
        ivselects.setOnClickListener(this);
        // The select-all state starts as true, matching convert, which binds every row as ticked.
        ivselects.setTag(true);
        tvTitle.setText("购物车");
        // -1 means no stored user; loadDate then sends the user to login instead of making a
        // request.
        usid = SharedPreferencesHelper.getPrefInt(this, "USERID", -1);
        adapter = new ShoppingAdapter(listData);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rclist.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 36, getResources().getColor(R.color.background_manage)));
        rclist.setLayoutManager(manager);
        rclist.setAdapter(adapter);
        // initHandler must run before loadState, since the request callbacks post to handler and
        // the refresh listener is added there.
        initHandler();
        listData = MyApplication.getInstance().getcbList();
        // Rows bound now find no count data, because buyNumBeanList is still null; loadDate
        // refills the adapter once it is filled.
        adapter.addData(listData);
        tvTitle.setText("购物车(" + listData.size() + ")");
        tvCalculation.setText("结算(" + listData.size() + ")");
        loadState();
    }

    /**
     * Sums amount times exPrice over the ticked rows and syncs the select-all icon; e.g. two
     * ticked rows at 5 and 3 give TotalCount 8. Only rows the RecyclerView currently holds as
     * child views are read.
     */
    public void closeAccount() {
        int ii = 0;//已选中的项数
        if (rclist != null && rclist.getChildCount() > 0) {
            // TotalCount is reset only when there are child views, so with none it keeps its last
            // value.
            TotalCount = 0;
            for (int iii = 0; iii < rclist.getChildCount(); iii++) {
                View view = rclist.getChildAt(iii);
                if (view != null) {
                    final RelativeLayout rl_pageTest_free = view.findViewById(R.id.rl_pageTest_free);
                    if (rl_pageTest_free != null) {
                        int tag = (int) rl_pageTest_free.getTag();//标签 课程ID
                        final ImageView ivselect = view.findViewById(R.id.ivselect);//选中按钮
                        // The tag is a Boolean set by convert, setSelect or the row click, so the
                        // cast holds.
                        if (ivselect != null && (boolean) ivselect.getTag()) {
                            AmountView avdan = view.findViewById(R.id.avdan);
                            int number_small = avdan.getAmount();
                            TotalCount += number_small * exPrice;
                            ii++;
                        }
                    }
                }
            }
        }
        // All rows count as ticked when the ticked count equals the child count; with no children
        // both are 0, so the icon shows all selected.
        if (ii == rclist.getChildCount()) {//判断是否全选
            ivselects.setImageResource(R.drawable.ic_is_select);
            ivselects.setTag(true);
        } else {
            ivselects.setImageResource(R.drawable.ic_no_select);
            ivselects.setTag(false);
        }
        // The label is redrawn through the handler's message 1000.
        Message msg = new Message();
        msg.what = 1000;
        handler.sendMessage(msg);
    }

    private void initHandler() {
        // The no-argument Handler uses the looper of the thread that creates it, here the UI
        // thread, so handleMessage may touch views.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // SUCCESS ends both the refresh and load-more animations; ERROR ends the
                    // refresh and shows the no-data image.
                    case SUCCESS:
                        easyRefreshLayout.refreshComplete();
                        easyRefreshLayout.loadMoreComplete();
                        loadBaseDialog.dismiss();
                        break;
                    case ERROR:
                        easyRefreshLayout.refreshComplete();
                        ivnodata.setVisibility(View.VISIBLE);
                        loadBaseDialog.dismiss();
                        break;
                    case 1000:
                        // The int total goes through a float, so 8 is shown as "8.0".
                        tvTotalCount.setText("" + Float.parseFloat(TotalCount + ""));
                        break;
                }
            }
        };
        easyRefreshLayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // There is no paging: load-more ends at once.
                easyRefreshLayout.loadMoreComplete();
            }

            @Override
            public void onRefreshing() {
                loadBaseDialog.show();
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
                loadState();
            }
        });
    }

    /**
     * Posts USID, KCGS, PAGE and PAGESIZE as name-value pairs. Code 1 with a non-empty data array
     * sets isbuy true; any other code, an empty array or an IO error sets it false. Each of these
     * paths then calls loadDate, so the two requests run in order.
     */
    private void loadState() {//加载用户状态
        NetworkUtils.getInstance().post("http://api.shop.example/API/GETAllCASE",
                new CustomCallBack() {
                    @Override
                    public void onSuccess(Call call, String str) throws JSONException {
                        JSONObject json = new JSONObject(str);
                        int code = json.getInt("code");
                        if (code == 1) {
                            JSONArray jsonArray = json.getJSONArray("data");
                            if (jsonArray != null && jsonArray.length() > 0) {
                                isbuy = true;
                            } else {
                                isbuy = false;
                            }
                        } else {
                            isbuy = false;
                        }
                        loadDate();
                    }

                    @Override
                    public void onError(Call call, IOException e) {
                        isbuy = false;
                        loadDate();
                    }
                }, "USID", usid + "", "KCGS", "4", "PAGE", "1", "PAGESIZE", "10");
    }

    /**
     * Without a stored user it opens LoginActivity and finishes; otherwise it posts USID and KCGS
     * and turns each data entry into an ExerBuyNumBean. The result goes to handler as SUCCESS when
     * at least one entry was stored, and as ERROR otherwise, including on an IO error.
     */
    private void loadDate() {
        if (usid == -1) {
            openActivity(LoginActivity.class);
            finish();
        } else {
            NetworkUtils.getInstance().post("http://api.shop.example/API/BUY_KT_NUM", new CustomCallBack() {
                @Override
                public void onSuccess(Call call, String response) throws JSONException {
                    Message msg = new Message();
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("code") == 1) {//判断返回
                        JSONArray jsonArray = object.getJSONArray("data");
                        if (jsonArray != null && jsonArray.length() > 0) {//判断数据
                            // The list object is kept and emptied, so a repeated response replaces
                            // the entries rather than appending to them.
                            if (buyNumBeanList == null) {
                                buyNumBeanList = new ArrayList<>();
                            }
                            if (buyNumBeanList.size() > 0) {
                                buyNumBeanList.clear();
                            }
                            //解析Json数据进行存储bean执行适配器更新
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                if (jsonObject != null) {
                                    ExerBuyNumBean exerBuyNumBean = new ExerBuyNumBean();
                                    exerBuyNumBean.setUSID(jsonObject.getInt("USID"));
                                    exerBuyNumBean.setKCID(jsonObject.getInt("KCID"));
                                    exerBuyNumBean.setZJID(jsonObject.getInt("ZJID"));
                                    exerBuyNumBean.setTNUM(jsonObject.getInt("TNUM"));
                                    exerBuyNumBean.setYNUM(jsonObject.getInt("YNUM"));
                                    exerBuyNumBean.setDNUM(jsonObject.getInt("DNUM"));
                                    exerBuyNumBean.setKNUM(jsonObject.getInt("KNUM"));
                                    buyNumBeanList.add(exerBuyNumBean);
                                } else {
                                    // This ERROR is overwritten below by SUCCESS when any entry
                                    // was stored.
                                    msg.what = ERROR;
                                }
                            }
                            if (buyNumBeanList != null && buyNumBeanList.size() > 0) {
                                msg.what = SUCCESS;
                                if (adapter != null) {
                                    if (listData == null) {
                                        listData = new ArrayList<>();
                                    }
                                    if (listData.size() > 0) {
                                        listData.clear();
                                        // The rows initView shows are replaced, not added to.
                                        adapter.removeAll();
                                        adapter.notifyDataSetChanged();
                                    }
                                    // Refilling after buyNumBeanList is ready makes each row bind
                                    // again through convert, so getEBBean now finds its counts and
                                    // the AmountView is set up.
                                    listData = MyApplication.getInstance().getcbList();
                                    adapter.addData(listData);
                                }
                            } else {
                                msg.what = ERROR;
                            }
                        } else {
                            msg.what = ERROR;
                        }
                    } else {
                        msg.what = ERROR;
                    }
                    handler.sendMessage(msg);
                }

                @Override
                public void onError(Call call, IOException e) {
                    Message msg = new Message();
                    msg.what = ERROR;
                    handler.sendMessage(msg);
                }
            }, "USID", usid + "", "KCGS", 4 + "");
        }
    }

    /**
     * Scans the whole list and returns the last entry whose KCID matches, or null when the list is
     * null, empty or has no match.
     */
    private ExerBuyNumBean getEBBean(int kcid) {
        ExerBuyNumBean exerBuyNumBean = null;
        if (buyNumBeanList != null && buyNumBeanList.size() > 0) {
            for (ExerBuyNumBean exerBuyNumBean1 : buyNumBeanList) {
                if (exerBuyNumBean1.getKCID() == kcid) {
                    exerBuyNumBean = exerBuyNumBean1;
                }
            }
        }
        return exerBuyNumBean;
    }

    @Override
    public void onAmountChange(View view, int amount, String wei) {
        closeAccount();//适配器中 加减按钮计算
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivbuy://购买按钮
                openActivity(ShoppingActivity.class);
                break;
            case R.id.llselects://选中状态
            case R.id.ivselects:
                // The tag holds the state before this click. setSelect gives every row the
                // opposite state, the icon is flipped to match, and closeAccount then recomputes
                // the total and resets the icon from the rows.
                boolean is = (boolean) ivselects.getTag();
                setSelect(is);
                if (is) {//如果全选就都取消
                    ivselects.setImageResource(R.drawable.ic_no_select);
                    ivselects.setTag(false);
                } else {//如果有没选择就变为全选状态
                    ivselects.setImageResource(R.drawable.ic_is_select);
                    ivselects.setTag(true);
                }
                closeAccount();
                break;
            case R.id.rl_pageTest_free://test跳转
                //跳转到Test进行答题开始使用Bundle存储id跳转用于开始考试
                Bundle bundle = new Bundle();
                // The tag holds the course id set in convert and is passed on under "id".
                bundle.putInt("id", (Integer) v.getTag());
                if ((Integer) v.getTag() == 44) {
                    openActivity(CaseActivity.class, bundle);
                } else {
                    openActivity(TongGuanTestActivity.class, bundle);
                }

                break;
            case R.id.tvCalculation://跳转结算界面
                // The bundle holds each row's amount under "exdan" plus its course id, and "money"
                // holds TotalCount.
                Bundle bundlend = getBundle();
                bundlend.putInt("money", TotalCount);
                // The required minimum is getTotal capped at 30. With getTotal 45 the user needs a
                // TotalCount of at least 30, and with getTotal 20 at least 20. With getTotal 0, as
                // before buyNumBeanList is filled, any total passes. Meeting the minimum opens the
                // payment screen and closes the cart.
                if (getTotal() >= 30) {
                    if (TotalCount >= 30) {//已选数量达到最低要求则跳转支付
                        openActivity(PayPageActivity.class, bundlend);
                        finish();
                    } else {
                        ToastUtils.makeToast("至少选择30道习题");
                    }

                } else {
                    if (TotalCount >= getTotal()) {//已选数量达到最低要求则跳转支付
                        openActivity(PayPageActivity.class, bundlend);
                        finish();
                    } else {
                        ToastUtils.makeToast("至少选择" + getTotal() + "道习题");
                    }

                }
                break;
        }
    }

    /**
     * Takes the current select-all state and gives every row the opposite, so true clears all
     * ticks and false ticks every row; only present child views change.
     */
    public void setSelect(boolean is) {//设置所有选中状态
        if (rclist != null && rclist.getChildCount() > 0) {
            for (int i = 0; i < rclist.getChildCount(); i++) {
                View view = rclist.getChildAt(i);
                if (view != null) {
                    final ImageView ivselect = view.findViewById(R.id.ivselect);//选中按钮
                    if (ivselect != null) {
                        if (is) {//注意！！！  这里是和上面判断的是否选中相反的
                            ivselect.setImageResource(R.drawable.ic_no_select);
                            ivselect.setTag(false);
                        } else {
                            ivselect.setImageResource(R.drawable.ic_is_select);
                            ivselect.setTag(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Keys each row's amount by "exdan" plus its course id, e.g. course 12 with amount 5 gives
     * "exdan12" = 5; rows are included whether ticked or not.
     */
    public Bundle getBundle() {//获取各项数量用于结算界面
        Bundle bundle = new Bundle();
        if (rclist != null && rclist.getChildCount() > 0) {
            for (int i = 0; i < rclist.getChildCount(); i++) {
                View view = rclist.getChildAt(i);
                if (view != null) {
                    final RelativeLayout rl_pageTest_free = view.findViewById(R.id.rl_pageTest_free);
                    if (rl_pageTest_free != null) {
                        int tag = (int) rl_pageTest_free.getTag();//标签
                        AmountView avdan = view.findViewById(R.id.avdan);
                        int number_small = avdan.getAmount();
                        bundle.putInt("exdan" + tag, number_small);
                    }
                }
            }
        }
        return bundle;
    }

    /**
     * Sums KNUM times exPrice over all count entries and adds exAnPrice when isbuy; e.g. KNUM 10
     * and 20 with isbuy give 30 + 50 = 80. With no entries it returns 0, even when isbuy is true.
     */
    private int getTotal() {
        int total = 0;
        if (buyNumBeanList != null && buyNumBeanList.size() > 0) {
            for (ExerBuyNumBean exerBuyNumBean : buyNumBeanList) {
                int KNUM = exerBuyNumBean.getKNUM();
                total += KNUM * exPrice;
            }
            if (isbuy) {
                total += exAnPrice;
            }
        }
        return total;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnListener() {

    }

    @OnClick({R.id.iv_leftIcon})
    public void JumpToBack() {
        finish();
    }

    /**
     * An inner, non-static adapter, so rows can call the activity's getEBBean, closeAccount and
     * system services directly.
     */
    public class ShoppingAdapter extends BaseQuickAdapter<CoureBean, BaseViewHolder> {

        public ShoppingAdapter(List<CoureBean> list) {
            super(R.layout.shopping_item, list);
        }

        /**
         * Clears the backing list without notifying; callers follow it with notifyDataSetChanged.
         */
        public void removeAll() {
            mData.clear();
        }

        @Override
        protected void convert(BaseViewHolder helper, CoureBean item) {
            helper.setText(R.id.tv_pageTest_title, item.getKcmc());//设置标题
            helper.setTag(R.id.rl_pageTest_free, item.getKcid());
            // The position is captured at bind time and read back by the delete dialog.
            helper.setTag(R.id.lldeletel, helper.getAdapterPosition());
            helper.setImageResource(R.id.ivselect, R.drawable.ic_is_select);
            helper.setTag(R.id.ivselect, true);
            helper.setOnLongClickListener(R.id.lldeletel, new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);//震动一下
                    // A 10 ms vibration marks the long press.
                    vibrator.vibrate(10);
                    AlertDialog.Builder builder = new AlertDialog.Builder(ShoppingActivity.this);
                    builder.setTitle("确定要删除?");
                    builder.setPositiveButton("确定", (dialogInterface, i) -> {
                        int position = (int) v.getTag();
                        // Removes the row at the position tagged at bind time.
                        adapter.remove(position);
                    });
                    builder.setNegativeButton("取消", (dialogInterface, i) -> {
                    });
                    builder.show().create();
                    // Returning false leaves the long click unconsumed.
                    return false;
                }
            });
            helper.setOnClickListener(R.id.llselectState, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Here view is the clicked llselectState, so ivselect is found only if it sits
                    // inside it; otherwise only the total is recomputed.
                    final ImageView ivselect = view.findViewById(R.id.ivselect);//选中按钮
                    if (ivselect != null) {
                        boolean is = (boolean) ivselect.getTag();
                        //那么就选中 颠倒
                        if (is) {//如果当前为已选
                            ivselect.setImageResource(R.drawable.ic_no_select);
                            ivselect.setTag(false);
                        } else {
                            ivselect.setImageResource(R.drawable.ic_is_select);
                            ivselect.setTag(true);
                        }
                    }
                    closeAccount();
                }
            });
            ExerBuyNumBean exerBuyNumBean = getEBBean(item.getKcid());
            if (exerBuyNumBean != null) {
                AmountView avdan = helper.getView(R.id.avdan);
                avdan.setGoods_storage(exerBuyNumBean.getKNUM());
                avdan.setOnAmountChangeListener(ShoppingActivity.this);//加减
                // Sets the starting amount: a KNUM of 10 or more starts at 5, 1 to 9 starts at
                // KNUM (7 gives 7), and anything lower starts at 0. Rows without a count entry
                // keep the AmountView as is and get no listener.
                if (exerBuyNumBean.getKNUM() >= 10) {
                    avdan.setnowNumber(5);
                } else if (exerBuyNumBean.getKNUM() >= 1 && exerBuyNumBean.getKNUM() < 10) {
                    avdan.setnowNumber(exerBuyNumBean.getKNUM());
                } else {
                    avdan.setnowNumber(0);
                }
            }
            // A new Timer per bound row runs closeAccount 100 ms later, after layout, so the row
            // views exist when they are read. It runs on the UI thread, and the Timer ends after it.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    //执行加载进来的 判定
                    runOnUiThread(ShoppingActivity.this::closeAccount);
                }
            }, 100);
        }
    }
}
