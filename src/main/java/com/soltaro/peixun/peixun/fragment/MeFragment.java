/*
 * Runs the "me" tab. A single click handler opens a different screen for each row or icon.
 * onResume reloads the login state from shared preferences and shows either the saved phone number
 * or a not-logged-in label. The avatar and name open the login screen only when that state is
 * missing. The QR icon checks the camera permission on Android 6.0 and later, starts a scanner
 * with request code 101, and opens the result screen only when the scan returns "1".
 */
package com.soltaro.peixun.peixun.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.activity.AboutAPPActivity;
import com.soltaro.peixun.peixun.activity.FeedbackActivity;
import com.soltaro.peixun.peixun.activity.LoginActivity;
import com.soltaro.peixun.peixun.activity.MessageActivity;
import com.soltaro.peixun.peixun.activity.MyGradeActivity;
import com.soltaro.peixun.peixun.activity.OrderFormActivity;
import com.soltaro.peixun.peixun.activity.PersonalDataActivity;
import com.soltaro.peixun.peixun.activity.QrCodeResultActivity;
import com.soltaro.peixun.peixun.activity.ShoppingActivity;
import com.soltaro.peixun.peixun.activity.me.SettingActivity;
import com.soltaro.peixun.peixun.base.LazyLoadFragment;
import com.soltaro.peixun.peixun.utils.LogUtils;
import com.soltaro.peixun.peixun.utils.SharedPreferencesHelper;
import com.soltaro.peixun.peixun.utils.ToastUtils;
import com.soltaro.peixun.peixun.widget.CircleImageView;

public class MeFragment extends LazyLoadFragment implements View.OnClickListener {
    @BindView(R.id.ll_me_setting)
    LinearLayout llSetting;//设置
    @BindView(R.id.iv_mefragment_header)
    CircleImageView circleImageView;//头像
    @BindView(R.id.ll_me_order)
    LinearLayout llMeOrder;//我的订单
    @BindView(R.id.ll_me_contactService)
    LinearLayout llService;//联系客服
    @BindView(R.id.ll_me_about)
    LinearLayout llAboutSoft;//关于软件
    @BindView(R.id.iv_qrCode)
    ImageView ivQRCode;//二维码
    @BindView(R.id.iv_mefragment_message)
    ImageView ivMessage;//消息中心
    @BindView(R.id.ll_me_grade)
    LinearLayout llGRade;//我的成绩
    @BindView(R.id.ll_me_feedback)
    LinearLayout llFeedback;//意见反馈
    @BindView(R.id.ll_mefragment_personalData)
    LinearLayout llPersonalData;//个人资料
    @BindView(R.id.mefragment_username)
    TextView tvmyphone;//登录的名字
    /**
     * These are this fragment's own copies, read from shared preferences in onResume; they are
     * separate from MyApplication's static fields of the same names.
     */
    private int LOGINCODE;//登录的结果，默认是-1
    private String LOGINUSERPHONE;//用户登录成功后将手机号码保存，手机号码默认空的
    private int USERID;//用户登录成功后将用户编号保存，默认是-1
    @Override
    protected void initView(View view) {
        setOnClickListener();
    }
    private void setOnClickListener() {
        llSetting.setOnClickListener(this);//设置
        circleImageView.setOnClickListener(this);//头像
        llMeOrder.setOnClickListener(this);//我的订单
        llService.setOnClickListener(this);//联系客服
        llAboutSoft.setOnClickListener(this);//关于软件
        ivQRCode.setOnClickListener(this);//二维码
        ivMessage.setOnClickListener(this);//消息中心
        llGRade.setOnClickListener(this);//我的成绩
        llFeedback.setOnClickListener(this);//意见反馈
        llPersonalData.setOnClickListener(this);//个人资料
        tvmyphone.setOnClickListener(this);//登陆
        // llShopping is declared at the end of the class but is bound together with the other
        // views, so it is not null here.
        llShopping.setOnClickListener(this);//购物车
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_me_setting://设置
                openActivity(SettingActivity.class);
                break;
            case R.id.iv_mefragment_header://头像
            case R.id.mefragment_username:
                // Checks only the phone and user id, not LOGINCODE. When both are present, the tap
                // does nothing.
                if (LOGINUSERPHONE == null || USERID==-1) {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_me_order://我的订单
                openActivity(OrderFormActivity.class);
                break;
            case R.id.ll_me_contactService://联系客服
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "010-12345678"));
                startActivity(intent);
                break;
            case R.id.ll_me_about:
                openActivity(AboutAPPActivity.class);
                break;
            case R.id.iv_mefragment_message:
                openActivity(MessageActivity.class);//消息中心
                break;
            case R.id.ll_me_grade:
                openActivity(MyGradeActivity.class);//我的成绩
                break;
            case R.id.ll_me_feedback:
                openActivity(FeedbackActivity.class);//意见反馈
                break;
            case R.id.ll_mefragment_personalData:
                openActivity(PersonalDataActivity.class);//个人信息
                break;
            case R.id.iv_qrCode:
                // Goes through the permission check instead of scanning directly, because the
                // scanner uses the camera.
                MyPermission();
                break;
            case R.id.ll_me_shopping:
                openActivity(ShoppingActivity.class);//购物车
                break;

        }
    }

    /**
     * 判断权限，加入6.0动态权限申请
     */
    private void MyPermission() {
        //以下是加入6.0动态权限申请
        if (Build.VERSION.SDK_INT >= 23) {
            // checkSelfPermission exists only from API 23, which is why it sits inside the version
            // check.
            int checkPermission = getActivity().checkSelfPermission(Manifest.permission.CAMERA);
            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                //没有权限，去请求
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                // Shown as soon as the system dialog is requested, whatever the user then chooses.
                ToastUtils.makeToast("请到设置去开启应用照相权限");
            } else {
                //有权限，直接打开操作（去扫码）
                scanQrCode();
            }
        } else {
            scanQrCode();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked. An empty result array means the request was cancelled,
        // and only a granted first entry starts the scan.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //有权限，直接打开操作（去扫码）
            scanQrCode();
        }
    }
    /**
     * 扫码
     */
    private void scanQrCode() {
        // Request code 101 is what onActivityResult matches to recognise the scanner's reply.
        startActivityForResult(new Intent(getActivity(), com.qrcode.scanner.CaptureActivity.class), 101);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not inspected; a returned Intent alone decides whether the scan result is
        // read.
        if (requestCode == 101) {
            if (data != null) {
                Bundle extras = data.getExtras();
                String returnCardNumber = extras.getString("qr_scan_result");
                LogUtils.logE("TAG+QRCode", returnCardNumber);
                // Only the exact string "1" opens QrCodeResultActivity, which receives the whole
                // extras bundle; any other value shows the failure toast.
                if (returnCardNumber.equals("1")) {
                    openActivity(QrCodeResultActivity.class, extras);
                } else {
                    ToastUtils.makeToast("扫码失败，请检查是否为正确二维码", false);
                }
            }
        }
    }
    @Override
    protected int attachLayoutId() {
        return R.layout.fragment_me;
    }
    @Override
    protected void initData() throws NullPointerException {

    }
    @Override
    public void onShowNetError() {

    }
    @Override
    protected void noFetchData() {

    }
    @Override
    public void fetchData() {

    }
    @Override
    public void onShowLoading() {

    }
    @Override
    public void onHideLoading() {

    }
    @Override
    public void onResume() {
        // Runs on every resume, so returning from the login screen updates the label without
        // recreating the fragment. The defaults -1 and null mean no login has been saved.
        super.onResume();
        //判断有没有登陆，如果有登陆，就获取登陆的手机号码和用户编号
        LOGINCODE = SharedPreferencesHelper.getPrefInt(getActivity(), "LOGINCODE", -1);
        LOGINUSERPHONE = SharedPreferencesHelper.getPrefString(getActivity(), "LOGINUSERPHONE", null);
        USERID = SharedPreferencesHelper.getPrefInt(getActivity(), "USERID", -1);
        // All three values must be present. For example, a saved phone with USERID still at -1
        // shows the not-logged-in text.
        if (LOGINCODE != -1 && LOGINUSERPHONE != null && USERID != -1) {
            //如果登录成功将用户登录的手机号码显示在页面
            tvmyphone.setText(LOGINUSERPHONE);
        } else {
            //如果没有登录
            tvmyphone.setText(R.string.no_login_state);
        }
    }
    @Override
    public void setPresenter(Object presenter) {

    }

    @BindView(R.id.ll_me_shopping)
    LinearLayout llShopping;//购物车
}
