/*
 * Connects the twelve view fields of MeFragment to views in its inflated layout by resource id and
 * releases them on unbind. Every lookup uses findRequiredViewAsType, which throws if the id is
 * absent or the view is not of the declared class, so the layout must contain all twelve. Clicks
 * are attached only after this binding, in initView.
 */
package com.soltaro.peixun.peixun.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.widget.CircleImageView;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    target.llSetting = Utils.findRequiredViewAsType(source, R.id.ll_me_setting, "field 'llSetting'", LinearLayout.class);
    // The avatar is looked up as CircleImageView, so the view with this id must be that class or a
    // subclass of it.
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.iv_mefragment_header, "field 'circleImageView'", CircleImageView.class);
    target.llMeOrder = Utils.findRequiredViewAsType(source, R.id.ll_me_order, "field 'llMeOrder'", LinearLayout.class);
    target.llService = Utils.findRequiredViewAsType(source, R.id.ll_me_contactService, "field 'llService'", LinearLayout.class);
    target.llAboutSoft = Utils.findRequiredViewAsType(source, R.id.ll_me_about, "field 'llAboutSoft'", LinearLayout.class);
    target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.iv_qrCode, "field 'ivQRCode'", ImageView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_mefragment_message, "field 'ivMessage'", ImageView.class);
    target.llGRade = Utils.findRequiredViewAsType(source, R.id.ll_me_grade, "field 'llGRade'", LinearLayout.class);
    target.llFeedback = Utils.findRequiredViewAsType(source, R.id.ll_me_feedback, "field 'llFeedback'", LinearLayout.class);
    target.llPersonalData = Utils.findRequiredViewAsType(source, R.id.ll_mefragment_personalData, "field 'llPersonalData'", LinearLayout.class);
    target.tvmyphone = Utils.findRequiredViewAsType(source, R.id.mefragment_username, "field 'tvmyphone'", TextView.class);
    // Bound with the other views even though the field is declared last in MeFragment, so
    // setOnClickListener in initView can use it.
    target.llShopping = Utils.findRequiredViewAsType(source, R.id.ll_me_shopping, "field 'llShopping'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running through the fields
    // again.
    this.target = null;

    // Setting each field to null drops the fragment's references to the views of the layout it was
    // bound to.
    target.llSetting = null;
    target.circleImageView = null;
    target.llMeOrder = null;
    target.llService = null;
    target.llAboutSoft = null;
    target.ivQRCode = null;
    target.ivMessage = null;
    target.llGRade = null;
    target.llFeedback = null;
    target.llPersonalData = null;
    target.tvmyphone = null;
    target.llShopping = null;
  }
}
