/*
 * Looks up the two views of ItemBankFragment in its inflated layout by id and clears them on
 * unbind. findRequiredViewAsType throws if an id is missing or the view has the wrong type. A
 * second unbind throws IllegalStateException, because the first one set target to null.
 */
package com.soltaro.peixun.peixun.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltaro.peixun.peixun.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ItemBankFragment_ViewBinding implements Unbinder {
  private ItemBankFragment target;

  public ItemBankFragment_ViewBinding(ItemBankFragment target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.test_magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.test_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ItemBankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
  }
}
