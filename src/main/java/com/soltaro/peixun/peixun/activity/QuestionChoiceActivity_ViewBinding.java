/*
 * Butter Knife binding for QuestionChoiceActivity. The constructor finds the back icon, the title
 * and the grid RecyclerView, writes them into the activity's fields, and sends back clicks through
 * a debouncing listener to jumpToBack. Grid taps are not bound here, because the activity sets
 * them on its adapter. unbind clears the fields and the listener once.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltaro.peixun.peixun.R;

public class QuestionChoiceActivity_ViewBinding implements Unbinder {
  private QuestionChoiceActivity target;

  private View ivLeftIconView;

  /**
   * With no view given, the lookups search the activity's decor view, the root of its window.
   */
  public QuestionChoiceActivity_ViewBinding(QuestionChoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionChoiceActivity_ViewBinding(final QuestionChoiceActivity target, View source) {
    this.target = target;

    // The back icon serves as both the field and the click source. If the id is missing from the
    // layout, the lookup throws with this description.
    View view = Utils.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeftIcon' and method 'jumpToBack'");
    target.ivLeftIcon = Utils.castView(view, R.id.iv_leftIcon, "field 'ivLeftIcon'", ImageView.class);
    ivLeftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpToBack();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rclist = Utils.findRequiredViewAsType(source, R.id.recycler_view_questionChoice, "field 'rclist'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuestionChoiceActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIcon = null;
    target.tvTitle = null;
    target.rclist = null;

    // The listener captures the activity, so removing it ends the icon's hold on the screen.
    ivLeftIconView.setOnClickListener(null);
    ivLeftIconView = null;
  }
}
