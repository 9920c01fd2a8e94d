/*
 * Connects HomeChild2Fragment's recycler view and refresh layout to views in an inflated layout,
 * and later clears them. The constructor looks up each required id in the source view, casts it to
 * the field's type and assigns it to the fragment. unbind sets those fields back to null and may
 * run only once per binding.
 */
package com.soltaro.peixun.peixun.fragment.home.law;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.soltaro.peixun.peixun.R;

public class HomeChild2Fragment_ViewBinding implements Unbinder {
    private HomeChild2Fragment target;

    public HomeChild2Fragment_ViewBinding(HomeChild2Fragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_home_cild2, "field 'recyclerView'", RecyclerView.class);
        target.easyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.myRefresh_home_child2, "field 'easyRefreshLayout'", EasyRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HomeChild2Fragment target = this.target;
        // target is nulled on the first call, so any later call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.easyRefreshLayout = null;
    }
}
