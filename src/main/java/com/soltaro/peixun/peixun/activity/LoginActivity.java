/*
 * Shows a phone and password form filled in from the "login" preferences file; the login button
 * saves what was typed, then posts the phone and an MD5 hash of the password to the user-info
 * endpoint. The network callback keeps the returned code, ID and PHONE in fields and passes the
 * code to handler as a Message. handler is assigned in login(), which the button path calls right
 * after LoginByUser; the callback reads that field only when the reply arrives. A success code
 * stores the session in MyApplication and in preferences, then after two seconds closes this
 * screen and opens HomeActivity.
 */
package com.soltaro.peixun.peixun.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.app.MyApplication;
import com.soltaro.peixun.peixun.base.BaseActivity;
import com.soltaro.peixun.peixun.utils.CustomCallBack;
import com.soltaro.peixun.peixun.utils.LogUtils;
import com.soltaro.peixun.peixun.utils.Md5Utils;
import com.soltaro.peixun.peixun.utils.NetworkUtils;
import com.soltaro.peixun.peixun.utils.SharedPreferencesHelper;
import com.soltaro.peixun.peixun.utils.ToastUtils;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_login_register)
    TextView tvRegister;
    @BindView(R.id.login_forget_password)
    TextView tvForgetPWD;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_login_general)
    Button btnLogin;
    @BindView(R.id.edt_login_username)
    EditText etPhone;
    @BindView(R.id.edt_login_pwd)
    EditText etPWD;
    ViewPager mViewPager;
    private SharedPreferences preferences;
    private Boolean booPassword = false;

    @Override
    public void initView() {
        // Same file and keys ("name", "pass") that the login button writes, so the last typed
        // values reappear here.
        preferences = getSharedPreferences("login", Context.MODE_PRIVATE);
        String phone = preferences.getString("name", "");
        String password = preferences.getString("pass", "");

        etPhone.setText(phone);
        etPWD.setText(password);
        // Puts the cursor at the end of each filled-in field.
        etPhone.setSelection(etPhone.getText().length());
        etPWD.setSelection(etPWD.getText().length());
    }

    @Override
    public void setOnListener() {
        tvRegister.setOnClickListener(this);
        tvForgetPWD.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login_register:
                openActivity(RegisterActivity.class);
                break;

            case R.id.login_forget_password:
                openActivity(FindPasswordActivity.class);
                break;


            case R.id.btn_login_general: //登录按钮
                // The values are saved before the empty check, so an empty field still overwrites
                // the stored one.
                SharedPreferences.Editor editor = preferences.edit();
                String phone = etPhone.getText().toString();
                String password = etPWD.getText().toString();

                //记住用户名密码
                editor.putString("name", phone);
                editor.putString("pass", password);
                editor.commit();

                // Either field empty stops here with a toast, and no request is sent.
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
                    ToastUtils.makeToast("用户名或者密码不能为空");
                    return;
                } else {
                    // The request goes out first; login() then assigns the handler that the reply
                    // is posted to.
                    LoginByUser(phone, password);
                    login();
                }

                break;
        }
    }

    @OnClick(R.id.iv_login_leftIcon)
    public void jumpToBack() {
        finish();
    }

    /**
     * Set by the network callback: code for every parsed reply, id and myPhone only when code is
     * 1; the success branch reads id and myPhone.
     */
    private int code;
    private int id;
    private String myPhone;

    /**
     * 用户登录请求
     */
    private void LoginByUser(String phone, String password) {

        String url = "http://api.example/API/GETUSERINFO";
        // Posts PHONE and the MD5 of the password as alternating name/value arguments after the
        // callback.
        NetworkUtils.getInstance().post(url, new CustomCallBack() {
            @Override
            public void onError(Call call, IOException e) {
                // A network failure maps to FAILUREOTHER (-2).
                handler.sendEmptyMessage(FAILUREOTHER);
            }

            @Override
            public void onSuccess(Call call, String response) {
                LogUtils.logE("TAG", response);
                try {
                    JSONObject jasonObject = new JSONObject(response);
                    // getInt throws JSONException when "code" is missing, which lands in the catch
                    // below.
                    code = jasonObject.getInt("code");
                    if (code == 1) {

                        JSONObject mJsonObject = jasonObject.getJSONObject("data");
                        id = mJsonObject.getInt("ID");
                        myPhone = mJsonObject.getString("PHONE");
                    }


                    // The raw server code becomes message.what, so 1, 0, -3 and -2 pick the
                    // handler's branches; any other code matches no case and is ignored.
                    Message message = new Message();
                    message.what = code;
                    handler.sendMessage(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(FAILUREOTHER);
                }
            }
        }, "PHONE", phone, "PWD", Md5Utils.getMD5(password));
    }

    /**
     * 登录结果判断
     */
    private final int SUCCESSCODE = 1;//登录成功
    /**
     * 0 and -3 show the same login failure text; FAILUREOTHER also covers local network and parse
     * errors.
     */
    private final int FAILURECODE = 0;
    private final int FAILUREPWDCODE = -3;
    private final int FAILUREOTHER = -2;//其他问题

    private Handler handler;

    private void login() {
        // A Handler built without a Looper uses the current thread's looper; login() runs from
        // onClick on the main thread, so replies posted from the network thread are handled there.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case SUCCESSCODE:
                        progressDialog.setMessage("登录中...");
                        progressDialog.show();
                        // The session is kept twice: in MyApplication for this process and in
                        // preferences under LOGINCODE, LOGINUSERPHONE and USERID.
                        MyApplication.LOGINCODE = SUCCESSCODE;
                        MyApplication.LOGINUSERPHONE = myPhone;
                        MyApplication.USERID = id;

                        SharedPreferencesHelper.setPrefInt(LoginActivity.this, "LOGINCODE", SUCCESSCODE);
                        SharedPreferencesHelper.setPrefString(LoginActivity.this, "LOGINUSERPHONE", myPhone);
                        SharedPreferencesHelper.setPrefInt(LoginActivity.this, "USERID", id);
                        // After 2000 ms the TimerTask runs on the Timer's own thread; only the
                        // toast is posted back with runOnUiThread.
                        new Timer().schedule(new TimerTask() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                // finish() comes before openActivity, so this screen is closing as
                                // HomeActivity starts.
                                finish();
                                openActivity(HomeActivity.class);

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.makeToast("登录成功");
                                    }
                                });
                            }
                        }, 2000);
                        break;
                    case FAILURECODE:
                        ToastUtils.makeToast(LoginActivity.this.getString(R.string.login_state_failure));
                        break;
                    case FAILUREPWDCODE:
                        ToastUtils.makeToast(LoginActivity.this.getString(R.string.login_state_failure));
                        break;
                    case FAILUREOTHER:
                        ToastUtils.makeToast("其他错误");
                        break;
                }
            }
        };
    }


    @Override
    public void initData() {

    }

    @Override
    public int loadView() {
        return R.layout.activity_login;
    }
}
