/*
 * Menu screen with four tappable rows, each of which opens a test screen and passes a fixed
 * integer "id" in a Bundle. initView shows the back icon and the title and registers the activity
 * itself as the click listener for every row. onClick then picks the target activity and the id
 * from the tapped view's resource id. The back icon is handled separately through jumpToBack.
 */
package com.soltaro.peixun.peixun.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.base.BaseActivity;

/**
 * 历年真题Activity
 */
public class ExamOfYearsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_leftIcon)
    ImageView ivLeftIcon;
    //定义控件
    @BindView(R.id.lllnztslgcjj) LinearLayout pricingLayout;
    @BindView(R.id.llllzjzjgl) LinearLayout costManagementLayout;
    @BindView(R.id.lllnztsgjsjl) LinearLayout techMeasurementLayout;
    @BindView(R.id.lllnztalfx) LinearLayout caseAnalysisLayout;

    @Override
    public int loadView() {
        return R.layout.activity_exam_of_years;
    }

    @Override
    public void initView() {
        ivLeftIcon.setVisibility(View.VISIBLE);
        ivLeftIcon.setImageResource(R.mipmap.ic_back1);
        tvTitle.setText("历年真题");
        pricingLayout.setOnClickListener(this);
        costManagementLayout.setOnClickListener(this);
        techMeasurementLayout.setOnClickListener(this);
        caseAnalysisLayout.setOnClickListener(this);
    }

    /**
     * Reached through the bound click listener rather than onClick, because the back icon is not
     * registered with this activity as its listener.
     */
    @OnClick(R.id.iv_leftIcon)
    public void jumpToBack() {
        this.finish();
    }

    @Override
    public void setOnListener() {
    }

    @Override
    public void initData() {

    }

    /**
     * Three rows open TongGuanTestActivity and one opens CaseActivity, each passing its id (41,
     * 42, 43 or 44) unchanged under the key "id". For example, tapping lllnztalfx sends id 44 to
     * CaseActivity.
     */
    @Override
    public void onClick(View view) {
        //做出不同的响应
        switch (view.getId()){
            case R.id.lllnztslgcjj: {
                Bundle bundle = new Bundle();
                bundle.putInt("id", 41);
                openActivity(TongGuanTestActivity.class,bundle);
                break;
            }
            case R.id.lllnztalfx: {
                Bundle bundle = new Bundle();
                bundle.putInt("id", 44);
                openActivity(CaseActivity.class,bundle);
                break;
            }
            case R.id.llllzjzjgl: {
                Bundle bundle = new Bundle();
                bundle.putInt("id", 42);
                openActivity(TongGuanTestActivity.class,bundle);
                break;
            }
            case R.id.lllnztsgjsjl: {
                Bundle bundle = new Bundle();
                bundle.putInt("id", 43);
                openActivity(TongGuanTestActivity.class,bundle);
                break;
            }
            // Any other view would fall through with no action, but initView registers only the
            // four rows.
            default:
                break;
        }
    }
}
