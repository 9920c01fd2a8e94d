/*
 * Binds AboutAPPActivity's annotated fields to views found under a root view and wires the back
 * icon to JumpToBack; unbind later clears those fields and the listener. The one-argument
 * constructor uses the window's decor view as root, so the activity's layout must already be set
 * or the required-view lookups fail.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltaro.peixun.peixun.R;

public class AboutAPPActivity_ViewBinding implements Unbinder {
  private AboutAPPActivity target;

  private View view2131165353;

  public AboutAPPActivity_ViewBinding(AboutAPPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutAPPActivity_ViewBinding(final AboutAPPActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivbanquan = Utils.findRequiredViewAsType(source, R.id.ivbanquan, "field 'ivbanquan'", TextView.class);
    target.tvupdate = Utils.findRequiredViewAsType(source, R.id.tvupdate, "field 'tvupdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_leftIcon, "method 'JumpToBack'");
    // The back view is kept so unbind can detach its click listener.
    view2131165353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.JumpToBack();
      }
    });
  }

  @Override
  public void unbind() {
    AboutAPPActivity target = this.target;
    // A second unbind call fails here because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivbanquan = null;
    target.tvupdate = null;

    view2131165353.setOnClickListener(null);
    view2131165353 = null;
  }
}
