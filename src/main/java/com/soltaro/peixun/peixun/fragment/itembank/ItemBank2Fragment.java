/*
 * Shows a three-column grid list inside a refresh layout as a page built on the lazy-loading
 * fragment base. attachLayoutId names the layout, and initView gives the list its layout manager
 * and adapter, then adds two header rows. The data, fetch, loading, error and presenter hooks are
 * all empty, so nothing here loads list items or reacts to refresh.
 */
package com.soltaro.peixun.peixun.fragment.itembank;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ajguan.library.EasyRefreshLayout;
import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.adapter.TestChild1Adapter;
import com.soltaro.peixun.peixun.base.LazyLoadFragment;

/**
 * A simple {@link Fragment} subclass.
 */
public class ItemBank2Fragment extends LazyLoadFragment {
    @BindView(R.id.easyRefresh_test_child2)
    EasyRefreshLayout easyRefreshLayout;
    @BindView(R.id.recycler_view_test_child2)
    RecyclerView recyclerView;
    /**
     * Null until initView runs, which creates a new adapter each time.
     */
    TestChild1Adapter adapter;

    @Override
    protected int attachLayoutId() {
        return R.layout.fragment_test_child2;
    }

    @Override
    protected void initData() throws NullPointerException {

    }

    @Override
    public void fetchData() {

    }

    @Override
    protected void noFetchData() {

    }

    @Override
    protected void initView(View view) {
        adapter = new TestChild1Adapter();
        // A span count of 3 puts three items in each row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Adds two headers from the same item layout. Inflating against the list's parent with
        // attach false takes layout params from that parent without adding the view to it.
        for (int i = 0; i < 2; i++) {
            View headview = LayoutInflater.from(getActivity()).inflate(R.layout.list_shortvideo_show_item,
                    (ViewGroup) recyclerView.getParent(), false);

            adapter.addHeaderView(headview);
        }
    }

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
}
