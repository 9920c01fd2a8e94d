/*
 * Binds eleven views of ShoppingFragment by resource id and clears them on unbind. Among them are
 * a RecyclerView, the EasyRefreshLayout around it and an AVLoadingIndicatorView. As in the other
 * bindings, each lookup throws if its id is missing or the view has another type. unbind throws if
 * it is called a second time.
 */
package com.soltaro.peixun.peixun.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.soltaro.peixun.peixun.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ShoppingFragment_ViewBinding implements Unbinder {
  private ShoppingFragment target;

  public ShoppingFragment_ViewBinding(ShoppingFragment target, View source) {
    this.target = target;

    target.ivLeftIcon = Utils.findRequiredViewAsType(source, R.id.iv_leftIcon, "field 'ivLeftIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The field is rclist while the layout id is recycler_view_list, so renaming either one means
    // updating this line.
    target.rclist = Utils.findRequiredViewAsType(source, R.id.recycler_view_list, "field 'rclist'", RecyclerView.class);
    // EasyRefreshLayout and AVLoadingIndicatorView are library widget classes, so the layout must
    // declare these exact classes for the typed lookup to succeed.
    target.easyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.easyRefreshLayout, "field 'easyRefreshLayout'", EasyRefreshLayout.class);
    target.ivnodata = Utils.findRequiredViewAsType(source, R.id.ivnodata, "field 'ivnodata'", ImageView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tvTotalCount, "field 'tvTotalCount'", TextView.class);
    target.tvCalculation = Utils.findRequiredViewAsType(source, R.id.tvCalculation, "field 'tvCalculation'", TextView.class);
    target.llselects = Utils.findRequiredViewAsType(source, R.id.llselects, "field 'llselects'", LinearLayout.class);
    target.ivselects = Utils.findRequiredViewAsType(source, R.id.ivselects, "field 'ivselects'", ImageView.class);
    target.llgotobuy = Utils.findRequiredViewAsType(source, R.id.llgotobuy, "field 'llgotobuy'", LinearLayout.class);
    target.loadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.loadingIndicatorView, "field 'loadingIndicatorView'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    ShoppingFragment target = this.target;
    // The same guard as in the other bindings: target is already null after the first unbind, so a
    // second call throws.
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
    target.llgotobuy = null;
    target.loadingIndicatorView = null;
  }
}
