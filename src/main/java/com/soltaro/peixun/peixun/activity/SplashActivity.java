/*
 * Runs the splash screen. After one second it swaps the image to R.mipmap.ic_ad and starts a
 * visible skip countdown, while an animation loaded from R.anim.anim plays on the same image. When
 * the animation ends, a boolean in the "gars" preferences picks the next screen: GuideActivity on
 * the first run, which also sets the flag, or HomeActivity afterwards. The countdown closes the
 * activity by itself when it runs out, and tapping the countdown text jumps straight to
 * HomeActivity.
 */
package com.soltaro.peixun.peixun.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.base.BaseActivity;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.iv_splash)
    ImageView imageView;
    @BindView(R.id.textview_splash_id)
    TextView  tvTheLast;
    SharedPreferences sp;
    /**
     * Start value for the countdown. Each tick decrements before displaying, so the label reads 3,
     * 2, 1, 0. The tick that reaches -1 finishes the screen, about five seconds after start.
     */
    int     count     = 4;
    Animation animation;

    @Override
    public int loadView() {
        return R.layout.activity_splash;

    }

    @Override
    public void initView() {
        setSplashImageView();
    }

    @Override
    public void initData() {

    }


    @Override
    public void setOnListener() {

    }

    private void setSplashImageView() {
        // The same Handler schedules the first tick and reposts every later one.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SplashActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Once the screen is leaving, the countdown stops.
                        if (isFinishing()) {
                            return;
                        }
                        imageView.setImageResource(R.mipmap.ic_ad);
                        tvTheLast.setVisibility(View.VISIBLE);
                        count--;
                        if (count >= 0) {
                            tvTheLast.setText("跳过 " + count);
                            // Reposts this inner Runnable, so later ticks skip the outer one and
                            // run directly on the handler.
                            handler.postDelayed(this, 1000);
                        } else {
                            finish();
                        }
                    }
                });
            }
        }, 1000);


        animation = AnimationUtils.loadAnimation(this, R.anim.anim);
        // The animation's end, not the countdown, is what moves on to the next screen.
        imageView.setAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                GoToNextPager();

            }

            private void GoToNextPager() {
                // The flag is written with commit before leaving, so the next launch reads it as
                // set and skips the guide.
                sp = getSharedPreferences("gars", Context.MODE_PRIVATE);
                boolean isUsed = sp.getBoolean("isUsed", false);
                if (isUsed) {
                    JumpTomainActivity();
                } else {
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putBoolean("isUsed", true);
                    edit.commit();
                    startActivity(new Intent(SplashActivity.this, GuideActivity.class));
                }
                // Finishes after either branch. On the home branch, JumpTomainActivity has already
                // called finish too.
                SplashActivity.this.finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void JumpTomainActivity() {
        openActivity(HomeActivity.class);
        finish();
    }

    @OnClick(R.id.textview_splash_id)
        public void ToMain() {
            JumpTomainActivity();
    }


}
