/*
 * Butter Knife binding for SettingActivity. The constructor finds the back icon and the title,
 * writes them into the activity's fields, and sends the back and logout clicks through debouncing
 * listeners to jumpToBack and logout. unbind nulls the fields, removes both listeners, and works
 * only once.
 */
package com.soltaro.peixun.peixun.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltaro.peixun.peixun.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View ivLeftIconView;

  private View btnLogoutView;

  /**
   * With no view given, the lookups search the activity's decor view, the root of its window.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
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
    // The logout button is never stored on the activity, only here, so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.btn_setting_logout, "method 'logout'");
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logout();
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIcon = null;
    target.tvTitle = null;

    // The listeners capture the activity, so removing them ends the views' hold on it.
    ivLeftIconView.setOnClickListener(null);
    ivLeftIconView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
  }
}
