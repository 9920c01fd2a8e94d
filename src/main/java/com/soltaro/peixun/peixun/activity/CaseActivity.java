/*
 * Shows the case exercise screen with a back icon and title, and keeps the course id passed in the
 * intent.
 */
package com.soltaro.peixun.peixun.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.base.BaseActivity;

public class CaseActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_leftIcon)
    ImageView ivLeftIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    public String id;

    @Override
    public void initView() {
        ivLeftIcon.setVisibility(View.VISIBLE);
        ivLeftIcon.setImageResource(R.mipmap.ic_back1);
        tvTitle.setText("体验案例");
        //获取参数 案例题44
        Intent intent = getIntent();
        // With no "id" extra, the id defaults to 44, the case course id used by
        // AlreadyBuyActivity; it is stored as text.
        id = "" + intent.getIntExtra("id", 44);
    }

    @Override
    public int loadView() {
        return R.layout.activity_case;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnListener() {

    }

    @OnClick(R.id.iv_leftIcon)
    public void JumpToBack() {
        finish();
    }

    /**
     * Empty, since back-icon taps go through JumpToBack.
     */
    @Override
    public void onClick(View v) {

    }
}
