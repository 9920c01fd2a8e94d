/*
 * Fills HomeActivity's radioGroup and viewPager fields with the views of matching id under a root
 * view, and nulls them again on unbind.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.widget.NoScrollViewPager;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the root, so ids are found anywhere in the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error if the id is missing or the view has another
    // type.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.mRadioGroupId, "field 'radioGroup'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.main_viewPager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.viewPager = null;
  }
}
