/*
 * Binds EasyErrorActivity's back icon and title, and wires a debounced back-icon click to
 * jumpToBack. unbind nulls both fields and removes that listener, and it can succeed only once.
 * The one-argument constructor searches the activity window's decor view for both ids.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltaro.peixun.peixun.R;

public class EasyErrorActivity_ViewBinding implements Unbinder {
  private EasyErrorActivity target;

  /**
   * Holds the back icon so that unbind can remove its click listener.
   */
  private View view2131165353;

  public EasyErrorActivity_ViewBinding(EasyErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EasyErrorActivity_ViewBinding(final EasyErrorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeftIcon' and method 'jumpToBack'");
    target.ivLeftIcon = Utils.castView(view, R.id.iv_leftIcon, "field 'ivLeftIcon'", ImageView.class);
    view2131165353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToBack();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    EasyErrorActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIcon = null;
    target.tvTitle = null;

    view2131165353.setOnClickListener(null);
    view2131165353 = null;
  }
}
