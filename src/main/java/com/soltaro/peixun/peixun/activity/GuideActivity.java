/*
 * Guide screen whose one action opens HomeActivity and then finishes.
 */
package com.soltaro.peixun.peixun.activity;

import butterknife.OnClick;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.base.BaseActivity;

/**
 * First-launch guide: one picture and a button that opens HomeActivity.
 */
public class GuideActivity extends BaseActivity {

    @Override
    public int loadView() {
        return R.layout.activity_guide;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnListener() {

    }

    @OnClick(R.id.btn_guide_start)
    public void toHome() {
        // finish removes the guide from the back stack, so Back from home does not show it again.
        openActivity(HomeActivity.class);
        finish();
    }
}
