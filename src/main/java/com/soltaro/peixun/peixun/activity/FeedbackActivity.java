/*
 * Feedback screen. initView reads the stored user id and, when none is kept, opens LoginActivity
 * and closes itself. submit checks the typed text and posts it with that id, and closes the screen
 * once the server answers with code 1. The id is read only when the screen is built, so every
 * submit sends the value found at that moment.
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
import com.soltaro.peixun.peixun.utils.NetworkUtils;
import com.soltaro.peixun.peixun.utils.SharedPreferencesHelper;
import com.soltaro.peixun.peixun.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 意见反馈. Sends the typed text with the user id; without a stored user it opens login.
 */
public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.iv_leftIcon)
    ImageView ivLeftIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_feedback_content)
    EditText etContent;
    /**
     * Filled in initView from the "USERID" preference, where -1 is the default for a missing
     * entry, and sent as text, so 42 goes out as "42".
     */
    private int usid;

    @Override
    public int loadView() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        ivLeftIcon.setVisibility(View.VISIBLE);
        ivLeftIcon.setImageResource(R.mipmap.ic_back1);
        tvTitle.setText("意见反馈");

        usid = SharedPreferencesHelper.getPrefInt(this, "USERID", -1);
        if (usid == -1) {
            openActivity(LoginActivity.class);
            finish();
        }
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

    @OnClick(R.id.btn_feedback_submit)
    public void submit() {
        String content = etContent.getText().toString();
        // TextUtils.isEmpty is true only for null or length 0, so text made only of spaces passes
        // this check and is sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.makeToast("请输入反馈内容");
            return;
        }
        // After the callback come name and value strings in turn: USID and its value, then CONTENT
        // and its value.
        NetworkUtils.getInstance().post("http://api.example/API/ADD_FEEDBACK", new CustomCallBack() {
            @Override
            public void onSuccess(Call call, String response) throws JSONException {
                // Any code other than 1 leaves the screen open with the text still in the field.
                if (new JSONObject(response).getInt("code") == 1) {
                    ToastUtils.makeToast("提交成功");
                    finish();
                }
            }

            @Override
            public void onError(Call call, IOException e) {

            }
        }, "USID", usid + "", "CONTENT", content);
    }
}
