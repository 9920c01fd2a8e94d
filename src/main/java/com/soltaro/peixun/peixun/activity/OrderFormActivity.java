/*
 * Shows the stored user's orders, fetched over HTTP, in a pull-to-refresh list. Both onResume and
 * pull-to-refresh clear the list and call loadDate. loadDate opens LoginActivity and finishes when
 * no user id is stored. Otherwise it posts the id with STATUS 1, parses the JSON reply into
 * ShoppingBean rows, appends them to the adapter and sends SUCCESS or ERROR to a Handler. The
 * Handler ends the refresh, toggles the no-data image and hides the loading dialog. OrderAdapter
 * renders each row and formats its pay time.
 */
package com.soltaro.peixun.peixun.activity;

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
import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.app.MyApplication;
import com.soltaro.peixun.peixun.base.BaseActivity;
import com.soltaro.peixun.peixun.bean.ShoppingBean;
import com.soltaro.peixun.peixun.utils.CustomCallBack;
import com.soltaro.peixun.peixun.utils.NetworkUtils;
import com.soltaro.peixun.peixun.utils.SharedPreferencesHelper;
import com.soltaro.peixun.peixun.widget.RecycleViewDivider;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderFormActivity extends BaseActivity {

    @BindView(R.id.iv_leftIcon)
    ImageView ivLeftIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view_list)
    RecyclerView rclist;
    @BindView(R.id.easyRefreshLayout)
    EasyRefreshLayout easyRefreshLayout;
    @BindView(R.id.ivnodata)
    ImageView ivnodata;

    OrderAdapter adapter;
    /**
     * Built in initHandler from initView; the network callbacks send their result here, so it must
     * exist before any reply arrives.
     */
    Handler handler;
    /**
     * Message codes the Handler switches on; any other what value is ignored.
     */
    private final int SUCCESS = 200;
    private final int ERROR = 404;
    /**
     * Starts null and is created by the first non-empty reply. The adapter is built in initView
     * while this field is still null, so replies reach the adapter only through addData.
     */
    List<ShoppingBean> buyNumBeanList;
    /**
     * -1 means no stored user, which loadDate checks before any request.
     */
    private int usid;

    @Override
    public int loadView() {
        return R.layout.activity_order_form;
    }

    @Override
    public void initView() {
        // Every outcome dismisses this dialog in the Handler, both SUCCESS and ERROR.
        loadBaseDialog.show();
        ivLeftIcon.setVisibility(View.VISIBLE);
        ivLeftIcon.setImageResource(R.mipmap.ic_back1);
        tvTitle.setText("我的订单");
        usid = SharedPreferencesHelper.getPrefInt(this, "USERID", -1);
        adapter = new OrderAdapter(buyNumBeanList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rclist.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.VERTICAL, 36,
                this.getResources().getColor(R.color.background_manage)));
        rclist.setLayoutManager(layoutManager);
        rclist.setAdapter(adapter);
        initHandler();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing before each load matters because loadDate appends with addData; without it,
        // returning to the screen would show the same orders twice.
        clearData();
        loadDate();
    }

    /**
     * Each step is guarded, so calling this before anything has loaded does nothing. The adapter
     * is notified only after its data is emptied.
     */
    private void clearData() {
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

    @Override
    public void setOnListener() {
    }

    @Override
    public void initData() {
    }

    private void initHandler() {
        // Created without a Looper argument, so it uses the looper of the thread running initView,
        // and the view changes in handleMessage happen on that thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case SUCCESS:
                        easyRefreshLayout.refreshComplete();
                        // Only SUCCESS also ends load-more; ERROR ends the refresh and shows the
                        // no-data image.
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
        // Pull-down reloads from scratch. Load-more has no paging behind it, so it ends at once.
        easyRefreshLayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onRefreshing() {
                loadBaseDialog.show();
                clearData();
                loadDate();
            }

            @Override
            public void onLoadMore() {
                easyRefreshLayout.loadMoreComplete();
            }
        });
    }

    private void loadDate() {
        /* 先判断是否登录 */
        if (usid == -1) {
            openActivity(LoginActivity.class);
            finish();
        } else {
            // The arguments after the callback come in name, value order: USID as a decimal string
            // and STATUS fixed at "1".
            NetworkUtils.getInstance().post("http://api.training.example/API/GET_ORDERByUSID",
                    new CustomCallBack() {
                        @Override
                        public void onSuccess(Call call, String response) throws JSONException {
                            // Every branch below sets what before the message is sent, so the
                            // Handler always receives SUCCESS or ERROR.
                            Message msg = new Message();
                            JSONObject obj = new JSONObject(response);
                            // A code other than 1, or an empty data array, yields ERROR and shows
                            // the no-data image.
                            if (obj.getInt("code") == 1) {
                                JSONArray jsonArray = obj.getJSONArray("data");
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    if (buyNumBeanList == null) {
                                        buyNumBeanList = new ArrayList<ShoppingBean>();
                                    }
                                    // Cleared again here so a second reply does not append to the
                                    // rows of an earlier one.
                                    if (buyNumBeanList.size() > 0) {
                                        buyNumBeanList.clear();
                                    }
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jobj = jsonArray.getJSONObject(i);
                                        if (jobj != null) {
                                            ShoppingBean bean = new ShoppingBean();
                                            bean.setID(jobj.getInt("ID"));
                                            bean.setUSID(jobj.getInt("USID"));
                                            bean.setKCID(jobj.getInt("KCID"));
                                            bean.setZJID(jobj.getInt("ZJID"));
                                            // Carriage returns and line feeds are removed from
                                            // ZJMC so the title stays on one line.
                                            bean.setZJMC(jobj.getString("ZJMC").replaceAll("\r|\n", ""));
                                            bean.setNUM(jobj.getInt("NUM"));
                                            bean.setJYLSH(jobj.getString("JYLSH"));
                                            bean.setMONEY(jobj.getInt("MONEY"));
                                            bean.setSTATUS(jobj.getInt("STATUS"));
                                            bean.setPAYST(jobj.getString("PAYST"));
                                            bean.setDTIME(jobj.getString("DTIME"));
                                            bean.setPAYTIME(jobj.getString("PAYTIME"));
                                            bean.setSFROM(jobj.getInt("SFROM"));
                                            bean.setBFP(jobj.getInt("BFP"));
                                            bean.setKNUM(jobj.getInt("KNUM"));
                                            bean.setTUNM(jobj.getInt("TUNM"));
                                            bean.setDDH(jobj.getString("DDH"));
                                            bean.setSelect(false);
                                            buyNumBeanList.add(bean);
                                        } else {
                                            // A null entry sets ERROR, but the size check below
                                            // overrides it whenever any row was added. For
                                            // example, 3 entries with one null give 2 rows and
                                            // SUCCESS.
                                            msg.what = ERROR;
                                        }
                                    }
                                    if (buyNumBeanList != null && buyNumBeanList.size() > 0) {
                                        msg.what = SUCCESS;
                                        if (adapter != null) {
                                            // addData appends to what the adapter already holds,
                                            // which is why clearData runs before every load.
                                            adapter.addData(buyNumBeanList);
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
                            // A transport failure is reported the same way as an empty reply.
                            msg.what = ERROR;
                            handler.sendMessage(msg);
                        }
                    }, "USID", usid + "", "STATUS", "1");
        }
    }

    @OnClick(R.id.iv_leftIcon)
    public void jumpToBack() {
        finish();
    }

    /**
     * Binds each ShoppingBean to orderform_item. removeAll lets clearData empty the adapter's own
     * data list.
     */
    public class OrderAdapter extends BaseQuickAdapter<ShoppingBean, BaseViewHolder> {

        public OrderAdapter(List<ShoppingBean> list) {
            super(R.layout.orderform_item, list);
        }

        public void removeAll() {
            // No notification here; clearData calls notifyDataSetChanged right after.
            mData.clear();
        }

        @Override
        protected void convert(BaseViewHolder helper, ShoppingBean item) {

            helper.setText(R.id.tv_pageTest_title, item.getZJMC());
            // Order ID and adapter position are stored as tags on the row views, keyed on
            // lldeletel, for code that reads them back on click.
            helper.setTag(R.id.rl_pageTest_free, item.getID());
            helper.setTag(R.id.lldeletel, R.id.delId, item.getID());
            helper.setTag(R.id.lldeletel, R.id.indexP, helper.getAdapterPosition());
            helper.setText(R.id.tv_news_time, dataTOstring(item.getPAYTIME()));
            helper.setText(R.id.tvCouseName, MyApplication.getInstance().lbListById(item.getKCID()));
            helper.setText(R.id.ivisbuynum, item.getMONEY() + "");
            helper.setText(R.id.tvddhName, item.getDDH());
            // For KCID 44 the title becomes the lbListById label, the separate course name is
            // hidden, and the amount shows a fixed 50 instead of MONEY.
            if (item.getKCID() == 44) {
                helper.setText(R.id.tv_pageTest_title, MyApplication.getInstance().lbListById(item.getKCID()));
                helper.setGone(R.id.tvCouseName, false);
                helper.setText(R.id.ivisbuynum, "50");
            }
        }

        /**
         * Takes the text between the first "(" and the first ")" and formats it as epoch
         * milliseconds in local time; "/Date(1234567890123)/" yields 1234567890123. Null or
         * 10-character-or-shorter input returns "0000-00-00".
         */
        public String dataTOstring(String str) {
            String ress = null;
            if (null != str && str.length() > 10) {
                ress = str.substring(str.indexOf("(") + 1, str.indexOf(")"));
            }
            if (ress != null) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                return sdf.format(new Date(Long.parseLong(ress)));
            } else {
                return "0000-00-00";
            }

        }
    }
}
