/*
 * Binds ContactServiceActivity's title, back icon and help-call text, and wires a debounced
 * back-icon click to ToBack. unbind reverses this by nulling the fields and removing that
 * listener. A lookup throws when a required id is absent from the layout.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltaro.peixun.peixun.R;

public class ContactServiceActivity_ViewBinding implements Unbinder {
  private ContactServiceActivity target;

  /**
   * Kept only so that unbind can detach the back-icon listener.
   */
  private View view2131165353;

  public ContactServiceActivity_ViewBinding(ContactServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactServiceActivity_ViewBinding(final ContactServiceActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeft' and method 'ToBack'");
    target.ivLeft = Utils.castView(view, R.id.iv_leftIcon, "field 'ivLeft'", ImageView.class);
    view2131165353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ToBack();
      }
    });
    // No listener is attached to the help-call view here; ContactServiceActivity.setOnListener
    // attaches it.
    target.tv_help_call = Utils.findRequiredViewAsType(source, R.id.tv_help_call, "field 'tv_help_call'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactServiceActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivLeft = null;
    target.tv_help_call = null;

    view2131165353.setOnClickListener(null);
    view2131165353 = null;
  }
}
