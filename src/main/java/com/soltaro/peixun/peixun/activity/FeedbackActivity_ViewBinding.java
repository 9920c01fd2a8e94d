/*
 * Butter Knife binding for FeedbackActivity. The constructor finds the back icon, title, text
 * field and submit button in a view tree, writes them into the activity's fields, and sends the
 * two clicks to jumpToBack and submit through debouncing listeners. unbind undoes all of this and
 * may run only once per binding.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltaro.peixun.peixun.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View ivLeftIconView;

  private View btnSubmitView;

  /**
   * With no view given, the lookups search the activity's decor view, which is the root of its
   * whole window.
   */
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    // One lookup serves as both the field and the click source. The description string goes into
    // the error that Butter Knife throws when the id is not in the layout.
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
    target.etContent = Utils.findRequiredViewAsType(source, R.id.edt_feedback_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_feedback_submit, "method 'submit'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // The first unbind clears target, so a second call fails here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIcon = null;
    target.tvTitle = null;
    target.etContent = null;

    // The anonymous listeners capture the activity, so removing them ends the views' hold on it.
    ivLeftIconView.setOnClickListener(null);
    ivLeftIconView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
