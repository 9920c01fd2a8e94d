/*
 * Displays the user registration agreement from its layout, with a black title on a white toolbar.
 * A visible back icon closes the screen. The data and listener hooks do nothing.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.base.BaseActivity;

public class UserAgreementActivity extends BaseActivity {


    @BindView(R.id.iv_leftIcon)
    ImageView leftIV;
    @BindView(R.id.tv_title)
    TextView  textView;
    @BindView(R.id.ll_toolbar_layout)
    LinearLayout llToolbar;

    @Override
    public int loadView() {
        return R.layout.activity_user_agreement;
    }

    @Override
    public void initView() {
        textView.setText("用户注册协议");
        textView.setTextColor(getResources().getColor(R.color.black));
        leftIV.setVisibility(View.VISIBLE);
        leftIV.setImageResource(R.mipmap.ic_back1);
        llToolbar.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnListener() {

    }

    @OnClick(R.id.iv_leftIcon)
    public void jumpToBack() {
        // Back only finishes the screen; nothing is saved or returned to the caller.
        finish();
    }

}
