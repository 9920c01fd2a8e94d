/*
 * Shows the screen after a QR code scan, with a transparent toolbar and a back icon that only
 * closes it. The forward button stores 1 under "qrcodeResult" in shared preferences, opens
 * PageMoniExamListActivity and finishes this screen, so Back from the list does not come back
 * here.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.base.BaseActivity;
import com.soltaro.peixun.peixun.utils.SharedPreferencesHelper;

/**
 * 二维码扫描结果
 */
public class QrCodeResultActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_leftIcon)
    ImageView ivLeftIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_qrCodeResult_forward)
    Button btnQRCodeForward;
    @BindView(R.id.ll_toolbar_layout)
    LinearLayout llToolBarLayout;

    @Override
    public void initData() {

    }

    @Override
    public int loadView() {
        return R.layout.activity_qr_code_result;
    }

    @Override
    public void initView() {
        ivLeftIcon.setVisibility(View.VISIBLE);
        ivLeftIcon.setImageResource(R.mipmap.ic_back_white);
        llToolBarLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    @Override
    public void setOnListener() {
        // Only the forward button is wired here; the back icon gets its click through the @OnClick
        // binding.
        btnQRCodeForward.setOnClickListener(this);
    }

    @OnClick(R.id.iv_leftIcon)
    public void toFinishActivity() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_qrCodeResult_forward:
                // The flag is written before the list is opened, so it is already stored when that
                // screen starts.
                SharedPreferencesHelper.setPrefInt(QrCodeResultActivity.this, "qrcodeResult", 1);
                openActivity(PageMoniExamListActivity.class);
                finish();
                break;

            default:
        }
    }
}
