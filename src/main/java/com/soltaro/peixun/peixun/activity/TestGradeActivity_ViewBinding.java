/*
 * Binds TestGradeActivity's views with Butter Knife. The back icon, title, two counters and
 * toolbar go into the activity's fields, and the back icon and two buttons get debounced click
 * listeners. Both buttons share onViewClicked, which tells them apart by view id. unbind undoes
 * all of this: it nulls the fields and detaches every listener set here.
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

public class TestGradeActivity_ViewBinding implements Unbinder {
  private TestGradeActivity target;

  private View ivLeftIconView;

  /**
   * The buttons have no field in the activity, so these references are the only way unbind can
   * reach them.
   */
  private View btnAnswerView;

  private View btnAgainView;

  public TestGradeActivity_ViewBinding(TestGradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestGradeActivity_ViewBinding(final TestGradeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeftIcon' and method 'jumpToBack'");
    target.ivLeftIcon = Utils.castView(view, R.id.iv_leftIcon, "field 'ivLeftIcon'", ImageView.class);
    ivLeftIconView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // does not call jumpToBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToBack();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTestRight = Utils.findRequiredViewAsType(source, R.id.tv_testGrade_right, "field 'tvTestRight'", TextView.class);
    target.tvTestAllQuestions = Utils.findRequiredViewAsType(source, R.id.tv_testGrade_allQuestions, "field 'tvTestAllQuestions'", TextView.class);
    target.llToolBar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_layout, "field 'llToolBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_testGrade_answer, "method 'onViewClicked'");
    btnAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_testGrade_again, "method 'onViewClicked'");
    btnAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TestGradeActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIcon = null;
    target.tvTitle = null;
    target.tvTestRight = null;
    target.tvTestAllQuestions = null;
    target.llToolBar = null;

    // Detaching the listeners leaves the views holding no callback into the activity.
    ivLeftIconView.setOnClickListener(null);
    ivLeftIconView = null;
    btnAnswerView.setOnClickListener(null);
    btnAnswerView = null;
    btnAgainView.setOnClickListener(null);
    btnAgainView = null;
  }
}
