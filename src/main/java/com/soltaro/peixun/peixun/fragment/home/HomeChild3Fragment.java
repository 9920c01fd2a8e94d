/*
 * Supplies a lazily loaded home tab that only names its layout, fragment_home_child3. Every
 * presenter, loading, error and data callback is empty, so none of its own methods request data or
 * change the layout once it is shown.
 */
package com.soltaro.peixun.peixun.fragment.home;

import android.view.View;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.base.LazyLoadFragment;

public class HomeChild3Fragment extends LazyLoadFragment {

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }

    @Override
    public void onShowNetError() {

    }

    @Override
    protected void initView(View view) {

    }

    /**
     * Left empty, so a lazy-load request reaching this tab does nothing.
     */
    @Override
    public void fetchData() {

    }

    @Override
    protected void initData() throws NullPointerException {

    }

    @Override
    protected void noFetchData() {

    }

    @Override
    protected int attachLayoutId() {
        return R.layout.fragment_home_child3;
    }
}
