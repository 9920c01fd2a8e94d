/*
 * Exam list screen. initView reads the "qrcodeResult" preference once and shows the buy text and
 * icon only while that value is not 1. setOnListener sends four views to onClick, which routes by
 * view id. The free row always opens MoniExamActivity, the charged row opens ExamOfYearsActivity
 * only when unlocked, and both buy views open ShoppingActivity. The back icon is bound separately
 * through @OnClick.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.base.BaseActivity;
import com.soltaro.peixun.peixun.utils.SharedPreferencesHelper;
import com.soltaro.peixun.peixun.utils.ToastUtils;

/**
 * Exam list. The free row opens the mock exam. The charged row (历年真题) opens only once the QR
 * result screen has stored "qrcodeResult" = 1; until then the buy views lead to the cart.
 */
public class PageMoniExamListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_leftIcon)
    ImageView ivLeftIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_pageMoniExam_free)
    RelativeLayout rlFree;
    @BindView(R.id.rl_pageMoniExam_charge)
    RelativeLayout rlCharge;
    @BindView(R.id.tv_pageMoniExam_buy)
    TextView tvTGBuy;
    @BindView(R.id.iv_pageMoniExam_buy)
    ImageView ivBuy;
    @BindView(R.id.View_pageMoniExam)
    View vLine;
    /**
     * Set only in initView, so a change to the preference while this screen is alive does not
     * change the buy views or the charged row.
     */
    private boolean unlocked;

    @Override
    public int loadView() {
        return R.layout.activity_page_moni_exam_list;
    }

    @Override
    public void initView() {
        ivLeftIcon.setVisibility(View.VISIBLE);
        ivLeftIcon.setImageResource(R.mipmap.ic_back1);
        tvTitle.setText("模拟考试");
        // A missing entry reads as 0, so only a stored 1 unlocks. For example, 2 and 0 both leave
        // the screen locked.
        unlocked = SharedPreferencesHelper.getPrefInt(this, "qrcodeResult", 0) == 1;
        // When unlocked, both buy views are GONE, so their clicks cannot be reached.
        tvTGBuy.setVisibility(unlocked ? View.GONE : View.VISIBLE);
        ivBuy.setVisibility(unlocked ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnListener() {
        rlFree.setOnClickListener(this);
        rlCharge.setOnClickListener(this);
        tvTGBuy.setOnClickListener(this);
        ivBuy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_pageMoniExam_free:
                openActivity(MoniExamActivity.class);
                break;
            case R.id.rl_pageMoniExam_charge:
                // When locked, a tap shows only a toast, and the cart stays reached through the
                // buy views alone.
                if (unlocked) {
                    openActivity(ExamOfYearsActivity.class);
                } else {
                    ToastUtils.makeToast("请先扫码或购买");
                }
                break;
            // The text and the icon fall through to the same case, so both open the cart.
            case R.id.tv_pageMoniExam_buy:
            case R.id.iv_pageMoniExam_buy:
                openActivity(ShoppingActivity.class);
                break;
        }
    }

    @OnClick(R.id.iv_leftIcon)
    public void jumpToBack() {
        finish();
    }
}
