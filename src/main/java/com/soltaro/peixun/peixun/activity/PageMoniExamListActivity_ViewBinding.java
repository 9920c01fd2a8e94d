/*
 * Butter Knife binding for PageMoniExamListActivity. The constructor looks up each view by id
 * inside the source view, casts it and stores it in the activity's package-visible fields, and
 * wires the back icon so a debounced click calls jumpToBack. unbind reverses this, nulling every
 * field and detaching the click listener. Each binding can be unbound only once, because a second
 * call finds target null and throws.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltaro.peixun.peixun.R;

public class PageMoniExamListActivity_ViewBinding implements Unbinder {
  private PageMoniExamListActivity target;

  /**
   * Kept apart from target.ivLeftIcon so unbind can still reach the view and remove its listener
   * after the activity's field has been nulled.
   */
  private View ivLeftIconView;

  /**
   * Searches the window's decor view, so every id must already exist in the activity's content. A
   * missing id makes findRequiredView fail with the quoted description string.
   */
  public PageMoniExamListActivity_ViewBinding(PageMoniExamListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PageMoniExamListActivity_ViewBinding(final PageMoniExamListActivity target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.iv_leftIcon, "field 'ivLeftIcon' and method 'jumpToBack'");
    target.ivLeftIcon = Utils.castView(view, R.id.iv_leftIcon, "field 'ivLeftIcon'", ImageView.class);
    ivLeftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpToBack();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlFree = Utils.findRequiredViewAsType(source, R.id.rl_pageMoniExam_free, "field 'rlFree'", RelativeLayout.class);
    target.rlCharge = Utils.findRequiredViewAsType(source, R.id.rl_pageMoniExam_charge, "field 'rlCharge'", RelativeLayout.class);
    target.tvTGBuy = Utils.findRequiredViewAsType(source, R.id.tv_pageMoniExam_buy, "field 'tvTGBuy'", TextView.class);
    target.ivBuy = Utils.findRequiredViewAsType(source, R.id.iv_pageMoniExam_buy, "field 'ivBuy'", ImageView.class);
    // vLine is bound as a plain View, so any view type carrying this id is accepted.
    target.vLine = Utils.findRequiredView(source, R.id.View_pageMoniExam, "field 'vLine'");
  }

  @Override
  public void unbind() {
    PageMoniExamListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIcon = null;
    target.tvTitle = null;
    target.rlFree = null;
    target.rlCharge = null;
    target.tvTGBuy = null;
    target.ivBuy = null;
    target.vLine = null;

    ivLeftIconView.setOnClickListener(null);
    ivLeftIconView = null;
  }
}
