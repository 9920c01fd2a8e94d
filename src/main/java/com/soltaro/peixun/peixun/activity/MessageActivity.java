/*
 * Shows the message screen with its title set to "消息" and a visible back icon whose click finishes
 * the activity.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.base.BaseActivity;

public class MessageActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_leftIcon)
    ImageView leftIV;

    @Override
    public void initView() {
        tvTitle.setText("消息");
        leftIV.setVisibility(View.VISIBLE);
        leftIV.setImageResource(R.mipmap.ic_back1);
    }

    /**
     * Bound by MessageActivity_ViewBinding to iv_leftIcon, the same view held in leftIV.
     */
    @OnClick(R.id.iv_leftIcon)
    public void JumpToBack() {
        finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnListener() {

    }

    @Override
    public int loadView() {
        return R.layout.activity_message;
    }
}
