/*
 * Connects PracticeActivity's bound fields to views in its layout and routes the back icon's click
 * to jumpToBack. The one-argument constructor searches under the window's decor view. Each lookup
 * throws if the id is absent or the view has another type. unbind clears the fields and the click
 * listener and works once; a second call throws IllegalStateException.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltaro.peixun.peixun.R;

public class PracticeActivity_ViewBinding implements Unbinder {
    private PracticeActivity target;

    /**
     * Kept only so unbind can detach the listener set on it.
     */
    private View iconView;

    public PracticeActivity_ViewBinding(PracticeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PracticeActivity_ViewBinding(final PracticeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeftIcon' and method 'jumpToBack'");
        target.ivLeftIcon = Utils.castView(view, R.id.iv_leftIcon, "field 'ivLeftIcon'", ImageView.class);
        iconView = view;
        // The debouncing listener drops quick repeat taps instead of letting each one call
        // jumpToBack.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpToBack();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.readerViewPager = Utils.findRequiredViewAsType(source, R.id.tongguan_readerViewPager, "field 'readerViewPager'", ViewPager.class);
        target.cbProgress = Utils.findRequiredViewAsType(source, R.id.test_radio0, "field 'cbProgress'", CheckBox.class);
        target.cbFovorite = Utils.findRequiredViewAsType(source, R.id.test_radio3, "field 'cbFovorite'", CheckBox.class);
        target.cbAnswer = Utils.findRequiredViewAsType(source, R.id.test_radio1, "field 'cbAnswer'", CheckBox.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.test_radio2, "field 'btnSubmit'", Button.class);
    }

    @Override
    public void unbind() {
        PracticeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a repeated call fail at the check above.
        this.target = null;

        target.ivLeftIcon = null;
        target.tvTitle = null;
        target.readerViewPager = null;
        target.cbProgress = null;
        target.cbFovorite = null;
        target.cbAnswer = null;
        target.btnSubmit = null;

        iconView.setOnClickListener(null);
        iconView = null;
    }
}
