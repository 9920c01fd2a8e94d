package com.soltaro.peixun.peixun.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.base.BaseActivity;
import com.soltaro.peixun.peixun.utils.updateApp.CheckVersion;

/**
 * Explain：关于app
 */

public class AboutAPPActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivbanquan)
    TextView ivbanquan;
    @BindView(R.id.tvupdate)
    TextView tvupdate;

    @Override
    public void initView() {
        tvTitle.setText("关于");


        // Both text views route to onClick below, which tells them apart by view id.
        ivbanquan.setOnClickListener(this);
        tvupdate.setOnClickListener(this);


    }

    @OnClick(R.id.iv_leftIcon)
    public void JumpToBack() {
        finish();
    }

    private PackageInfo packageInfo;

    /**
     * 获取app版本
     *
     * @return 版本号
     */
    private String getAppVersion() {
        // Reads versionName for this package and stores the looked-up info in the packageInfo
        // field; if the package lookup fails it returns a fixed fallback text instead of throwing.
        String verName = "";
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            verName = packageInfo.versionName;
            int versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            verName = "无法获取";
            e.printStackTrace();
        }

        return verName;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivbanquan:
                //版权信息
                openActivity(UserAgreementActivity.class);
                break;
            case R.id.tvupdate:
                //检查版本更新
                CheckVersion.cheakV(this, true);
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int loadView() {
        return R.layout.activity_about_app;
    }

    @Override
    public void setOnListener() {

    }
}
