/*
 * Password reset screen. resetPassword reads the phone and new password fields and stops with a
 * toast when either is empty. Otherwise it posts the phone with the MD5 of the password. Server
 * code 1 means the reset worked and closes the screen, code 0 means the phone has no account, and
 * any other code shows nothing.
 */
package com.soltaro.peixun.peixun.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.base.BaseActivity;
import com.soltaro.peixun.peixun.utils.CustomCallBack;
import com.soltaro.peixun.peixun.utils.Md5Utils;
import com.soltaro.peixun.peixun.utils.NetworkUtils;
import com.soltaro.peixun.peixun.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Resets the password of a registered phone to the new one typed here (sent as its MD5).
 */
public class FindPasswordActivity extends BaseActivity {
    @BindView(R.id.iv_leftIcon)
    ImageView ivLeftIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_findPassword_phone)
    EditText etPhone;
    @BindView(R.id.edt_findPassword_pwd)
    EditText etPWD;

    @Override
    public int loadView() {
        return R.layout.activity_find_password;
    }

    @Override
    public void initView() {
        ivLeftIcon.setVisibility(View.VISIBLE);
        ivLeftIcon.setImageResource(R.mipmap.ic_back1);
        tvTitle.setText("找回密码");
    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnListener() {

    }

    @OnClick(R.id.iv_leftIcon)
    public void jumpToBack() {
        finish();
    }

    @OnClick(R.id.btn_findPassword_reset)
    public void resetPassword() {
        String phone = etPhone.getText().toString();
        String password = etPWD.getText().toString();
        // Both fields are checked before hashing, so an empty password never reaches Md5Utils. A
        // phone made of spaces still passes, because only length 0 counts as empty.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            ToastUtils.makeToast("用户名或者密码不能为空");
            return;
        }
        // After the callback come name and value strings in turn: PHONE with the typed phone, then
        // PWD with the hashed password.
        NetworkUtils.getInstance().post("http://api.example/API/UPDATE_PWD", new CustomCallBack() {
            @Override
            public void onSuccess(Call call, String response) throws JSONException {
                // getInt throws JSONException when "code" is missing or not a number, and
                // onSuccess passes that exception to its caller.
                int code = new JSONObject(response).getInt("code");
                if (code == 1) {
                    ToastUtils.makeToast("密码已重置");
                    finish();
                } else if (code == 0) {
                    ToastUtils.makeToast("该手机号未注册");
                }
            }

            @Override
            public void onError(Call call, IOException e) {

            }
        }, "PHONE", phone, "PWD", Md5Utils.getMD5(password));
    }
}
