/*
 * Connects AlreadyBuyActivity's annotated fields to views found by id under a root view, which is
 * the window's decor view by default. It also sends back-icon taps to JumpToBack through a
 * debouncing click listener. unbind reverses this by nulling each bound field and detaching the
 * listener, and a second call to it throws IllegalStateException.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.soltaro.peixun.peixun.R;

public class AlreadyBuyActivity_ViewBinding implements Unbinder {
  private AlreadyBuyActivity target;

  /**
   * Holds the back icon so that unbind can remove the listener attached to it.
   */
  private View view7f0700a9;

  public AlreadyBuyActivity_ViewBinding(AlreadyBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlreadyBuyActivity_ViewBinding(final AlreadyBuyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description text names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeftIcon' and method 'JumpToBack'");
    target.ivLeftIcon = Utils.castView(view, R.id.iv_leftIcon, "field 'ivLeftIcon'", ImageView.class);
    view7f0700a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.JumpToBack();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rclist = Utils.findRequiredViewAsType(source, R.id.recycler_view_list, "field 'rclist'", RecyclerView.class);
    target.ivBuy = Utils.findRequiredViewAsType(source, R.id.ivbuy, "field 'ivBuy'", ImageView.class);
    target.easyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.easyRefreshLayout, "field 'easyRefreshLayout'", EasyRefreshLayout.class);
    target.ivnodata = Utils.findRequiredViewAsType(source, R.id.ivnodata, "field 'ivnodata'", ImageView.class);
  }

  @Override
  public void unbind() {
    AlreadyBuyActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIcon = null;
    target.tvTitle = null;
    target.rclist = null;
    target.ivBuy = null;
    target.easyRefreshLayout = null;
    target.ivnodata = null;

    view7f0700a9.setOnClickListener(null);
    view7f0700a9 = null;
  }
}
