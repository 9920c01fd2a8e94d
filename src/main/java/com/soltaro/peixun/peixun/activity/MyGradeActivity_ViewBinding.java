/*
 * Links MyGradeActivity's title, back icon, list and placeholder image to views found by id under
 * a root view. Clicks on the back icon go to jumpToBack through a debouncing listener. The
 * one-argument constructor uses the window's decor view as the root. unbind nulls those fields and
 * detaches the listener, and a second call throws IllegalStateException.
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

public class MyGradeActivity_ViewBinding implements Unbinder {
  private MyGradeActivity target;

  /**
   * Kept so unbind can detach the listener set on the back icon.
   */
  private View view7f0700a9;

  public MyGradeActivity_ViewBinding(MyGradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyGradeActivity_ViewBinding(final MyGradeActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error raised if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeftIcon' and method 'jumpToBack'");
    target.ivLeftIcon = Utils.castView(view, R.id.iv_leftIcon, "field 'ivLeftIcon'", ImageView.class);
    view7f0700a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToBack();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerGrade = Utils.findRequiredViewAsType(source, R.id.recycler_view_myGrade, "field 'recyclerGrade'", RecyclerView.class);
    target.ivNoPic = Utils.findRequiredViewAsType(source, R.id.iv_my_grade_noPic, "field 'ivNoPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyGradeActivity target = this.target;
    // Stops a second unbind from running on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIcon = null;
    target.tvTitle = null;
    target.recyclerGrade = null;
    target.ivNoPic = null;

    view7f0700a9.setOnClickListener(null);
    view7f0700a9 = null;
  }
}
