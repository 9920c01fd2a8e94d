/*
 * Binds ExamOfYearsActivity's views from a root view and wires the back icon's click to
 * jumpToBack; the one-argument constructor uses the activity's window decor view. The four
 * LinearLayout rows are only assigned here, and their click handling comes from initView
 * registering the activity. unbind clears every field set here and the back icon listener, and it
 * throws if called twice.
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

public class ExamOfYearsActivity_ViewBinding implements Unbinder {
  private ExamOfYearsActivity target;

  private View leftIconView;

  public ExamOfYearsActivity_ViewBinding(ExamOfYearsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamOfYearsActivity_ViewBinding(final ExamOfYearsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeftIcon' and method 'jumpToBack'");
    // Reuses the view found above for the field cast, so a single lookup serves both the field and
    // the click listener.
    target.ivLeftIcon = Utils.castView(view, R.id.iv_leftIcon, "field 'ivLeftIcon'", ImageView.class);
    leftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.jumpToBack();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The quoted description uses the layout id name rather than the field name pricingLayout; it
    // appears only in the exception thrown when the view is missing or has the wrong type.
    target.pricingLayout = Utils.findRequiredViewAsType(source, R.id.lllnztslgcjj, "field 'lllnztslgcjj'", LinearLayout.class);
    target.costManagementLayout = Utils.findRequiredViewAsType(source, R.id.llllzjzjgl, "field 'llllzjzjgl'", LinearLayout.class);
    target.techMeasurementLayout = Utils.findRequiredViewAsType(source, R.id.lllnztsgjsjl, "field 'lllnztsgjsjl'", LinearLayout.class);
    target.caseAnalysisLayout = Utils.findRequiredViewAsType(source, R.id.lllnztalfx, "field 'lllnztalfx'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExamOfYearsActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the next line and any later call
    // trips this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIcon = null;
    target.tvTitle = null;
    target.pricingLayout = null;
    target.costManagementLayout = null;
    target.techMeasurementLayout = null;
    target.caseAnalysisLayout = null;

    // Detaching the listener here drops its reference to the activity, which it holds through the
    // captured target.
    leftIconView.setOnClickListener(null);
    leftIconView = null;
  }
}
