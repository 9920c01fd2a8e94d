/*
 * Binds MoniGradeActivity's score, count labels, three buttons, toolbar and back icon to views
 * under a root view, and sends back-icon taps to jumpToBack. The constructor fills every field
 * before the activity uses them; unbind then nulls those fields and removes the back icon's
 * listener, and calling it a second time throws. Only the back icon gets a listener here, since
 * the buttons are wired by the activity itself in setOnListener.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltaro.peixun.peixun.R;

public class MoniGradeActivity_ViewBinding implements Unbinder {
  private MoniGradeActivity target;

  /**
   * Holds the back icon view so unbind can remove the click listener set on it.
   */
  private View view2131165353;

  public MoniGradeActivity_ViewBinding(MoniGradeActivity target) {
    // With no root given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MoniGradeActivity_ViewBinding(final MoniGradeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no back icon; the message names the field and the jumpToBack method
    // that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeftIcon' and method 'jumpToBack'");
    target.ivLeftIcon = Utils.castView(view, R.id.iv_leftIcon, "field 'ivLeftIcon'", ImageView.class);
    view2131165353 = view;
    // Repeated fast taps give one jumpToBack call, so finish is not requested twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToBack();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoniGradeScore = Utils.findRequiredViewAsType(source, R.id.tv_moniGrade_score, "field 'tvMoniGradeScore'", TextView.class);
    target.tvMoniGradeCorrect = Utils.findRequiredViewAsType(source, R.id.tv_moniGrade_correct, "field 'tvMoniGradeCorrect'", TextView.class);
    target.tvMoniGradeAllQuestions = Utils.findRequiredViewAsType(source, R.id.tv_moniGrade_allQuestions, "field 'tvMoniGradeAllQuestions'", TextView.class);
    target.btnMoniGradeAnswer = Utils.findRequiredViewAsType(source, R.id.btn_moniGrade_answer, "field 'btnMoniGradeAnswer'", Button.class);
    target.btnMoniGradeAgain = Utils.findRequiredViewAsType(source, R.id.btn_moniGrade_again, "field 'btnMoniGradeAgain'", Button.class);
    target.llToolBar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_layout, "field 'llToolBar'", LinearLayout.class);
    target.btbuy = Utils.findRequiredViewAsType(source, R.id.btn_moniGrade_buy, "field 'btbuy'", Button.class);
  }

  @Override
  public void unbind() {
    MoniGradeActivity target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIcon = null;
    target.tvTitle = null;
    target.tvMoniGradeScore = null;
    target.tvMoniGradeCorrect = null;
    target.tvMoniGradeAllQuestions = null;
    target.btnMoniGradeAnswer = null;
    target.btnMoniGradeAgain = null;
    target.llToolBar = null;
    target.btbuy = null;

    // Dropping the listener stops the back icon from keeping a reference to the activity.
    view2131165353.setOnClickListener(null);
    view2131165353 = null;
  }
}
