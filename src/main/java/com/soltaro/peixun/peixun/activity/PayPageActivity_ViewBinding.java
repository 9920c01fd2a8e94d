/*
 * Butter Knife binding for PayPageActivity. It finds the back icon, title, both payment
 * checkboxes, the pay button and the amount label by id in the source view, casts them and stores
 * them in the activity's fields. Debounced back-icon clicks are routed to jumpToBack, which asks
 * before leaving. The checkbox and button clicks are not bound here, because the activity
 * registers them in setOnListener. unbind clears every field and the back-icon listener, and
 * throws if the binding is already cleared.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltaro.peixun.peixun.R;

public class PayPageActivity_ViewBinding implements Unbinder {
  private PayPageActivity target;

  private View ivLeftIconView;

  public PayPageActivity_ViewBinding(PayPageActivity target) {
    // Uses the decor view as the search root, so the layout must already be in place when the
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public PayPageActivity_ViewBinding(final PayPageActivity target, View source) {
    this.target = target;

    // The description names both the field and the method, and appears in the error raised if the
    // id is missing.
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
    target.cbAliPay = Utils.findRequiredViewAsType(source, R.id.checkbox_payPage_aliPay, "field 'cbAliPay'", CheckBox.class);
    target.cbWeChat = Utils.findRequiredViewAsType(source, R.id.checkbox_payPage_weChat, "field 'cbWeChat'", CheckBox.class);
    target.btnPayPage = Utils.findRequiredViewAsType(source, R.id.btn_payPage, "field 'btnPayPage'", Button.class);
    target.tv_payPage_money = Utils.findRequiredViewAsType(source, R.id.tv_payPage_money, "field 'tv_payPage_money'", TextView.class);
  }

  @Override
  public void unbind() {
    PayPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIcon = null;
    target.tvTitle = null;
    target.cbAliPay = null;
    target.cbWeChat = null;
    target.btnPayPage = null;
    target.tv_payPage_money = null;

    ivLeftIconView.setOnClickListener(null);
    // Dropping the view reference after detaching its listener leaves the binding holding no views
    // once unbound.
    ivLeftIconView = null;
  }
}
