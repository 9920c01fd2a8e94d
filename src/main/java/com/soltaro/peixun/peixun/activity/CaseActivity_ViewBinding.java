/*
 * Binds CaseActivity's back icon and title by id under a root view, which is the decor view by
 * default, and sends back-icon taps to JumpToBack through a debouncing listener. unbind nulls both
 * fields and detaches the listener, and it throws IllegalStateException if called again.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltaro.peixun.peixun.R;

public class CaseActivity_ViewBinding implements Unbinder {
  private CaseActivity target;

  /**
   * Kept only so that unbind can clear the back icon's click listener.
   */
  private View view7f0700a9;

  public CaseActivity_ViewBinding(CaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CaseActivity_ViewBinding(final CaseActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, and the description string names the field and method in the error.
    view = Utils.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeftIcon' and method 'JumpToBack'");
    target.ivLeftIcon = Utils.castView(view, R.id.iv_leftIcon, "field 'ivLeftIcon'", ImageView.class);
    view7f0700a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.JumpToBack();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIcon = null;
    target.tvTitle = null;

    view7f0700a9.setOnClickListener(null);
    view7f0700a9 = null;
  }
}
