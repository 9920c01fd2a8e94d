/*
 * Links NewsDetailActivity's title text, left and right icons and web view to views found by id
 * under a root view. The left icon's clicks go to toFinishActivity through a debouncing listener.
 * The one-argument constructor searches the window's decor view. unbind nulls all four fields and
 * removes that listener, and throws IllegalStateException if bindings were already cleared.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltaro.peixun.peixun.R;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  /**
   * Remembers the left icon so unbind can clear its click listener.
   */
  private View view7f0700a9;

  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The left icon is looked up once as a plain View, used both for the field cast and for the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeft' and method 'toFinishActivity'");
    target.ivLeft = Utils.castView(view, R.id.iv_leftIcon, "field 'ivLeft'", ImageView.class);
    view7f0700a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFinishActivity();
      }
    });
    // The right icon is bound as a field only; no click listener is attached to it here.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_rightIcon, "field 'ivRight'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView_creditDetailInfo, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    NewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.webView = null;

    view7f0700a9.setOnClickListener(null);
    view7f0700a9 = null;
  }
}
