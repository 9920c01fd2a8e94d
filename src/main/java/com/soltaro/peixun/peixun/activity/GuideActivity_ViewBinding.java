/*
 * Butter Knife binding for GuideActivity. It wires only the start button, through a debouncing
 * listener, to toHome. unbind removes that listener once.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltaro.peixun.peixun.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View btnStartView;

  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    // The button is never stored on the activity, only here, so unbind can reach it.
    View view = Utils.findRequiredView(source, R.id.btn_guide_start, "method 'toHome'");
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toHome();
      }
    });
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listener captures the activity, so removing it ends the button's hold on the screen.
    btnStartView.setOnClickListener(null);
    btnStartView = null;
  }
}
