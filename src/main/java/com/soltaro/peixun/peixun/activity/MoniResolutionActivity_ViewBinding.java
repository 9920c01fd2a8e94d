/*
 * Links MoniResolutionActivity's four view fields to views found by id under a root view, and
 * routes clicks on the back icon to jumpToBack through a debouncing listener. The one-argument
 * constructor uses the window's decor view as that root. unbind clears the target's fields and
 * detaches the listener, and it throws IllegalStateException if called again.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltaro.peixun.peixun.R;

public class MoniResolutionActivity_ViewBinding implements Unbinder {
  private MoniResolutionActivity target;

  /**
   * Holds the back icon so unbind can remove the click listener it received.
   */
  private View view7f0700a9;

  public MoniResolutionActivity_ViewBinding(MoniResolutionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoniResolutionActivity_ViewBinding(final MoniResolutionActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method that depend on this id and
    // is used in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeftIcon' and method 'jumpToBack'");
    target.ivLeftIcon = Utils.castView(view, R.id.iv_leftIcon, "field 'ivLeftIcon'", ImageView.class);
    view7f0700a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToBack();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.moniResolution_readerViewPager, "field 'viewPager'", ViewPager.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_MoniResolution_progress, "field 'tvProgress'", TextView.class);
  }

  @Override
  public void unbind() {
    MoniResolutionActivity target = this.target;
    // A second unbind finds target already null and fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIcon = null;
    target.tvTitle = null;
    target.viewPager = null;
    target.tvProgress = null;

    view7f0700a9.setOnClickListener(null);
    view7f0700a9 = null;
  }
}
