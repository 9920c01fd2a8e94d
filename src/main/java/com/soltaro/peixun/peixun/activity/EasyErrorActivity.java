/*
 * Sets the title and back icon of a screen whose body comes entirely from its layout. A user with
 * no stored USERID is sent to LoginActivity and this screen is closed. The back icon's click
 * reaches jumpToBack through the view binding.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.base.BaseActivity;
import com.soltaro.peixun.peixun.utils.SharedPreferencesHelper;

public class EasyErrorActivity extends BaseActivity {
    @BindView(R.id.iv_leftIcon)
    ImageView ivLeftIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private int usid;

    @Override
    public void initView() {
        ivLeftIcon.setVisibility(View.VISIBLE);
        ivLeftIcon.setImageResource(R.mipmap.ic_back1);
        tvTitle.setText("易错题");

        usid = SharedPreferencesHelper.getPrefInt(this, "USERID", -1);
        // -1 is the default returned when no USERID is stored; in that case login opens and this
        // activity finishes.
        if (usid == -1) {
            openActivity(LoginActivity.class);
            finish();
        }
    }

    @OnClick(R.id.iv_leftIcon)
    public void jumpToBack() {
        finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public int loadView() {
        return R.layout.activity_easy_error;
    }

    @Override
    public void setOnListener() {

    }
}
