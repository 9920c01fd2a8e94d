/*
 * Generated-style ButterKnife binder that connects the question screen's views to
 * EasyErrorFragment and later releases them. The constructor looks up 28 views by resource id in
 * the given root view: the question title, an image container, five radio buttons and five check
 * boxes for options A to E, the row layouts that hold them, and the answer, resolution and
 * knowledge text views. It stores each one straight into the fragment's package-visible fields.
 * unbind must come after construction and can run only once; it nulls every field the constructor
 * filled.
 */
package com.soltaro.peixun.peixun.fragment.itembank;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltaro.peixun.peixun.R;

/**
 * Implements Unbinder so the fragment can hold this object and call unbind when its view is
 * destroyed, dropping the view references.
 */
public class EasyErrorFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; null after unbind, and unbind uses that null as the sign
   * that bindings were already cleared.
   */
  private EasyErrorFragment target;

  /**
   * Every lookup is required: if an id is missing from the source view or holds a different widget
   * class, ButterKnife throws at once, so the layout and these ids must change together.
   */
  public EasyErrorFragment_ViewBinding(EasyErrorFragment target, View source) {
    this.target = target;

    // The quoted text names the field only for the exception message; it does not affect which
    // view is found.
    target.rgALlItem = Utils.findRequiredViewAsType(source, R.id.rg_answerTitle, "field 'rgALlItem'", RadioGroup.class);
    target.tvAnserTitle = Utils.findRequiredViewAsType(source, R.id.tv_answerTitle_title, "field 'tvAnserTitle'", TextView.class);
    target.llimglist = Utils.findRequiredViewAsType(source, R.id.llimglist, "field 'llimglist'", LinearLayout.class);
    target.rbAnswerA = Utils.findRequiredViewAsType(source, R.id.rb_answerTitle_A, "field 'rbAnswerA'", RadioButton.class);
    target.rbAnswerB = Utils.findRequiredViewAsType(source, R.id.rb_answerTitle_B, "field 'rbAnswerB'", RadioButton.class);
    target.rbAnswerC = Utils.findRequiredViewAsType(source, R.id.rb_answerTitle_C, "field 'rbAnswerC'", RadioButton.class);
    target.rbAnswerD = Utils.findRequiredViewAsType(source, R.id.rb_answerTitle_D, "field 'rbAnswerD'", RadioButton.class);
    target.rbAnswerE = Utils.findRequiredViewAsType(source, R.id.rb_answerTitle_E, "field 'rbAnswerE'", RadioButton.class);
    target.cbanswerTitle_A = Utils.findRequiredViewAsType(source, R.id.cb_answerTitle_A, "field 'cbanswerTitle_A'", CheckBox.class);
    target.cbanswerTitle_B = Utils.findRequiredViewAsType(source, R.id.cb_answerTitle_B, "field 'cbanswerTitle_B'", CheckBox.class);
    target.cbanswerTitle_C = Utils.findRequiredViewAsType(source, R.id.cb_answerTitle_C, "field 'cbanswerTitle_C'", CheckBox.class);
    target.cbanswerTitle_D = Utils.findRequiredViewAsType(source, R.id.cb_answerTitle_D, "field 'cbanswerTitle_D'", CheckBox.class);
    target.cbanswerTitle_E = Utils.findRequiredViewAsType(source, R.id.cb_answerTitle_E, "field 'cbanswerTitle_E'", CheckBox.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answerTitle_answer, "field 'tvAnswer'", TextView.class);
    target.tvAnswerResolution = Utils.findRequiredViewAsType(source, R.id.tv_answerTitle_resolution, "field 'tvAnswerResolution'", TextView.class);
    target.tv_answerTitle_knowledge = Utils.findRequiredViewAsType(source, R.id.tv_answerTitle_knowledge, "field 'tv_answerTitle_knowledge'", TextView.class);
    target.llIsShow = Utils.findRequiredViewAsType(source, R.id.ll_answerTitle_isShow, "field 'llIsShow'", LinearLayout.class);
    target.llrb_A = Utils.findRequiredViewAsType(source, R.id.llrb_A, "field 'llrb_A'", LinearLayout.class);
    target.llrb_B = Utils.findRequiredViewAsType(source, R.id.llrb_B, "field 'llrb_B'", LinearLayout.class);
    target.llrb_C = Utils.findRequiredViewAsType(source, R.id.llrb_C, "field 'llrb_C'", LinearLayout.class);
    target.llrb_D = Utils.findRequiredViewAsType(source, R.id.llrb_D, "field 'llrb_D'", LinearLayout.class);
    target.llrb_E = Utils.findRequiredViewAsType(source, R.id.llrb_E, "field 'llrb_E'", LinearLayout.class);
    target.llcb_A = Utils.findRequiredViewAsType(source, R.id.llcb_A, "field 'llcb_A'", LinearLayout.class);
    target.llcb_B = Utils.findRequiredViewAsType(source, R.id.llcb_B, "field 'llcb_B'", LinearLayout.class);
    target.llcb_C = Utils.findRequiredViewAsType(source, R.id.llcb_C, "field 'llcb_C'", LinearLayout.class);
    target.llcb_D = Utils.findRequiredViewAsType(source, R.id.llcb_D, "field 'llcb_D'", LinearLayout.class);
    target.llcb_E = Utils.findRequiredViewAsType(source, R.id.llcb_E, "field 'llcb_E'", LinearLayout.class);
    target.tvshowre = Utils.findRequiredViewAsType(source, R.id.tvshowre, "field 'tvshowre'", TextView.class);
  }

  @Override
  public void unbind() {
    // The fragment is read into a local before the field is cleared, so the nulling below still
    // has a target while this binder already reads as cleared.
    EasyErrorFragment target = this.target;
    // A second unbind call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor assigned; adding a binding means adding its line in
    // both places, or the fragment keeps a stale view after unbind.
    target.rgALlItem = null;
    target.tvAnserTitle = null;
    target.llimglist = null;
    target.rbAnswerA = null;
    target.rbAnswerB = null;
    target.rbAnswerC = null;
    target.rbAnswerD = null;
    target.rbAnswerE = null;
    target.cbanswerTitle_A = null;
    target.cbanswerTitle_B = null;
    target.cbanswerTitle_C = null;
    target.cbanswerTitle_D = null;
    target.cbanswerTitle_E = null;
    target.tvAnswer = null;
    target.tvAnswerResolution = null;
    target.tv_answerTitle_knowledge = null;
    target.llIsShow = null;
    target.llrb_A = null;
    target.llrb_B = null;
    target.llrb_C = null;
    target.llrb_D = null;
    target.llrb_E = null;
    target.llcb_A = null;
    target.llcb_B = null;
    target.llcb_C = null;
    target.llcb_D = null;
    target.llcb_E = null;
    target.tvshowre = null;
  }
}
