/*
 * Shows a vertical list of news rows for the law tab, filled through a LawPresenter. initView
 * builds the row list, the adapter that wraps it and the presenter, so it must run before
 * fetchData or any list event. fetchData shows the loading dialog and asks the presenter for rows,
 * which come back through onSetAdapter, where they are appended and the dialog is dismissed.
 * Pull-to-refresh and load-more are passed on to the presenter, and tapping a row opens
 * NewsDetailActivity with that row's ID.
 */
package com.soltaro.peixun.peixun.fragment.home.law;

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

public class HomeChild2Fragment extends LazyLoadFragment<Ilaw.Presenter> implements Ilaw.View {
    @BindView(R.id.recyclerView_home_cild2)
    RecyclerView recyclerView;
    @BindView(R.id.myRefresh_home_child2)
    EasyRefreshLayout easyRefreshLayout;

    NewsAdapter adapter;
    /**
     * Handed to the adapter at construction and read by position in toNewsDetail, so a tapped
     * index is looked up in this list.
     */
    List<NewsBean.DataBean.RowsBean> datas;
    /**
     * Created in initView rather than injected; setPresenter ignores its argument, so this field
     * is the only presenter used.
     */
    LawPresenter presenter;

    @Override
    protected void initView(View view) {
        datas = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(
                new RecycleViewDivider(getActivity(), RecyclerView.VERTICAL,
                        36, getResources().getColor(R.color.background_manage)));
        presenter = new LawPresenter(this);
        adapter = new NewsAdapter(datas);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemViewCacheSize(10);
        setlistener();
    }

    private void setlistener() {
        easyRefreshLayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // The adapter and the layout are told loading finished as soon as the request is
                // issued, without waiting for onSetAdapter.
                presenter.doLoadMoreData();
                adapter.loadMoreComplete();
                easyRefreshLayout.loadMoreComplete();
            }

            @Override
            public void onRefreshing() {
                presenter.doRefresh();
                easyRefreshLayout.refreshComplete();
                // Empties the shared list and redraws, so the list stays blank until the next
                // onSetAdapter appends rows.
                datas.clear();
                adapter.notifyDataSetChanged();
            }
        });
        // i is the clicked row's adapter position, passed straight on as the index into datas.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            toNewsDetail(i);
        });
    }

    @Override
    protected int attachLayoutId() {
        return R.layout.fragment_home_child2;
    }

    @Override
    protected void initData() throws NullPointerException {

    }

    @Override
    public void fetchData() {
        // loadBaseDialog comes from the base class and stays up until onSetAdapter dismisses it.
        loadBaseDialog.show();
        presenter.doLoadData();
    }

    @Override
    protected void noFetchData() {
    }

    @Override
    public void setPresenter(Ilaw.Presenter presenter) {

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
    public void onSetAdapter(List<?> list) {
        // The cast is unchecked, so a list holding other element types gets through here and fails
        // only when a row is read as RowsBean.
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
        // i must be within datas, otherwise get throws IndexOutOfBoundsException.
        bundle.putInt("ID", datas.get(i).getID());
        openActivity(NewsDetailActivity.class, bundle);
    }
}
