/*
 * Customer-service screen with a back icon and a tappable phone number; tapping the number opens
 * the phone dialer filled with whatever text that view shows. The number's click listener is
 * registered in setOnListener, while the back icon's click reaches ToBack through the view
 * binding.
 */
package com.soltaro.peixun.peixun.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.base.BaseActivity;

public class ContactServiceActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_leftIcon)
    ImageView ivLeft;
    @BindView(R.id.tv_help_call)
    TextView tv_help_call;

    @Override
    public void initView() {
        tvTitle.setText("联系客服");
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(R.mipmap.ic_back1);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnListener() {
        tv_help_call.setOnClickListener(this);
    }

    @OnClick(R.id.iv_leftIcon)
    public void ToBack(){
        finish();
    }

    @Override
    public int loadView() {
        return R.layout.activity_contact_service;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_help_call:
                // The number is read from the displayed text at tap time, so it follows whatever
                // the layout puts in that view.
                String phoneNum = tv_help_call.getText().toString();
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
                startActivity(intent);
                break;
        }
    }
}
