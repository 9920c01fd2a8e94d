/*
 * Shows the signed-in user's unpaid cart entries in a pull-to-refresh list. Users can tick entries
 * and change their amounts, and the selection is passed to a payment screen. Loading, clearing and
 * total recomputation are not done where they are triggered; timers and network callbacks post
 * message codes to one Handler, which changes the list and the summary views. The entry list field
 * is the shared state: loading fills it, the row adapter shows it, and selection and amount
 * changes write back into its beans by ZJID before the total is recomputed. initView must run
 * first, because it creates the adapter and the Handler that every later call relies on.
 */
package com.soltaro.peixun.peixun.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ajguan.library.EasyRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.activity.CaseActivity;
import com.soltaro.peixun.peixun.activity.ShoppingActivity;
import com.soltaro.peixun.peixun.activity.LoginActivity;
import com.soltaro.peixun.peixun.activity.PayPageActivity;
import com.soltaro.peixun.peixun.activity.TongGuanTestActivity;
import com.soltaro.peixun.peixun.app.MyApplication;
import com.soltaro.peixun.peixun.base.LazyLoadFragment;
import com.soltaro.peixun.peixun.bean.ShoppingBean;
import com.soltaro.peixun.peixun.utils.CustomCallBack;
import com.soltaro.peixun.peixun.utils.NetworkUtils;
import com.soltaro.peixun.peixun.utils.SharedPreferencesHelper;
import com.soltaro.peixun.peixun.utils.ToastUtils;
import com.soltaro.peixun.peixun.view.AmountView;
import com.soltaro.peixun.peixun.widget.RecycleViewDivider;
import com.wang.avi.AVLoadingIndicatorView;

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
 * 购物车
 */
public class ShoppingFragment extends LazyLoadFragment
        implements View.OnClickListener, AmountView.OnAmountChangeListener {
    /**
     * Row adapter, created in initView; its rows come from addData in the SUCCESS message rather
     * than from the constructor argument.
     */
    ShoppingAdapter adapter;
    Handler handler;
    /**
     * Cart entries from the last load. The list is null until the first non-empty response and is
     * emptied before each reload. It is the source for the total, the selected ID list and the
     * select-all state.
     */
    List<ShoppingBean> buyNumBeanList;
    /**
     * User id read from preferences in initView; -1 when none is stored, which makes loadDate open
     * the login screen instead of sending a request.
     */
    int usid;
    private int kcid;
    /**
     * Message codes for the Handler: SUCCESS shows the loaded entries and ERROR shows the
     * empty-cart image.
     */
    private final int SUCCESS=200;//成功码
    private final int ERROR=404;//失败码
    /**
     * Sum of MONEY times exPrice over the selected entries. Only the recompute message writes it,
     * and it is passed as money to the payment screen.
     */
    int TotalCount=0;//总计
    /**
     * Multiplier for MONEY; with 1 the total equals the plain MONEY sum, e.g. selected MONEY 20
     * and 15 give 35.
     */
    int exPrice=1;//单价
    /**
     * Fixed MONEY given to every entry with KCID 44 during loading, replacing the server's value.
     */
    int exAnPrice=50;//课程44的单价
    /**
     * 清空数据
     */
    private void clearData() {
        // Posts the clear code instead of clearing here, so the list and views change on the
        // Handler's thread even when called from a Timer thread. Does nothing before initView has
        // created the Handler.
        if (handler != null) {
            Message message = new Message();
            message.what = 0xca;
            handler.sendMessage(message);
        }
    }
    @Override
    public void refreshData(){
        // Runs only while the isRefreshing preference is false. The flag is set true right after
        // scheduling, so repeated calls do nothing until the flag is cleared elsewhere.
        if (!SharedPreferencesHelper.getPrefBoolean(getActivity(),"isRefreshing",false)){
            // After 500 ms a Timer thread posts the clear code and then starts the request.
            // Because the clear message is queued first, the Handler empties the list before the
            // load result is handled.
            new Timer().schedule(new TimerTask() { @Override public void run() {

                clearData();
                loadDate();
            }
            }, 500);
            SharedPreferencesHelper.setPrefBoolean(getActivity(),"isRefreshing",true);
        }
    }

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_shopping;
    }

    @BindView(R.id.llgotobuy)
    LinearLayout llgotobuy;
    @BindView(R.id.ivselects)
    ImageView ivselects;
    @BindView(R.id.llselects)
    LinearLayout llselects;
    @BindView(R.id.recycler_view_list)
    RecyclerView rclist;
    @BindView(R.id.tvCalculation)
    TextView tvCalculation;
    @BindView(R.id.easyRefreshLayout)
    EasyRefreshLayout easyRefreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_leftIcon)
    ImageView ivLeftIcon;
    @BindView(R.id.loadingIndicatorView)
    AVLoadingIndicatorView loadingIndicatorView;
    @BindView(R.id.tvTotalCount)
    TextView tvTotalCount;
    @BindView(R.id.ivnodata)
    ImageView ivnodata;

    @Override
    protected void initData() throws NullPointerException {

    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onShowNetError() {

    }

    @Override
    public void onHideLoading() {

    }

    @Override
    protected void noFetchData() {

    }

    @Override
    public void fetchData() {

    }

    @Override
    protected void initView(View rootView) {
        ivLeftIcon.setVisibility(View.INVISIBLE);
        ivLeftIcon.setImageResource(R.mipmap.ic_back1);
        tvCalculation.setOnClickListener(this);
        llselects.setOnClickListener(this);
        ivselects.setOnClickListener(this);
        // The select-all icon starts tagged as selected; the recompute message later resets it
        // from the entry states.
        ivselects.setTag(true);
        tvTitle.setText("购物车");
        usid= SharedPreferencesHelper.getPrefInt(getActivity(),"USERID",-1);
        adapter = new ShoppingAdapter(buyNumBeanList);
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rclist.addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.VERTICAL, 36, getResources().getColor(R.color.background_manage)));
        rclist.setLayoutManager(manager);
        rclist.setAdapter(adapter);
        // Must follow the view bindings, because the Handler and the refresh listener registered
        // in initHandler use them.
        initHandler();
    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void onAmountChange(View view, int amount, String shjson) {
        // Tags set in convert: indexP holds the entry's ZJID, and shoopId holds its ID, which the
        // request sends as the order ID.
        final int indexId = (int) view.getTag(R.id.indexP);
        final int orderId = (int) view.getTag(R.id.shoopId);
        this.loadBaseDialog.show();
        // Sends the order ID, the new amount as NUM, and amount times exPrice as money; e.g.
        // amount 12 posts NUM 12 and money 12.
        NetworkUtils.getInstance().post("http://shop.example/API/UPDATE_KT", new CustomCallBack() {
            @Override
            public void onSuccess(final Call call, final String response) throws JSONException {
                loadBaseDialog.dismiss();
                JSONObject objMain = new JSONObject(response);
                // Only code 1 commits the change. Every entry with the row's ZJID gets MONEY set
                // to the amount, the row's number text is updated, and the total is recomputed.
                // Any other code leaves the entries unchanged.
                if (objMain.getInt("code") == 1) {
                    //更新订单数量
                    setSbamount(indexId, amount);
                    // Climbs two parents from the AmountView to reach the row layout that holds
                    // the number text; the text is set only when the lookup finds it.
                    View item=(View)view.getParent().getParent();
                    TextView tvnum=item.findViewById(R.id.ivisbuynum);
                    if (tvnum!=null){
                        tvnum.setText(amount+"");
                    }
                    closeAccount();
                } else {
                    ToastUtils.makeToast("添加失败,请重试");
                }
            }

            @Override
            public void onError(final Call call, final IOException e) {
                ToastUtils.makeToast("添加失败,请重试");
                loadBaseDialog.dismiss();
            }
        }, "ID", orderId + "", "NUM", amount + "", "money", amount * exPrice + "");
    }

    /***
     * 计算金额
     */
    public void closeAccount() {
        // Posts the recompute code so totals are calculated on the Handler's thread, although
        // callers include Timer threads and network callbacks. Requires initHandler to have run.
        Message message = new Message();
        message.what = 0x3e8;
        handler.sendMessage(message);
    }

    private void initHandler() {
        // A Handler built without a Looper binds to the creating thread's Looper. initView calls
        // this, so every posted message is handled on that thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
              switch (msg.what) {
                    case SUCCESS:
                        // Appends the loaded entries to the adapter. The clear message queued
                        // before each load has already emptied it, so rows are not doubled.
                        adapter.addData(buyNumBeanList);
                        // loadDate sends SUCCESS only for a non-empty list, so the else branch is
                        // a fallback.
                        if(buyNumBeanList.size()>0){
                            llgotobuy.setVisibility(View.VISIBLE);
                            ivnodata.setVisibility(View.GONE);
                            tvTitle.setText("购物车("+buyNumBeanList.size()+")");
                        }    else {
                            llgotobuy.setVisibility(View.GONE);
                            ivnodata.setVisibility(View.VISIBLE);
                            loadingIndicatorView.setVisibility(View.GONE);
                            tvTitle.setText("购物车");
                        }
                        easyRefreshLayout.refreshComplete();
                        easyRefreshLayout.loadMoreComplete();
                        loadingIndicatorView.setVisibility(View.GONE);
                        break;
                    case ERROR:
                        llgotobuy.setVisibility(View.GONE);
                        easyRefreshLayout.refreshComplete();
                        ivnodata.setVisibility(View.VISIBLE);
                        loadingIndicatorView.setVisibility(View.GONE);
                        tvTitle.setText("购物车");
                        break;
                    // Code 500 comes from loadDate when no user id is stored; it shows the empty
                    // state and opens the login screen.
                    case 500:
                        llgotobuy.setVisibility(View.GONE);
                        easyRefreshLayout.refreshComplete();
                        ivnodata.setVisibility(View.VISIBLE);
                        loadingIndicatorView.setVisibility(View.GONE);
                        openActivity(LoginActivity.class);
                        break;

                    // Empties the entry list, the RecyclerView's child views and the adapter's
                    // data, then notifies the adapter. The loading indicator is shown only when
                    // rows were on screen.
                    case 0xca:
                        if (buyNumBeanList != null && buyNumBeanList.size() > 0) {
                            buyNumBeanList.clear();
                        }
                        if (rclist != null && rclist.getChildCount() > 0) {
                            loadingIndicatorView.setVisibility(View.VISIBLE);
                            rclist.removeAllViews();
                        }
                        if (adapter != null) {
                            adapter.removeAll();
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    // Recomputes from the entry beans, not the row views: j counts selected
                    // entries and TotalCount sums MONEY times exPrice. Example: selected MONEY 20
                    // and 15 plus an unselected 50 give TotalCount 35 and j 2. The button then
                    // reads 结算(2), and select-all is cleared because 2 differs from 3.
                    case 0x3e8:
                        int j = 0;
                        if (buyNumBeanList != null && buyNumBeanList.size() > 0) {
                            TotalCount=0;
                            for (int i = 0; i < buyNumBeanList.size(); i++) {
                                if (buyNumBeanList.get(i).getisSelect()) {
                                    int knum=buyNumBeanList.get(i).getMONEY();
                                    //计算总价
                                    TotalCount+=knum*exPrice;
                                    j++;
                                }
                            }
                        } else {
                            llgotobuy.setVisibility(View.GONE);
                            ivnodata.setVisibility(View.VISIBLE);
                            loadingIndicatorView.setVisibility(View.GONE);
                        }
                        // Select-all is marked only when every entry is selected. An empty or null
                        // list gives 0 == 0, so it also shows as selected.
                        if (j == (buyNumBeanList == null ? 0 : buyNumBeanList.size())) {
                            ivselects.setImageResource(R.drawable.ic_is_select);
                            ivselects.setTag(true);
                        } else {
                            ivselects.setImageResource(R.drawable.ic_no_select);
                            ivselects.setTag(false);
                        }
                        // The value goes through Float, so 35 is shown as 35.0.
                        tvTotalCount.setText(Float.parseFloat(TotalCount+"")+"");
                        if(j>0){
                            tvCalculation.setText("结算("+j+")");
                        }else {
                            tvCalculation.setText("结算");
                        }
                        if (buyNumBeanList != null && buyNumBeanList.size() > 0) {
                            tvTitle.setText("购物车("+buyNumBeanList.size()+")");
                        }    else {
                            tvTitle.setText("购物车");
                        }
                    break;
                }
            }
        };
        // Pull-to-refresh shows the indicator, posts the clear code and reloads. Load-more
        // finishes at once, since all entries come in one response.
        easyRefreshLayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                easyRefreshLayout.loadMoreComplete();
            }
            @Override
            public void onRefreshing() {
                loadingIndicatorView.setVisibility(View.VISIBLE);
                clearData();
                loadDate();
            }
        });
    }
    /**
     * 购物车信息
     */
    private void loadDate() {
        // With no stored user, posts code 500 and skips the request.
        if (usid==-1){
            Message message = new Message();
            message.what =500;
            handler.sendMessage(message);
            return;
        }
        // Requests the user's entries with STATUS 0. A parsed response or an IO error each posts
        // one message, SUCCESS or ERROR.
        NetworkUtils.getInstance().post("http://shop.example/API/GET_ORDERByUSID", new CustomCallBack() {
            @Override
            public void onSuccess(final Call call, final String response) throws JSONException {
                Message message = new Message();
                JSONObject objMain = new JSONObject(response);
                if (objMain.getInt("code") == 1) {
                    JSONArray jsonArray = objMain.getJSONArray("data");
                    if(jsonArray!=null&& jsonArray.length()>0){
                        // The list is created on the first non-empty response and emptied here as
                        // well as by the clear message, so a reload replaces the entries instead
                        // of appending.
                        if(buyNumBeanList==null){
                            buyNumBeanList = new ArrayList<>();
                        }
                        if (buyNumBeanList.size()>0){
                            buyNumBeanList.clear();
                        }
                        for(int i=0;i<jsonArray.length();i++){
                            JSONObject jsonObject=jsonArray.getJSONObject(i);
                            if (jsonObject!=null){
                                ShoppingBean shoppingBean= new ShoppingBean();
                                shoppingBean.setID(jsonObject.getInt("ID"));
                                shoppingBean.setUSID(jsonObject.getInt("USID"));
                                shoppingBean.setKCID(jsonObject.getInt("KCID"));
                                shoppingBean.setZJID(jsonObject.getInt("ZJID"));
                                // CR and LF characters are stripped from the title so it stays on
                                // one line in the row.
                                shoppingBean.setZJMC(jsonObject.getString("ZJMC").replaceAll("\r|\n",""));
                                shoppingBean.setNUM(jsonObject.getInt("NUM"));
                                shoppingBean.setJYLSH(jsonObject.getString("JYLSH"));
                                shoppingBean.setMONEY(jsonObject.getInt("MONEY"));
                                // Entries with KCID 44 get MONEY exAnPrice (50) whatever the
                                // server sent; their rows show this as a fixed amount instead of
                                // an editable one.
                                if(jsonObject.getInt("KCID")==44){
                                    shoppingBean.setMONEY(exAnPrice);
                                }
                                shoppingBean.setSTATUS(jsonObject.getInt("STATUS"));
                                shoppingBean.setPAYST(jsonObject.getString("PAYST"));
                                shoppingBean.setDTIME(jsonObject.getString("DTIME"));
                                shoppingBean.setPAYTIME(jsonObject.getString("PAYTIME"));
                                shoppingBean.setSFROM(jsonObject.getInt("SFROM"));
                                shoppingBean.setBFP(jsonObject.getInt("BFP"));
                                shoppingBean.setKNUM(jsonObject.getInt("KNUM"));
                                shoppingBean.setTUNM(jsonObject.getInt("TUNM"));
                                // Every loaded entry starts unselected, so the total after a
                                // reload is 0 until rows are ticked.
                                shoppingBean.setSelect(false);
                                buyNumBeanList.add(shoppingBean);
                            }else {
                                message.what = ERROR;
                            }
                        }
                        // The final code depends only on whether any entry was added. A null array
                        // element sets ERROR above, but this check overrides it when other entries
                        // loaded.
                        if (buyNumBeanList!=null&&buyNumBeanList.size()>0){
                            message.what = SUCCESS;
                        }else {
                            message.what = ERROR;
                        }
                    }   else {
                        message.what =ERROR;
                    }
                }   else {
                    message.what =ERROR;
                }
                handler.sendMessage(message);
            }
            @Override
            public void onError(final Call call, final IOException e) {
                Message message = new Message();
                message.what = ERROR;
                handler.sendMessage(message);
            }
        }, "USID", usid + "","STATUS", "0");
    }

    /**
     * 通过id获取实体类
     */
    private ShoppingBean getEBBean(int index) {
        // Returns the last entry whose KCID equals index, or null when none matches or the list is
        // null or empty.
        if (buyNumBeanList != null && buyNumBeanList.size() > 0) {
            ShoppingBean buyNumBean = null;
            for (ShoppingBean model : buyNumBeanList) {
                //如果数据中有符合的规则
                if (model.getKCID() == index) {
                    buyNumBean = model;
                }
            }
            return buyNumBean;
        }
        return null;
    }

    /**
     * Binds each entry into a row: title, counts, course name, the selection toggle, and either an
     * AmountView or, for KCID 44, a fixed amount.
     */
    public class ShoppingAdapter extends BaseQuickAdapter<ShoppingBean, BaseViewHolder> {
        public ShoppingAdapter(List<ShoppingBean> data) {
            super(R.layout.shopping_item, data);
        }
        /**
         * 清空所有数据
         */
        public void removeAll() {
            // Clears the adapter's backing list without notifying; the clear message calls
            // notifyDataSetChanged right after.
            mData.clear();
        }
        @Override
        protected void convert(BaseViewHolder helper, ShoppingBean item) {
            helper.setText(R.id.tv_pageTest_title, item.getZJMC());
            // The plain tag of rl_pageTest_free is the entry ID. getBundle uses it as the key
            // suffix, and onClick compares it with 44.
            helper.setTag(R.id.rl_pageTest_free, item.getID());
            // These keyed tags on lldeletel hold the adapter position, ZJID and ID. The AmountView
            // gets its own indexP and shoopId tags below, and those are what onAmountChange reads.
            helper.setTag(R.id.lldeletel, R.id.indexP, helper.getAdapterPosition());
            helper.setTag(R.id.lldeletel, R.id.shoopId, item.getZJID());
            helper.setTag(R.id.lldeletel, R.id.delId, item.getID());
            helper.setTag(R.id.ivselect, false);
            // The shown count is TUNM minus KNUM; e.g. TUNM 100 and KNUM 30 show 70. KNUM itself
            // is shown next to it and passed to the AmountView through setGoods_storage.
            helper.setText(R.id.isbuyNum,(item.getTUNM()-item.getKNUM())+"");
            helper.setText(R.id.tv_knum,item.getKNUM()+"");
            helper.setText(R.id.tvCouseName, MyApplication.getInstance().lbListById(item.getKCID()));
            // Long presses on lldeletel are consumed and trigger nothing else.
            helper.setOnLongClickListener(R.id.lldeletel, new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(final View v) {
                    return true;
                }
            });
            // The selectId tag mirrors the bean's isSelect, and the click handler reads it to
            // decide which way to toggle.
            if (item.getisSelect()) {
                helper.setImageResource(R.id.ivselect, R.drawable.ic_is_select);
                helper.setTag(R.id.ivselect, R.id.selectId, true);
            } else {
                helper.setImageResource(R.id.ivselect, R.drawable.ic_no_select);
                helper.setTag(R.id.ivselect, R.id.selectId, false);
            }
            helper.setTag(R.id.ivselect, R.id.shoopId, item.getZJID());
            // A tap flips the icon and the selectId tag, then writes the new state into every
            // entry with this row's ZJID. It then posts a recompute, which refreshes the total,
            // the button text and select-all.
            helper.setOnClickListener(R.id.llselectState, new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    ImageView imageView =
                            view.findViewById(R.id.ivselect);
                    if (imageView != null) {
                        boolean isSelect = (boolean) imageView.getTag(R.id.selectId);
                        if (isSelect) {
                            imageView.setImageResource(R.drawable.ic_no_select);
                            imageView.setTag(false);
                            imageView.setTag(R.id.selectId, false);
                        } else {
                            imageView.setImageResource(R.drawable.ic_is_select);
                            imageView.setTag(R.id.selectId, true);
                        }
                        int zjid = (int) imageView.getTag(R.id.shoopId);
                        //设置课程状态选择
                        setSbselcet(zjid, !isSelect);
                        closeAccount();
                    }
                }
            });
//            课程44不显示数量选择,直接显示金额
            if(item.getKCID()==44){
                // For these rows the title becomes the course name, and the course label, number
                // controls and AmountView are hidden.
                helper.setText(R.id.tv_pageTest_title,MyApplication.getInstance().lbListById(item.getKCID()));
                helper.setGone(R.id.tvCouseName,false);
                helper.setGone(R.id.llnumbers,false);
                helper.setGone(R.id.avdan,false);
                helper.setText(R.id.ivisbuynum,item.getMONEY()+"");
            }   else {
                // The AmountView starts at the bean's MONEY and reports changes to onAmountChange,
                // which reads the ZJID and ID tagged here.
                AmountView avamount = helper.getView(R.id.avdan);
                avamount.setGoods_storage(item.getKNUM());
                avamount.setOnAmountChangeListener(ShoppingFragment.this);
                avamount.setTag(R.id.indexP, item.getZJID());
                avamount.setTag(R.id.shoopId, item.getID());
                avamount.setnowNumber(item.getMONEY());
                helper.setText(R.id.ivisbuynum,item.getMONEY()+"");
            }
            // Each bind schedules a recompute 100 ms later on a one-shot Timer thread. Binding
            // several rows posts several recomputes, and each gives the same result from the
            // beans.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                public void run() {
                    timer.cancel();
                    closeAccount();
                }
            }, 100);
            // With recycling off, each row keeps its own views and tags; setSelect and getBundle
            // read these from the RecyclerView's current children.
            helper.setIsRecyclable(false);//禁止复用
        }
    }

    /**
     * is_select is the select-all state before the click: true deselects and false selects. Each
     * row found updates its icon and tag and sets every bean through the -100 id. If no row views
     * exist, the beans stay unchanged.
     */
    public void setSelect(boolean is_select) {
        if (rclist != null && rclist.getChildCount() > 0) {
            for (int i = 0; i < rclist.getChildCount(); i++) {
                View view = rclist.getChildAt(i);
                if (view != null) {
                    ImageView imageView = view.findViewById(R.id.ivselect);
                    if (imageView != null) {
                        if (is_select) {
                            imageView.setImageResource(R.drawable.ic_no_select);
                            imageView.setTag(R.id.selectId, false);
                            setSbselcet(-100, false);
                        } else {
                            imageView.setImageResource(R.drawable.ic_is_select);
                            imageView.setTag(R.id.selectId, true);
                            setSbselcet(-100, true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds one value per row view currently on screen, keyed exdan plus the entry ID, holding the
     * AmountView's current amount; e.g. ID 12 showing 20 gives exdan12 = 20. Entries without a
     * child view are not included.
     */
    public Bundle getBundle() {
        Bundle bundle=new Bundle();
        if (rclist != null && rclist.getChildCount() > 0) {
            for (int i = 0; i < rclist.getChildCount(); i++) {
                View view = rclist.getChildAt(i);
                if (view != null) {
                    RelativeLayout imageView = view.findViewById(R.id.rl_pageTest_free);
                    if (imageView != null) {
                        int index=(int)imageView.getTag();
                        AmountView avamount = view.findViewById(R.id.avdan);
                        int num=avamount.getAmount();
                        bundle.putInt("exdan"+index,num);
                    }
                }
            }
        }
        return bundle;
    }

    /**
     * Same sum as the recompute message, but computed on the spot, so the 30 check uses current
     * bean values rather than TotalCount.
     */
    private int getTotal() {
        int j = 0;
        if (buyNumBeanList != null && buyNumBeanList.size() > 0) {
            for (int i = 0; i < buyNumBeanList.size(); i++) {
                if (buyNumBeanList.get(i).getisSelect()) {
                    int knum=buyNumBeanList.get(i).getMONEY();
                    //计算总价
                    j+=knum*exPrice;
                }
            }
        }
        return  j;
    }

    /**
     * 设置适配器数量
     */
    private void setSbamount(int id, int num) {
        // Matches by ZJID, so every entry sharing that ZJID gets the amount. No match, or an empty
        // list, changes nothing.
        if (buyNumBeanList != null && buyNumBeanList.size() > 0) {
            for (ShoppingBean buyNumBean : buyNumBeanList) {
                if (buyNumBean.getZJID() == id) {
                    buyNumBean.setMONEY(num);
                }
            }
        }
    }

    /**
     * 设置适配器状态
     */
    private void setSbselcet(int id, boolean selcet) {
        if (buyNumBeanList != null && buyNumBeanList.size() > 0) {
            for (ShoppingBean buyNumBean : buyNumBeanList) {
                // -100 marks all entries and is used by setSelect; any other id matches entries by
                // ZJID.
                if (id == -100) {
                    buyNumBean.setSelect(selcet);
                } else {
                    if (buyNumBean.getZJID() == id) {
                        buyNumBean.setSelect(selcet);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            // The view's tag is the entry ID set in convert, not its KCID. The ID is passed on as
            // id to whichever screen opens.
            case R.id.rl_pageTest_free:
                Bundle bundle=new Bundle();
                bundle.putInt("id",(int)view.getTag());
//               课程44打开CaseActivity
                if((int)view.getTag()==44){
                    openActivity(CaseActivity.class, bundle);
                }   else {
                    openActivity(TongGuanTestActivity.class, bundle);
                }
                break;
            case R.id.ivbuy:
                openActivity(ShoppingActivity.class);
                break;
            case R.id.ivselects:
            case R.id.llselects:
                // The select-all tag is read before it is flipped, so setSelect gets the old
                // state; the posted recompute then resets the icon from the beans.
                boolean isSelect = (boolean) ivselects.getTag();
                setSelect(isSelect);
                if (isSelect) {
                    ivselects.setImageResource(R.drawable.ic_no_select);
                    ivselects.setTag(false);
                } else {
                    ivselects.setImageResource(R.drawable.ic_is_select);
                    ivselects.setTag(true);
                }
                closeAccount();
                break;
            case R.id.tvCalculation:
                // The payment bundle carries the per-row amounts, money from TotalCount as last
                // recomputed, and objdata as the comma-separated selected IDs when any are
                // selected.
                Bundle bunds=getBundle();
                bunds.putInt("money",TotalCount);
                String listtxt=getLsit();
                if (listtxt!=null&&listtxt.length()>0){
                    bunds.putString("objdata",listtxt);
                }
//              最少选择30道题才可以购买
                if (getTotal()>=30){
                    openActivity(PayPageActivity.class,bunds);
                }  else {
                    ToastUtils.makeToast("至少选择30道习题");
                }
                break;
            default:
                break;
        }
    }
    /**
     * 获取所有选章的id
     */
    private String getLsit() {
        // Joins the IDs of selected entries with commas and drops the trailing one; e.g. IDs 12
        // and 15 give "12,15", and no selection gives an empty string.
        String str="";
        if (buyNumBeanList != null && buyNumBeanList.size() > 0) {
            for (int i=0;i<buyNumBeanList.size();i++) {
                if (buyNumBeanList.get(i).getisSelect()) {
                    str+=buyNumBeanList.get(i).getID()+",";
                }
            }
            if(str.length()>0){
                str=str.substring(0,str.length()-1);
            }
        }
        return str;
    }
}
