/*
 * Binds TongGuanTestActivity's back icon, title, question pager and progress checkbox into its
 * fields with Butter Knife. Only the back icon gets a debounced click listener here, which calls
 * jumpToBack. The checkbox's clicks are not wired here; the activity sets that listener itself in
 * initView.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltaro.peixun.peixun.R;

public class TongGuanTestActivity_ViewBinding implements Unbinder {
  private TongGuanTestActivity target;

  private View ivLeftIconView;

  public TongGuanTestActivity_ViewBinding(TongGuanTestActivity target) {
    // Uses the activity window's decor view as the root for finding the bound views.
    this(target, target.getWindow().getDecorView());
  }

  public TongGuanTestActivity_ViewBinding(final TongGuanTestActivity target, View source) {
    this.target = target;

    View view;
    // If this id is absent from the layout, findRequiredView throws, and the message names the
    // field and method.
    view = Utils.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeftIcon' and method 'jumpToBack'");
    target.ivLeftIcon = Utils.castView(view, R.id.iv_leftIcon, "field 'ivLeftIcon'", ImageView.class);
    ivLeftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToBack();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.readerViewPager = Utils.findRequiredViewAsType(source, R.id.tongguan_readerViewPager, "field 'readerViewPager'", ViewPager.class);
    target.cbProgress = Utils.findRequiredViewAsType(source, R.id.test_radio0, "field 'cbProgress'", CheckBox.class);
  }

  @Override
  public void unbind() {
    TongGuanTestActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIcon = null;
    target.tvTitle = null;
    target.readerViewPager = null;
    target.cbProgress = null;

    // Only the back icon was given a listener here, so it is the only one detached.
    ivLeftIconView.setOnClickListener(null);
    ivLeftIconView = null;
  }
}
