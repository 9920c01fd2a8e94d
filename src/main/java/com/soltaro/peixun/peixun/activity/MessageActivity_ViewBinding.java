/*
 * Binds MessageActivity's tvTitle and leftIV from a root view and makes a click on leftIV call
 * JumpToBack; unbind clears both fields and removes that listener.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltaro.peixun.peixun.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * Holds the icon view so unbind can remove its listener once target is cleared.
   */
  private View view7f090156;

  public MessageActivity_ViewBinding(MessageActivity target) {
    // The window's decor view is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_leftIcon is looked up once and serves as both the leftIV field and the click target, so
    // the error text names both if it is missing.
    view = Utils.findRequiredView(source, R.id.iv_leftIcon, "field 'leftIV' and method 'JumpToBack'");
    // castView checks that the found view is an ImageView before assigning it.
    target.leftIV = Utils.castView(view, R.id.iv_leftIcon, "field 'leftIV'", ImageView.class);
    view7f090156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.JumpToBack();
      }
    });
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.leftIV = null;

    view7f090156.setOnClickListener(null);
    view7f090156 = null;
  }
}
