/*
 * Each required view is found in the root passed to the constructor and written to the fragment's
 * package-visible field of the same name. The fragment's initView can then read the fields, and
 * the group's check changes drive its scoring. unbind() first drops its own reference to the
 * fragment, then sets each field to null, so the fragment keeps no views after that.
 */
package com.soltaro.peixun.peixun.fragment.itembank;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltaro.peixun.peixun.R;

/**
 * Binds the question title, the four option buttons and their group of MoniExamFragment, and
 * clears them again in unbind().
 */
public class MoniExamFragment_ViewBinding implements Unbinder {
  private MoniExamFragment target;

  @UiThread
  public MoniExamFragment_ViewBinding(MoniExamFragment target, View source) {
    this.target = target;

    // Fails instead of returning null if the root has no view with this id or it is not of the
    // given type.
    target.tvAnserTitle = Utils.findRequiredViewAsType(source, R.id.tv_moniExam_title, "field 'tvAnserTitle'", TextView.class);
    target.rbAnswerA = Utils.findRequiredViewAsType(source, R.id.rb_moniExam_A, "field 'rbAnswerA'", RadioButton.class);
    target.rbAnswerB = Utils.findRequiredViewAsType(source, R.id.rb_moniExam_B, "field 'rbAnswerB'", RadioButton.class);
    target.rbAnswerC = Utils.findRequiredViewAsType(source, R.id.rb_moniExam_C, "field 'rbAnswerC'", RadioButton.class);
    target.rbAnswerD = Utils.findRequiredViewAsType(source, R.id.rb_moniExam_D, "field 'rbAnswerD'", RadioButton.class);
    target.rgAnswerTitle = Utils.findRequiredViewAsType(source, R.id.rg_moniExam, "field 'rgAnswerTitle'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoniExamFragment target = this.target;
    // Throws on a second call, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnserTitle = null;
    target.rbAnswerA = null;
    target.rbAnswerB = null;
    target.rbAnswerC = null;
    target.rbAnswerD = null;
    target.rgAnswerTitle = null;
  }
}
