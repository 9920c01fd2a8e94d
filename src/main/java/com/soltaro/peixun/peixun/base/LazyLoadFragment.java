/*
 * Holds back a fragment's data load until its view exists and it is visible. onViewCreated and
 * setUserVisibleHint both lead into one check, which calls fetchData at most once per instance and
 * calls noFetchData on every other pass.
 */
package com.soltaro.peixun.peixun.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * 懒加载Fragment：视图创建后，页面第一次可见时调用fetchData，其余情况调用noFetchData
 */
public abstract class LazyLoadFragment<T extends IBasePresenter> extends BaseFragment<T> {

    public boolean isViewInitiated;//视图是否已创建
    private boolean isDataInitiated;//fetchData是否已调用

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewInitiated = true;
        prepareFetchData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // In a pager the hint can arrive before the view exists. The check then falls to
        // noFetchData, and the load is tried again when onViewCreated sets isViewInitiated.
        prepareFetchData();
    }

    /**
     * A fragment outside a pager keeps the default visible hint (true), so it loads once its view
     * exists.
     */
    private void prepareFetchData() {
        if (getUserVisibleHint() && isViewInitiated && !isDataInitiated) {
            // The flag is set before fetchData runs, so a visibility change during fetching cannot
            // start a second load.
            isDataInitiated = true;
            fetchData();
        } else {
            noFetchData();
        }
    }

    /**
     * 切换tab时刷新数据，默认不做任何事
     */
    public void refreshData() {
    }

    public abstract void fetchData();

    protected abstract void noFetchData();

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    public void openActivity(Class<?> cls, Bundle extras) {
        // Uses mContext from BaseFragment, and unlike BaseActivity it starts the intent on the
        // calling thread.
        Intent intent = new Intent(mContext, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }
}
