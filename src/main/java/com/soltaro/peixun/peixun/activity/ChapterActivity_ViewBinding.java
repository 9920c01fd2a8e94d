/*
 * Binds ChapterActivity's views and back-icon click in the constructor and releases them in
 * unbind. The one-argument constructor searches the activity window's decor view. Each required
 * view is found by id and cast to its field's type. unbind nulls those fields and detaches the
 * click listener, and it may be called only once.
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

public class ChapterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind finds it null and throws IllegalStateException.
   */
  private ChapterActivity target;

  /**
   * Holds the back icon so that unbind can remove its click listener.
   */
  private View view2131165353;

  public ChapterActivity_ViewBinding(ChapterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChapterActivity_ViewBinding(final ChapterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeftIcon' and method 'JumpToBack'");
    target.ivLeftIcon = Utils.castView(view, R.id.iv_leftIcon, "field 'ivLeftIcon'", ImageView.class);
    view2131165353 = view;
    // The debounced listener forwards a back-icon tap to JumpToBack, which finishes the activity.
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
    ChapterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIcon = null;
    target.tvTitle = null;
    target.rclist = null;
    target.ivBuy = null;
    target.easyRefreshLayout = null;
    target.ivnodata = null;

    view2131165353.setOnClickListener(null);
    view2131165353 = null;
  }
}
