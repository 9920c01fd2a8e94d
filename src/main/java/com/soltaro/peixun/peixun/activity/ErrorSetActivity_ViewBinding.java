/*
 * Connects ErrorSetActivity's annotated fields to views in a layout tree and wires the back icon's
 * click to jumpToBack. The one-argument constructor searches the activity's window decor view,
 * while the two-argument one accepts any root. unbind nulls every field assigned here and detaches
 * the listener, and it may run only once per instance.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltaro.peixun.peixun.R;

public class ErrorSetActivity_ViewBinding implements Unbinder {
  private ErrorSetActivity target;

  /**
   * Kept separately so that unbind can still remove the click listener after the activity's
   * ivLeftIcon field has been cleared.
   */
  private View leftIconView;

  public ErrorSetActivity_ViewBinding(ErrorSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ErrorSetActivity_ViewBinding(final ErrorSetActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeftIcon' and method 'jumpToBack'");
    target.ivLeftIcon = Utils.castView(view, R.id.iv_leftIcon, "field 'ivLeftIcon'", ImageView.class);
    leftIconView = view;
    // DebouncingOnClickListener drops a click that arrives right after the previous one, so a
    // rapid double tap calls jumpToBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.jumpToBack();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.checkBoxR = Utils.findRequiredViewAsType(source, R.id.test_radio0, "field 'checkBoxR'", CheckBox.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.errorSet_readerViewPager, "field 'viewPager'", ViewPager.class);
    target.iv_mistakes_error = Utils.findRequiredViewAsType(source, R.id.iv_mistakes_error, "field 'iv_mistakes_error'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ErrorSetActivity target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIcon = null;
    target.tvTitle = null;
    target.checkBoxR = null;
    target.viewPager = null;
    target.iv_mistakes_error = null;

    leftIconView.setOnClickListener(null);
    leftIconView = null;
  }
}
