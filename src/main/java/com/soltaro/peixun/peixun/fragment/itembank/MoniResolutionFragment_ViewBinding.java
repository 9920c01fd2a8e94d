/*
 * Finds the title, four option buttons, answer line and explanation line of MoniResolutionFragment
 * by id in the given root and stores them in the fragment's fields. unbind() drops its reference
 * to the fragment first and then sets each of those fields to null. The constructor is marked for
 * the UI thread, and each lookup requires its view to exist with the stated type.
 */
package com.soltaro.peixun.peixun.fragment.itembank;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltaro.peixun.peixun.R;

public class MoniResolutionFragment_ViewBinding implements Unbinder {
  private MoniResolutionFragment target;

  @UiThread
  public MoniResolutionFragment_ViewBinding(MoniResolutionFragment target, View source) {
    this.target = target;

    // Fails instead of returning null if the root lacks this id or the view has another type.
    target.tvMoniTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_MoniResolutionTitle_title, "field 'tvMoniTitleTitle'", TextView.class);
    target.rbMoniTitleA = Utils.findRequiredViewAsType(source, R.id.rb_MoniResolutionTitle_A, "field 'rbMoniTitleA'", RadioButton.class);
    target.rbMoniTitleB = Utils.findRequiredViewAsType(source, R.id.rb_MoniResolutionTitle_B, "field 'rbMoniTitleB'", RadioButton.class);
    target.rbMoniTitleC = Utils.findRequiredViewAsType(source, R.id.rb_MoniResolutionTitle_C, "field 'rbMoniTitleC'", RadioButton.class);
    target.rbMoniTitleD = Utils.findRequiredViewAsType(source, R.id.rb_MoniResolutionTitle_D, "field 'rbMoniTitleD'", RadioButton.class);
    // initView writes the answer letter and the explanation into these two text views.
    target.tvMoniAnswer = Utils.findRequiredViewAsType(source, R.id.tv_MoniResolutionTitle_answer, "field 'tvMoniAnswer'", TextView.class);
    target.tvMoniResolution = Utils.findRequiredViewAsType(source, R.id.tv_MoniResolutionTitle_resolution, "field 'tvMoniResolution'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoniResolutionFragment target = this.target;
    // A second unbind() finds target null and throws, so the bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoniTitleTitle = null;
    target.rbMoniTitleA = null;
    target.rbMoniTitleB = null;
    target.rbMoniTitleC = null;
    target.rbMoniTitleD = null;
    target.tvMoniAnswer = null;
    target.tvMoniResolution = null;
  }
}
