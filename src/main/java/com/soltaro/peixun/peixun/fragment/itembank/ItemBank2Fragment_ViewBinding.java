/*
 * Looks up the refresh layout and the list of ItemBank2Fragment by id in the given root view and
 * stores them in the fragment's fields, then sets those fields back to null in unbind().
 */
package com.soltaro.peixun.peixun.fragment.itembank;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.soltaro.peixun.peixun.R;

public class ItemBank2Fragment_ViewBinding implements Unbinder {
  private ItemBank2Fragment target;

  @UiThread
  public ItemBank2Fragment_ViewBinding(ItemBank2Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails instead of returning null when source has no view with this id
    // or the view has another type.
    target.easyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.easyRefresh_test_child2, "field 'easyRefreshLayout'", EasyRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_test_child2, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemBank2Fragment target = this.target;
    // A second unbind() finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easyRefreshLayout = null;
    target.recyclerView = null;
  }
}
