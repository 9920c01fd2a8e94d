/*
 * Connects MistakesActivity's annotated fields to views found under a root view and wires the back
 * icon to jumpToBack. The constructor fills every field and the listener; unbind sets the same
 * fields to null and removes the listener, after which the object can't be used again. The back
 * icon's view is kept in its own field, since unbind needs it to drop the listener.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltaro.peixun.peixun.R;

public class MistakesActivity_ViewBinding implements Unbinder {
  private MistakesActivity target;

  /**
   * Holds the back icon view so unbind can remove the click listener set on it.
   */
  private View view2131165353;

  public MistakesActivity_ViewBinding(MistakesActivity target) {
    // With no root given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MistakesActivity_ViewBinding(final MistakesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the message names both the field and
    // the click method that need it.
    view = Utils.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeftIcon' and method 'jumpToBack'");
    target.ivLeftIcon = Utils.castView(view, R.id.iv_leftIcon, "field 'ivLeftIcon'", ImageView.class);
    view2131165353 = view;
    // The debouncing listener turns rapid repeated taps into one call, so a double tap can't
    // finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToBack();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMistakesErrorNews = Utils.findRequiredViewAsType(source, R.id.tv_mistakes_errorNews, "field 'tvMistakesErrorNews'", TextView.class);
    target.tvMistakesErrors = Utils.findRequiredViewAsType(source, R.id.tv_mistakes_errors, "field 'tvMistakesErrors'", TextView.class);
    target.llErrorNews = Utils.findRequiredViewAsType(source, R.id.ll_mistakes_errorNews, "field 'llErrorNews'", LinearLayout.class);
    target.llErrorALl = Utils.findRequiredViewAsType(source, R.id.ll_mistakes_errorAll, "field 'llErrorALl'", LinearLayout.class);
    target.llMistakesStatistics = Utils.findRequiredViewAsType(source, R.id.ll_mistakes_statistics, "field 'llMistakesStatistics'", LinearLayout.class);
    target.llMistakesDelete = Utils.findRequiredViewAsType(source, R.id.ll_mistakes_delete, "field 'llMistakesDelete'", LinearLayout.class);
    target.ivMistakesError = Utils.findRequiredViewAsType(source, R.id.iv_mistakes_error, "field 'ivMistakesError'", ImageView.class);
  }

  @Override
  public void unbind() {
    MistakesActivity target = this.target;
    // A second unbind call throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIcon = null;
    target.tvTitle = null;
    target.tvMistakesErrorNews = null;
    target.tvMistakesErrors = null;
    target.llErrorNews = null;
    target.llErrorALl = null;
    target.llMistakesStatistics = null;
    target.llMistakesDelete = null;
    target.ivMistakesError = null;

    // Removing the listener stops the view from keeping a reference to the activity after
    // unbinding.
    view2131165353.setOnClickListener(null);
    view2131165353 = null;
  }
}
