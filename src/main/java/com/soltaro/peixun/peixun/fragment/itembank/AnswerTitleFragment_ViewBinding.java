/*
 * Wires the views of an inflated answer layout into fields of an AnswerTitleFragment, and later
 * releases them. The constructor looks up each view by its resource id under the given root view,
 * checks its type and stores it in the matching field of the target. unbind sets all of those
 * fields back to null. The constructor must run before the fragment reads any of these fields, and
 * unbind may run only once per binding, because the first call clears the target reference.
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

public class AnswerTitleFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in; it becomes null on the first unbind, which is how a
     * repeated unbind is detected.
     */
    private AnswerTitleFragment target;

    /**
     * source is the root view of the inflated layout and every lookup below searches under it, so
     * it must be the view that contains all of these ids.
     */
    public AnswerTitleFragment_ViewBinding(AnswerTitleFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
        // under source or the view is not of the given class, so a layout that lacks any of these
        // ids cannot be bound at all.
        target.rgALlItem = Utils.findRequiredViewAsType(source, R.id.rg_answerTitle, "field 'rgALlItem'", RadioGroup.class);
        target.tvAnserTitle = Utils.findRequiredViewAsType(source, R.id.tv_answerTitle_title, "field 'tvAnserTitle'", TextView.class);
        target.llimglist = Utils.findRequiredViewAsType(source, R.id.llimglist, "field 'llimglist'", LinearLayout.class);
        // Five radio buttons, A to E, serve single-answer questions, and the five check boxes
        // after them serve multiple-answer questions, one per option letter.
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
        // The llrb_ and llcb_ fields are per-option containers for the radio rows and the
        // check-box rows; each letter matches the button with the same letter bound above.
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
        AnswerTitleFragment target = this.target;
        // A second call finds target already null and throws, instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding itself stops holding the fragment.
        this.target = null;

        // Each bound field is reset to null so the fragment keeps no view references once its
        // layout is gone; this list must mirror the constructor field for field, or a view stays
        // referenced.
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
