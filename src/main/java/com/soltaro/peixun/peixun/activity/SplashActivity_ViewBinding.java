package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltaro.peixun.peixun.R;

/**
 * Connects SplashActivity to its layout with Butter Knife. It finds the image and countdown views,
 * stores them in the activity's fields, and sends clicks on the countdown text to ToMain until
 * unbind clears everything.
 */
public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View tvTheLastView;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // Given only the activity, the window's decor view is the root searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_splash, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.textview_splash_id, "field 'tvTheLast' and method 'ToMain'");
    target.tvTheLast = Utils.castView(view, R.id.textview_splash_id, "field 'tvTheLast'", TextView.class);
    // Kept so that unbind can still detach the click listener after the activity's field has been
    // nulled.
    tvTheLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ToMain();
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvTheLast = null;

    tvTheLastView.setOnClickListener(null);
    tvTheLastView = null;
  }
}
