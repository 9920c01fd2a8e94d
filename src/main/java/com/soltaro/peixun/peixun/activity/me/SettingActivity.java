/*
 * Settings screen with a back icon and a logout button. logout removes the three login keys from
 * the default shared preferences and finishes. initView sets only the title bar, and initData and
 * setOnListener do nothing.
 */
package com.soltaro.peixun.peixun.activity.me;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.base.BaseActivity;

/**
 * 设置. Its one button logs out: the stored login values are removed, so MeFragment shows 未登录.
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.iv_leftIcon)
    ImageView ivLeftIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int loadView() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        ivLeftIcon.setVisibility(View.VISIBLE);
        ivLeftIcon.setImageResource(R.mipmap.ic_back1);
        tvTitle.setText("设置");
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

    @OnClick(R.id.btn_setting_logout)
    public void logout() {
        // The same default preferences that SharedPreferencesHelper writes at login.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .remove("LOGINCODE").remove("LOGINUSERPHONE").remove("USERID").commit();
        // commit writes synchronously before returning, so the keys are already gone when the
        // screen below resumes after finish.
        finish();
    }
}
