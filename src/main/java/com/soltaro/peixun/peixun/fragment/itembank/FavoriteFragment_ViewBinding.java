/*
 * ButterKnife-style binder for FavoriteFragment: the constructor looks up the title, four option
 * radio buttons, answer and resolution views by id and assigns them to the fragment's fields, and
 * unbind nulls the same seven fields once. Any id missing from the layout fails at bind time
 * instead of leaving a null field.
 */
package com.soltaro.peixun.peixun.fragment.itembank;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltaro.peixun.peixun.R;

public class FavoriteFragment_ViewBinding implements Unbinder {
  private FavoriteFragment target;

  /**
   * Each lookup is required and type-checked, so a missing id or a different widget class raises
   * an exception at once.
   */
  public FavoriteFragment_ViewBinding(FavoriteFragment target, View source) {
    this.target = target;

    target.tvFavoriteTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_favoriteTitle_title, "field 'tvFavoriteTitleTitle'", TextView.class);
    target.rbFavoriteTitleA = Utils.findRequiredViewAsType(source, R.id.rb_favoriteTitle_A, "field 'rbFavoriteTitleA'", RadioButton.class);
    target.rbFavoriteTitleB = Utils.findRequiredViewAsType(source, R.id.rb_favoriteTitle_B, "field 'rbFavoriteTitleB'", RadioButton.class);
    target.rbFavoriteTitleC = Utils.findRequiredViewAsType(source, R.id.rb_favoriteTitle_C, "field 'rbFavoriteTitleC'", RadioButton.class);
    target.rbFavoriteTitleD = Utils.findRequiredViewAsType(source, R.id.rb_favoriteTitle_D, "field 'rbFavoriteTitleD'", RadioButton.class);
    target.tvFavoriteTitleAnswer = Utils.findRequiredViewAsType(source, R.id.tv_favoriteTitle_answer, "field 'tvFavoriteTitleAnswer'", TextView.class);
    target.tvFavoriteTitleResolution = Utils.findRequiredViewAsType(source, R.id.tv_favoriteTitle_resolution, "field 'tvFavoriteTitleResolution'", TextView.class);
  }

  @Override
  public void unbind() {
    FavoriteFragment target = this.target;
    // Calling unbind a second time throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFavoriteTitleTitle = null;
    target.rbFavoriteTitleA = null;
    target.rbFavoriteTitleB = null;
    target.rbFavoriteTitleC = null;
    target.rbFavoriteTitleD = null;
    target.tvFavoriteTitleAnswer = null;
    target.tvFavoriteTitleResolution = null;
  }
}
