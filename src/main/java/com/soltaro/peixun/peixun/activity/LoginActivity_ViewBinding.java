/*
 * Fills LoginActivity's six view fields from a root view and gives iv_login_leftIcon a click
 * listener that calls jumpToBack; unbind nulls those fields and removes the listener.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltaro.peixun.peixun.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Keeps the back icon so unbind can detach its listener after the fields are cleared.
   */
  private View view7f0900ad;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is the lookup root, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listener can call jumpToBack on it.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_login_register, "field 'tvRegister'", TextView.class);
    target.tvForgetPWD = Utils.findRequiredViewAsType(source, R.id.login_forget_password, "field 'tvForgetPWD'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login_general, "field 'btnLogin'", Button.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.edt_login_username, "field 'etPhone'", EditText.class);
    target.etPWD = Utils.findRequiredViewAsType(source, R.id.edt_login_pwd, "field 'etPWD'", EditText.class);
    // This view has no field; it is found only to attach the click handler, and the string names
    // the method in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_login_leftIcon, "method 'jumpToBack'");
    view7f0900ad = view;
    // Clicks reach doClick through DebouncingOnClickListener, which filters rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToBack();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRegister = null;
    target.tvForgetPWD = null;
    target.tvTitle = null;
    target.btnLogin = null;
    target.etPhone = null;
    target.etPWD = null;

    // Removing the listener drops its reference to the activity.
    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
  }
}
