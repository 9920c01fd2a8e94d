/*
 * Butter Knife binding for UserAgreementActivity. The constructor finds the back icon, the title
 * and the toolbar layout, writes them into the activity's fields leftIV, textView and llToolbar,
 * and sends back clicks through a debouncing listener to jumpToBack. unbind nulls those fields and
 * the listener, and works only once.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltaro.peixun.peixun.R;

public class UserAgreementActivity_ViewBinding implements Unbinder {
  private UserAgreementActivity target;

  private View ivLeftIconView;

  /**
   * With no view given, the lookups search the activity's decor view, the root of its window.
   */
  public UserAgreementActivity_ViewBinding(UserAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserAgreementActivity_ViewBinding(final UserAgreementActivity target, View source) {
    this.target = target;

    // Here the field names differ from the view ids: iv_leftIcon fills leftIV, and the description
    // string names the field so a missing id can be traced.
    View view = Utils.findRequiredView(source, R.id.iv_leftIcon, "field 'leftIV' and method 'jumpToBack'");
    target.leftIV = Utils.castView(view, R.id.iv_leftIcon, "field 'leftIV'", ImageView.class);
    ivLeftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpToBack();
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textView'", TextView.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_layout, "field 'llToolbar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserAgreementActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftIV = null;
    target.textView = null;
    target.llToolbar = null;

    // The listener captures the activity, so removing it ends the icon's hold on the screen.
    ivLeftIconView.setOnClickListener(null);
    ivLeftIconView = null;
  }
}
