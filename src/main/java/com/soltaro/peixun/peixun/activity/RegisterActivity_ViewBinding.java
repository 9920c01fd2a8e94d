/*
 * Butter Knife binding for RegisterActivity. The constructor finds the back icon, the title and
 * the phone and password fields, writes them into the activity's fields, and sends the back and
 * register clicks through debouncing listeners to jumpToBack and register. It keeps the two
 * clickable views so unbind can remove their listeners. unbind also nulls every bound field and
 * works only once.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltaro.peixun.peixun.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View ivLeftIconView;

  private View btnRegisterView;

  /**
   * With no view given, the lookups search the activity's decor view, the root of its window.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // The back icon is found once and used both as the field and as the click source. If the id is
    // missing from the layout, the lookup throws with this description.
    View view = Utils.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeftIcon' and method 'jumpToBack'");
    target.ivLeftIcon = Utils.castView(view, R.id.iv_leftIcon, "field 'ivLeftIcon'", ImageView.class);
    ivLeftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpToBack();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.edt_register_phone, "field 'etPhone'", EditText.class);
    target.etPWD = Utils.findRequiredViewAsType(source, R.id.edt_register_pwd, "field 'etPWD'", EditText.class);
    // The register button is never stored on the activity, only here, since just its click is
    // bound.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'register'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.register();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIcon = null;
    target.tvTitle = null;
    target.etPhone = null;
    target.etPWD = null;

    // The listeners capture the activity, so removing them ends the views' hold on it.
    ivLeftIconView.setOnClickListener(null);
    ivLeftIconView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
