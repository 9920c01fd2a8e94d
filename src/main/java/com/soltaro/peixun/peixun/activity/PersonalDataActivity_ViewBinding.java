/*
 * Butter Knife binding for PersonalDataActivity. The constructor stores the title, back icon and
 * save text from the source view in the activity's fields. It gives the back icon a debounced
 * click that calls toFinishActivity, and the save text one that calls saveInfo. The single local
 * view is reused for both clickable views. unbind nulls the fields, detaches both listeners and
 * throws if it has already run.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltaro.peixun.peixun.R;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  private PersonalDataActivity target;

  /**
   * Kept apart from the activity's fields so unbind can remove both click listeners after those
   * fields are cleared.
   */
  private View leftIVView;
  private View tvRightView;

  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_leftIcon, "field 'leftIV' and method 'toFinishActivity'");
    target.leftIV = Utils.castView(view, R.id.iv_leftIcon, "field 'leftIV'", ImageView.class);
    leftIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toFinishActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rightText, "field 'tvRight' and method 'saveInfo'");
    target.tvRight = Utils.castView(view, R.id.tv_rightText, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveInfo();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above instead of touching
    // released views.
    this.target = null;

    target.tvTitle = null;
    target.leftIV = null;
    target.tvRight = null;

    leftIVView.setOnClickListener(null);
    leftIVView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
