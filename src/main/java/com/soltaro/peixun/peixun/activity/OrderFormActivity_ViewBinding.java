/*
 * Links OrderFormActivity's back icon, title, order list, refresh layout and no-data image to
 * views found by id under a root view. Clicks on the back icon go to jumpToBack through a
 * debouncing listener, which ignores rapid repeat clicks. The one-argument constructor uses the
 * window's decor view as the root. unbind nulls the five fields and removes the listener, and
 * throws IllegalStateException when the bindings were already cleared.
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

public class OrderFormActivity_ViewBinding implements Unbinder {
  private OrderFormActivity target;

  /**
   * Retained only so unbind can remove the back icon's click listener.
   */
  private View view7f0700a9;

  public OrderFormActivity_ViewBinding(OrderFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderFormActivity_ViewBinding(final OrderFormActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once as a View because it serves both the field and the click handler; the
    // description string names both in the missing-id error.
    view = Utils.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeftIcon' and method 'jumpToBack'");
    target.ivLeftIcon = Utils.castView(view, R.id.iv_leftIcon, "field 'ivLeftIcon'", ImageView.class);
    view7f0700a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToBack();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rclist = Utils.findRequiredViewAsType(source, R.id.recycler_view_list, "field 'rclist'", RecyclerView.class);
    target.easyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.easyRefreshLayout, "field 'easyRefreshLayout'", EasyRefreshLayout.class);
    target.ivnodata = Utils.findRequiredViewAsType(source, R.id.ivnodata, "field 'ivnodata'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderFormActivity target = this.target;
    // Guard against unbinding twice; target becomes null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIcon = null;
    target.tvTitle = null;
    target.rclist = null;
    target.easyRefreshLayout = null;
    target.ivnodata = null;

    view7f0700a9.setOnClickListener(null);
    view7f0700a9 = null;
  }
}
