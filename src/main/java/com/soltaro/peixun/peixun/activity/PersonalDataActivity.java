/*
 * Shows the personal-data screen with a title, a back icon and a right-hand "save" text in the
 * title bar. The generated binding routes the back icon to toFinishActivity and the save text to
 * saveInfo. Both close the activity, and saveInfo shows a success toast first. initData and
 * setOnListener are empty; all click handling comes from the binding.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.base.BaseActivity;
import com.soltaro.peixun.peixun.utils.ToastUtils;

public class PersonalDataActivity extends BaseActivity {

    @BindView(R.id.tv_rightText)
    TextView tvRight;
    @BindView(R.id.iv_leftIcon)
    ImageView leftIV;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void initData() {

    }

    @Override
    public int loadView() {
        return R.layout.activity_personal_data;
    }

    @Override
    public void initView() {
        tvTitle.setText("个人资料");
        leftIV.setVisibility(View.VISIBLE);
        leftIV.setImageResource(R.mipmap.ic_back1);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
    }

    @OnClick(R.id.iv_leftIcon)
    public void toFinishActivity() {
        finish();
    }

    @OnClick(R.id.tv_rightText)
    public void saveInfo() {
        ToastUtils.makeToast("保存成功");
        finish();
    }

    @Override
    public void setOnListener() {

    }
}
