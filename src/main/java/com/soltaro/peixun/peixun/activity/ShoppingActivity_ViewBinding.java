/*
 * Binds ShoppingActivity's view fields to views by id and wires the back icon to JumpToBack;
 * unbind clears the fields and the icon's listener, and it may run only once.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.soltaro.peixun.peixun.R;

public class ShoppingActivity_ViewBinding implements Unbinder {
  private ShoppingActivity target;

  private View viewLeftIcon;

  /**
   * Uses the window's decor view as the root in which the views are searched.
   */
  public ShoppingActivity_ViewBinding(ShoppingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingActivity_ViewBinding(final ShoppingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is not found under source.
    view = Utils.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeftIcon' and method 'JumpToBack'");
    target.ivLeftIcon = Utils.castView(view, R.id.iv_leftIcon, "field 'ivLeftIcon'", ImageView.class);
    viewLeftIcon = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.JumpToBack();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rclist = Utils.findRequiredViewAsType(source, R.id.recycler_view_list, "field 'rclist'", RecyclerView.class);
    target.easyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.easyRefreshLayout, "field 'easyRefreshLayout'", EasyRefreshLayout.class);
    target.ivnodata = Utils.findRequiredViewAsType(source, R.id.ivnodata, "field 'ivnodata'", ImageView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tvTotalCount, "field 'tvTotalCount'", TextView.class);
    target.tvCalculation = Utils.findRequiredViewAsType(source, R.id.tvCalculation, "field 'tvCalculation'", TextView.class);
    target.llselects = Utils.findRequiredViewAsType(source, R.id.llselects, "field 'llselects'", LinearLayout.class);
    target.ivselects = Utils.findRequiredViewAsType(source, R.id.ivselects, "field 'ivselects'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShoppingActivity target = this.target;
    // A second unbind throws, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIcon = null;
    target.tvTitle = null;
    target.rclist = null;
    target.easyRefreshLayout = null;
    target.ivnodata = null;
    target.tvTotalCount = null;
    target.tvCalculation = null;
    target.llselects = null;
    target.ivselects = null;

    // Clearing the listener drops the icon's reference back to the activity.
    viewLeftIcon.setOnClickListener(null);
    viewLeftIcon = null;
  }
}
