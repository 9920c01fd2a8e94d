/*
 * Binds MoniExamActivity's pager, title, two radio buttons and back icon from a root view, and
 * routes back-icon taps to jumpToBack; unbind nulls them all and removes that listener.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltaro.peixun.peixun.R;

public class MoniExamActivity_ViewBinding implements Unbinder {
  private MoniExamActivity target;

  /**
   * Kept so unbind can detach the back icon's click listener.
   */
  private View view2131165353;

  public MoniExamActivity_ViewBinding(MoniExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoniExamActivity_ViewBinding(final MoniExamActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.moniExam_viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeftIcon' and method 'jumpToBack'");
    target.ivLeftIcon = Utils.castView(view, R.id.iv_leftIcon, "field 'ivLeftIcon'", ImageView.class);
    view2131165353 = view;
    // Rapid repeated taps produce one jumpToBack call, so only one exit dialog opens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToBack();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rbProgess = Utils.findRequiredViewAsType(source, R.id.moniExam_radio0, "field 'rbProgess'", RadioButton.class);
    target.rbSubmit = Utils.findRequiredViewAsType(source, R.id.moniExam_radio1, "field 'rbSubmit'", RadioButton.class);
  }

  @Override
  public void unbind() {
    MoniExamActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.ivLeftIcon = null;
    target.tvTitle = null;
    target.rbProgess = null;
    target.rbSubmit = null;

    view2131165353.setOnClickListener(null);
    view2131165353 = null;
  }
}
