/*
 * Hosts the main four-page screen, where a RadioGroup picks which of four fragments the
 * NoScrollViewPager shows and asks that fragment to refreshData. initData builds the fragment list
 * that the pager adapter, the radio listener and onResume all index into, so positions 0–3 there
 * must match radio0–radio3. initView wires the radio buttons, registers a receiver for the
 * "com.soltaro.slplatform" broadcast, which onDestroy unregisters, and asks for runtime
 * permissions, whose answer arrives in onRequestPermissionsResult. A second back press within two
 * seconds finishes the activity, and so does a matching broadcast carrying closeAll=1.
 */
package com.soltaro.peixun.peixun.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.adapter.MyFragmentPagerAdapter;
import com.soltaro.peixun.peixun.app.MyApplication;
import com.soltaro.peixun.peixun.base.BaseActivity;
import com.soltaro.peixun.peixun.base.LazyLoadFragment;
import com.soltaro.peixun.peixun.fragment.HomeFragment;
import com.soltaro.peixun.peixun.fragment.ItemBankFragment;
import com.soltaro.peixun.peixun.fragment.MeFragment;
import com.soltaro.peixun.peixun.fragment.ShoppingFragment;
import com.soltaro.peixun.peixun.utils.SharedPreferencesHelper;
import com.soltaro.peixun.peixun.utils.ToastUtils;
import com.soltaro.peixun.peixun.utils.updateApp.CheckVersion;
import com.soltaro.peixun.peixun.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.mRadioGroupId)
    RadioGroup radioGroup;
    @BindView(R.id.main_viewPager)
    NoScrollViewPager viewPager;
    /**
     * Pages in display order: 0 home, 1 item bank, 2 shopping, 3 me; the radio listener, onResume
     * and the adapter rely on these positions.
     */
    private List<LazyLoadFragment> allFragment;

    private static final int PERMISSIONS_REQUEST_CODE = 1002;
    /**
     * Window in milliseconds for the second back press; a later press only shows the hint again.
     */
    private static final int BACK_EXIT_DURATION = 2000;

    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always fall outside the window.
     */
    private long exitTime = 0;


    private MyBroadcastReceiver myBroadcastReceiver;
    private IntentFilter intentFilter;

    @Override
    public void initView() {
        viewPager.setNoScroll(true);

        myBroadcastReceiver = new MyBroadcastReceiver();
        intentFilter = new IntentFilter();
        // Only this action reaches the receiver; onReceive checks it again before reading the
        // extra.
        intentFilter.addAction("com.soltaro.slplatform");

        // Resets the stored "isRefreshing" flag to false each time the view is set up, so a value
        // left from an earlier run does not carry over.
        SharedPreferencesHelper.setPrefBoolean(this, "isRefreshing", false);
        // Each button scrolls smoothly to its page and then reloads that fragment; an id other
        // than radio0–radio3 does nothing. allFragment must already hold four entries when a
        // button is checked.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radio0:
                    viewPager.setCurrentItem(0, true);
                    allFragment.get(0).refreshData();
                    break;

                case R.id.radio1:
                    viewPager.setCurrentItem(1, true);
                    allFragment.get(1).refreshData();
                    break;

                case R.id.radio2:
                    viewPager.setCurrentItem(2, true);
                    allFragment.get(2).refreshData();
                    break;

                case R.id.radio3:
                    viewPager.setCurrentItem(3, true);
                    allFragment.get(3).refreshData();
                    break;
            }
        });

        if (myBroadcastReceiver != null) {
            // Paired with unregisterReceiver in onDestroy, so the receiver lives exactly as long
            // as this activity.
            registerReceiver(myBroadcastReceiver, intentFilter);
        }
        // The user's answer comes back through onRequestPermissionsResult with
        // PERMISSIONS_REQUEST_CODE.
        requestPermission();
    }

    @Override
    public void initData() {
        allFragment = new ArrayList<>();
        HomeFragment fragment1 = new HomeFragment();
        ItemBankFragment fragment2 = new ItemBankFragment();
        ShoppingFragment fragment3 = new ShoppingFragment();
        MeFragment fragment4 = new MeFragment();

        allFragment.add(fragment1);
        allFragment.add(fragment2);
        allFragment.add(fragment3);
        allFragment.add(fragment4);

        // The adapter gets the same list, so pager positions match allFragment indices.
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), allFragment, null));

        viewPager.setCurrentItem(0);

        CheckVersion.cheakV(this, false); //检测新版本
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the refresh when the list has not been built yet.
        if (allFragment != null && allFragment.size() > 0) {
            // Only the shopping (2) and item bank (1) pages reload on resume, and each only once
            // its isViewInitiated flag is set.
            if (allFragment.get(2).isViewInitiated) {
                allFragment.get(2).refreshData();
            }
            if(allFragment.get(1).isViewInitiated){
                allFragment.get(1).refreshData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in initView.
        unregisterReceiver(myBroadcastReceiver);
        super.onDestroy();
    }

    @Override
    public void setOnListener() {

    }

    @Override
    public int loadView() {
        return R.layout.activity_home;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Keeps the radio group in step with the page index; indices outside 0–3 leave it
        // unchanged. Checking a different button also fires the radio listener, which sets the
        // same page and calls refreshData.
        switch (i) {
            case 0:
                radioGroup.check(R.id.radio0);
                break;
            case 1:
                radioGroup.check(R.id.radio1);
                break;
            case 2:
                radioGroup.check(R.id.radio2);
                break;
            case 3:
                radioGroup.check(R.id.radio3);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: with exitTime 0, a press at t=10000 gives 10000 > 2000, so the hint shows
            // and exitTime becomes 10000; a press at 11500 gives 1500 and finishes, one at 12500
            // shows the hint again.
            if (System.currentTimeMillis() - exitTime > BACK_EXIT_DURATION) {
                ToastUtils.makeToast("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // The back key is always consumed here, so the default back handling never runs.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 申请存储、相机和读取手机状态权限
     */
    private void requestPermission() {
        // Asks only if any one of the three is missing, but then requests all three together.
        if (ContextCompat.checkSelfPermission(HomeActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(HomeActivity.this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_PHONE_STATE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults); // MeFragment's camera request
        switch (requestCode) {
            // Other request codes are handled by the super call alone.
            case PERMISSIONS_REQUEST_CODE:
                // 读取手机信息权限
                TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                // The SIM serial is read only when READ_PHONE_STATE is granted.
                if (ActivityCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Any exception from the SIM read is swallowed and leaves
                // MyApplication.simCardNumber unchanged.
                try {
                    MyApplication.simCardNumber = telephonyManager.getSimSerialNumber();
                } catch (Exception ignored) {
                }

                // 获取权限结果，0成功，-1失败
                if (grantResults.length == 0) {
                    return;
                }
                // -1 is PackageManager.PERMISSION_DENIED; the loop stops at the first denied
                // entry.
                for (int grantResult : grantResults) {
                    if (grantResult == -1) {
                        return;
                    }
                }
                break;
        }
    }


    /**
     * Inner class so it can finish the enclosing HomeActivity.
     */
    public class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.soltaro.slplatform".equals(intent.getAction())) {
                // closeAll defaults to 0 when absent, so only an explicit 1 closes this screen.
                int index = intent.getIntExtra("closeAll", 0);
                if (index == 1) {
                    HomeActivity.this.finish();
                }
            }
        }
    }
}
