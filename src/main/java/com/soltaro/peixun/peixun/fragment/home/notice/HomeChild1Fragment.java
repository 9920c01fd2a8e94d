/*
 * Shows a vertical list of news rows for the notice tab, filled through a NoticePresenter.
 * initView builds the row list, the adapter over it and the presenter, so it must run before any
 * load or list event. Both initData and fetchData show the loading dialog and ask the presenter
 * for rows, which arrive through onSetAdapter to be appended. Pull-to-refresh and load-more are
 * passed to the presenter, the loading callbacks drive the dialog, and tapping a row opens
 * NewsDetailActivity with that row's ID.
 */
package com.soltaro.peixun.peixun.fragment.home.notice;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ajguan.library.EasyRefreshLayout;
import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.activity.NewsDetailActivity;
import com.soltaro.peixun.peixun.adapter.NewsAdapter;
import com.soltaro.peixun.peixun.base.LazyLoadFragment;
import com.soltaro.peixun.peixun.bean.NewsBean;
import com.soltaro.peixun.peixun.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HomeChild1Fragment extends LazyLoadFragment<INotice.Presenter> implements INotice.View {
    @BindView(R.id.recyclerView_home_cild1)
    RecyclerView recyclerView;
    @BindView(R.id.myRefresh_home_child1)
    EasyRefreshLayout easyRefreshLayout;

    NewsAdapter adapter;
    /**
     * Passed to the adapter at construction and indexed by position in toNewsDetail.
     */
    List<NewsBean.DataBean.RowsBean> datas;

    /**
     * Built in initView; setPresenter ignores its argument, so this is the presenter every call
     * uses.
     */
    NoticePresenter presenter;

    @Override
    protected void initView(View view) {
        datas = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(
                new RecycleViewDivider(getActivity(), RecyclerView.VERTICAL,
                        36, getResources().getColor(R.color.background_manage)));
        adapter = new NewsAdapter(datas);
        presenter = new NoticePresenter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemViewCacheSize(10);
        setlistener();
    }

    private void setlistener() {
        easyRefreshLayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                presenter.doLoadMoreData();
                // Completion is reported right after the request is issued, not when rows arrive.
                adapter.loadMoreComplete();
                easyRefreshLayout.loadMoreComplete();
            }

            @Override
            public void onRefreshing() {
                presenter.doRefresh();
                easyRefreshLayout.refreshComplete();
                // Removes the row views now attached to the recycler before the backing list is
                // emptied.
                recyclerView.removeAllViews();
                // datas is non-null once initView has run; the size check skips clear on an empty
                // list.
                if (datas != null && datas.size() > 0)
                    datas.clear();
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnItemClickListener((adapter, view, i) -> {
            toNewsDetail(i);
        });
    }

    @Override
    protected int attachLayoutId() {
        return R.layout.fragment_home_child1;
    }

    @Override
    protected void initData() throws NullPointerException {
        // Same steps as fetchData; each call starts its own load, and onSetAdapter appends
        // whatever rows that load returns.
        loadBaseDialog.show();
        presenter.doLoadData();
    }

    @Override
    public void fetchData() {
        loadBaseDialog.show();
        presenter.doLoadData();
    }

    @Override
    protected void noFetchData() {
    }

    @Override
    public void setPresenter(INotice.Presenter presenter) {

    }

    @Override
    public void onShowLoading() {
        // Lets the presenter show the same dialog that initData and fetchData open.
        loadBaseDialog.show();
    }

    @Override
    public void onHideLoading() {
        loadBaseDialog.dismiss();
    }


    @Override
    public void onShowNetError() {

    }

    @Override
    public void onSetAdapter(List<?> list) {
        // Unchecked cast: elements that are not RowsBean pass here and fail only when a row is
        // read.
        adapter.addData((Collection<? extends NewsBean.DataBean.RowsBean>) list);
        loadBaseDialog.dismiss();
    }

    @Override
    public void onLoadData() {

    }

    @Override
    public void onRefresh(List<NewsBean.DataBean.RowsBean> list) {

    }

    @Override
    public void onShowNoMore() {

    }

    @Override
    public void toNewsDetail(int i) {
        Bundle bundle = new Bundle();
        // i must be a valid index into datas, otherwise get throws.
        bundle.putInt("ID", datas.get(i).getID());
        openActivity(NewsDetailActivity.class, bundle);
    }
}
