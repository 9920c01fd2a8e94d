/*
 * Lets the user pay the amount from the "money" extra with Alipay or WeChat Pay, chosen by two
 * checkboxes that onClick keeps mutually exclusive. initView reads the intent extras and creates
 * the WeChat API, and setOnListener wires the checkboxes and pay button to onClick. The Alipay
 * path runs PayTask on a worker thread and hands its result map back through mHandler, which saves
 * the payment and closes the screen on success or shows a toast otherwise. The WeChat path fetches
 * order fields from a server and sends a PayReq that carries the intent extras as JSON. Leaving by
 * the back icon or any key goes through a confirmation dialog.
 */
package com.soltaro.peixun.peixun.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;
import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.app.MyApplication;
import com.soltaro.peixun.peixun.base.BaseActivity;
import com.soltaro.peixun.peixun.utils.CustomCallBack;
import com.soltaro.peixun.peixun.utils.NetworkUtils;
import com.soltaro.peixun.peixun.utils.SharedPreferencesHelper;
import com.soltaro.peixun.peixun.utils.ToastUtils;
import com.soltaro.peixun.peixun.utils.pay.AuthResult;
import com.soltaro.peixun.peixun.utils.pay.PayResult;
import com.soltaro.peixun.peixun.utils.pay.SavePayData;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class PayPageActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Message codes for mHandler. aliPay posts SDK_PAY_FLAG with the PayTask result map as
     * msg.obj.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Created with the no-argument constructor while the activity is constructed on the main
     * thread, so handleMessage runs there and can show toasts and call finish.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        try {
                            // If resultInfo is not valid JSON or lacks the nested response object,
                            // the JSONException skips saveData, but finish below still runs.
                            JSONObject jsonObject=new JSONObject(resultInfo);
                            JSONObject tradeObj=jsonObject.getJSONObject("alipay_trade_app_pay_response");
                            SavePayData.getInstance().saveData(PayPageActivity.this);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        finish();
                    } else {
                        // “8000”代表支付结果确认中
                        if (TextUtils.equals(resultStatus, "8000")) {
                            // Outcomes other than success leave the activity open so the pay
                            // button can be pressed again. These toasts use the application
                            // context rather than this activity.
                            Toast.makeText(MyApplication.context, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            Toast.makeText(MyApplication.context, "用户取消支付", Toast.LENGTH_SHORT).show();
                        } else {
                            // 其他值判断为支付失败
                            Toast.makeText(MyApplication.context, "支付失败", Toast.LENGTH_SHORT).show();

                        }
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功，授权结果暂不处理
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    @BindView(R.id.iv_leftIcon)
    ImageView ivLeftIcon;
    @BindView(R.id.checkbox_payPage_aliPay)
    CheckBox cbAliPay;
    @BindView(R.id.checkbox_payPage_weChat)
    CheckBox cbWeChat;
    @BindView(R.id.btn_payPage)
    Button btnPayPage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_payPage_money)
    TextView tv_payPage_money;
    /**
     * Created in initView. weChatPay sends the payment request through it.
     */
    private IWXAPI api;
    /**
     * 1 for Alipay and 2 for WeChat. It is updated on each pay-button press, after the chosen
     * payment call has already been started.
     */
    private int payType = 1;
    /**
     * Whole amount from the "money" extra. A value of 0 or below closes the screen in initView.
     */
    private int money;
    private String objdata;

    private int usid;

    @Override
    public void initData() {

    }

    @Override
    public int loadView() {
        return R.layout.activity_pay_page;
    }

    @Override
    public void initView() {
        // Points the Alipay SDK at its sandbox environment before any PayTask is created.
        EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
        Intent intent = getIntent();
        // A missing extra yields 0, which takes the error branch below.
        money = intent.getIntExtra("money", 0);
        objdata = intent.getStringExtra("objdata");
        ivLeftIcon.setVisibility(View.VISIBLE);
        ivLeftIcon.setImageResource(R.mipmap.ic_back1);
        tvTitle.setText("安全支付");
        // Falls back to -1 when no user id is stored.
        usid = SharedPreferencesHelper.getPrefInt(this, "USERID", -1);
        if (money > 0) {
            // The int is turned into a string and parsed as a float only to put a decimal in the
            // label. For example, money 30 shows "￥30.0".
            tv_payPage_money.setText("￥" + Float.parseFloat("" + money));
        } else {
            ToastUtils.makeToast("数据异常");
            // finish does not end initView, so the WeChat API below is still created.
            finish();
        }

        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID");
    }

    @Override
    public void setOnListener() {
        cbAliPay.setOnClickListener(this);
        cbWeChat.setOnClickListener(this);
        btnPayPage.setOnClickListener(this);
    }

    @OnClick(R.id.iv_leftIcon)
    public void jumpToBack() {
        confirmExit();
    }

    private void confirmExit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确定要退出本次支付?");
        // Confirming finishes the activity. Cancelling only dismisses the dialog and leaves the
        // payment screen as it is.
        builder.setPositiveButton("确定", (dialog, which) -> finish());
        builder.setNegativeButton("取消", (dialog, which) -> {

        });
        builder.show().create();
    }

    @Override
    public void onClick(View v) {
        // A CheckBox toggles itself before onClick runs, so a click on one box only unchecks the
        // other. Clicking an already checked box clears it, so both boxes can end up unchecked.
        switch (v.getId()) {
            case R.id.checkbox_payPage_aliPay:
                cbWeChat.setChecked(false);
                break;
            case R.id.checkbox_payPage_weChat:
                cbAliPay.setChecked(false);
                break;
            case R.id.btn_payPage:
                // Alipay takes precedence if both boxes are checked. With neither checked, the
                // user is only prompted to pick one.
                if (cbAliPay.isChecked()) {
                    aliPay();
                    payType = 1;
                } else if (cbWeChat.isChecked()) {
                    weChatPay();
                    payType = 2;
                } else {
                    ToastUtils.makeToast("请勾选支付方式");
                }
                break;
        }
    }

    /**
     * Builds the JSON used as WeChat extData from the intent's exdan41–exdan43 and exduo41–exduo43
     * ints, the ex44 flag, and money. Missing extras default to 0 or false. For example, an intent
     * holding only money=30 gives zeros for all six ints, "ex44":false and "money":30.
     */
    private String IntentToString() {
        Intent intent = getIntent();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("exdan41", intent.getIntExtra("exdan41", 0));
            jsonObject.put("exdan42", intent.getIntExtra("exdan42", 0));
            jsonObject.put("exdan43", intent.getIntExtra("exdan43", 0));
            jsonObject.put("exduo41", intent.getIntExtra("exduo41", 0));
            jsonObject.put("exduo42", intent.getIntExtra("exduo42", 0));
            jsonObject.put("exduo43", intent.getIntExtra("exduo43", 0));
            jsonObject.put("ex44", intent.getBooleanExtra("ex44", false));
            jsonObject.put("money", money);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    private void weChatPay() {
        Toast.makeText(this, "获取订单中...", Toast.LENGTH_SHORT).show();
        try {
            NetworkUtils.getInstance().post("https://wxpay.wxutil.com/pub_v2/app/app_pay.php", new CustomCallBack() {
                @Override
                public void onSuccess(Call call, String response) throws JSONException {
                    // A reply containing "retcode" is treated as an error. Otherwise every listed
                    // key must be present, since getString throws JSONException, which onSuccess
                    // passes on to its caller.
                    JSONObject jsonObject = new JSONObject(response);
                    if (!jsonObject.has("retcode")) {
                        PayReq req = new PayReq();
                        req.appId = jsonObject.getString("appid");
                        req.partnerId = jsonObject.getString("partnerid");
                        req.prepayId = jsonObject.getString("prepayid");
                        req.nonceStr = jsonObject.getString("noncestr");
                        req.timeStamp = jsonObject.getString("timestamp");
                        req.packageValue = jsonObject.getString("package");
                        req.sign = jsonObject.getString("sign");
                        // The intent's selections and the money value travel with the request to
                        // WeChat as extData.
                        req.extData = IntentToString();
                        Toast.makeText(PayPageActivity.this, "正常调起支付", Toast.LENGTH_SHORT).show();
                        api.sendReq(req);
                    } else {
                        Log.d("PAY_GET", "返回错误" + jsonObject.getString("retmsg"));
                        Toast.makeText(PayPageActivity.this, "返回错误" + jsonObject.getString("retmsg"), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(Call call, IOException e) {

                }
            });
        } catch (Exception e) {
            // Catches only what is thrown while post itself is being called. Failures delivered to
            // the callback are not caught here.
            Toast.makeText(PayPageActivity.this, "异常：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void aliPay() {
        // PayTask is called on a new thread, and its result map is sent to mHandler so that the UI
        // work in handleMessage happens on the main thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(PayPageActivity.this);
            String str = "%e6%88%91%e6%98%af%e6%b5%8b%e8%af%95%e6%95%b0%e6%8d%ae";
            // The signed order string is a fixed literal and is passed unchanged to payV2.
            String str1 = "app_id=ALIPAY_APP_ID&biz_content=%7b%22body%22%3a%22" + str + "%22%2c%22out_trade_no%22%3" +
                    "a%2220197511478525315%22%2c%22product_code%22%3a%22QUICK_MSECURITY_PAY%22%2c%22subject%22%3a%22%e9%8" +
                    "0%a0%e4%bb%b7%e4%b9%a0%e9%a2%98%e8%b4%ad%e4%b9%b0%22%2c%22timeout_express%22%3a%2230m%22%2c%22total_" +
                    "amount%22%3a%220.01%22%7d&charset=UTF-8&format=json&method=alipay.trade.app.pay&notify_url=http%3a%2f%" +
                    "2fpay.example%2fAPI%2fgetAlipay&sign_type=RSA2&timestamp=2019-07-05+11%3a47%3a09&version=1.0&sign" +
                    "=ALIPAY_SIGN";
            Map<String, String> result = alipay.payV2(str1, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);

        };
        new Thread(payRunnable).start();
    }

    /**
     * 按键时询问是否退出本次支付
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key press, not only Back, opens the exit dialog. The superclass handler is not
        // called, and false is returned.
        confirmExit();
        return false;
    }

    /**
     * Uses LENGTH_LONG, unlike the short toasts elsewhere in this class.
     */
    private static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Lists each key and value of a Bundle, one per line.
     */
    private static String bundleToString(Bundle b) {
        // A null bundle yields the text "null". Otherwise each entry ends with a newline; for
        // example, a bundle holding code=7 gives "code=>7\n".
        if (b == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : b.keySet()) {
            sb.append(key).append("=>").append(b.get(key)).append("\n");
        }
        return sb.toString();
    }

    /**
     * Show an alert with a confirm button and nothing else.
     */
    private static void showAlert(Context context, String message) {
        // Passes a null listener, so nothing extra runs when the dialog is dismissed.
        showAlert(context, message, null);
    }

    /**
     * Show an alert with a confirm button and nothing else. When the user dismiss the alert, the
     * onDismiss listener is called.
     */
    private static void showAlert(
            Context context, String message, DialogInterface.OnDismissListener onDismissListener) {
        // The confirm button has no click listener of its own. Pressing it just dismisses the
        // dialog, which fires onDismissListener when one is given.
        new AlertDialog.Builder(context)
                .setMessage(message).setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(onDismissListener)
                .show();
    }
}
