/*
 * Shows a pull-to-refresh vertical list of NewsBean rows and acts as the INotice view for a
 * NoticePresenterCase built with this fragment and the id "4". initView must run before initData
 * or fetchData, because it creates the list, adapter and presenter that the loading calls use.
 * Requests go through the presenter, and rows come back through onSetAdapter, which appends them
 * to the adapter and closes the loading dialog. onShowNoMore reveals the no-data image, and
 * tapping a row opens NewsDetailActivity with that row's ID.
 */
package com.soltaro.peixun.peixun.fragment.itembank.notice;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ajguan.library.EasyRefreshLayout;
import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.activity.NewsDetailActivity;
import com.soltaro.peixun.peixun.adapter.CaseAdapter;
import com.soltaro.peixun.peixun.base.LazyLoadFragment;
import com.soltaro.peixun.peixun.bean.NewsBean;
import com.soltaro.peixun.peixun.fragment.home.notice.INotice;
import com.soltaro.peixun.peixun.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CaseFragment extends LazyLoadFragment<INotice.Presenter> implements INotice.View {
    @BindView(R.id.myRefresh_home_child1)
    EasyRefreshLayout easyRefreshLayout;
    @BindView(R.id.recyclerView_home_cild1)
    RecyclerView recyclerView;
    @BindView(R.id.ivnodata)//设置是否显示无信息图像
            ImageView ivnodata;
    CaseAdapter adapter;
    NoticePresenterCase presenter;
    List<NewsBean.DataBean.RowsBean> datas;
    /**
     * Passed unchanged to the presenter's constructor in initView; nothing else in this class
     * reads it.
     */
    private String id = "4";


    @Override
    protected int attachLayoutId() {
        return R.layout.fragment_home_child1;
    }

    @Override
    protected void initView(View view) {
        datas = new ArrayList<>();
        // Dismissed later by onSetAdapter or onHideLoading.
        loadBaseDialog.show();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 36, getResources().getColor(R.color.background_manage)));
        adapter = new CaseAdapter(datas);
        // The presenter exists only from this point on, so initData and fetchData depend on
        // initView having run first.
        presenter = new NoticePresenterCase(this, id);
        recyclerView.setAdapter(adapter);
        // RecyclerView keeps up to 10 off-screen item views for direct reuse before they go back
        // to the shared pool.
        recyclerView.setItemViewCacheSize(10);
        setlistener();
    }

    private void setlistener() {
        easyRefreshLayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // Both load-more indicators are reset as soon as the request is issued, without
                // waiting for the presenter's reply.
                presenter.doLoadMoreData();
                adapter.loadMoreComplete();
                easyRefreshLayout.loadMoreComplete();
            }

            @Override
            public void onRefreshing() {
                loadBaseDialog.show();
                presenter.doRefresh();
                easyRefreshLayout.refreshComplete();
                // The local list is emptied after doRefresh is issued, and notifyDataSetChanged
                // then redraws from the adapter's current data.
                recyclerView.removeAllViews();
                if (datas != null && datas.size() > 0) {
                    datas.clear();
                }
                adapter.notifyDataSetChanged();
            }
        });
        // The lambda's adapter parameter shadows the field, and i is the tapped position.
        adapter.setOnItemClickListener((adapter, view, i) -> toNewsDetail(i));
    }

    @Override
    protected void initData() throws NullPointerException {
        loadBaseDialog.show();
        presenter.doLoadData();
    }

    @Override
    public void setPresenter(INotice.Presenter presenter) {

    }

    @Override
    public void onLoadData() {

    }

    @Override
    public void onRefresh(List<NewsBean.DataBean.RowsBean> list) {

    }

    @Override
    public void onSetAdapter(List<?> list) {
        // The cast is unchecked, so a list of another element type is not rejected here and fails
        // only when an element is read as RowsBean.
        adapter.addData((Collection<? extends NewsBean.DataBean.RowsBean>) list);
        loadBaseDialog.dismiss();
    }

    @Override
    public void onShowNetError() {

    }

    @Override
    public void onShowNoMore() {
        // Nothing in this class hides the image again once it is shown.
        ivnodata.setVisibility(View.VISIBLE);
    }


    @Override
    public void onShowLoading() {
        loadBaseDialog.show();
    }

    @Override
    public void onHideLoading() {
        loadBaseDialog.dismiss();
    }


    @Override
    public void toNewsDetail(int i) {
        Bundle bundle = new Bundle();
        // The row is read from datas, so position i must index the same rows the adapter displays.
        bundle.putInt("ID", datas.get(i).getID());
        bundle.putInt("type", 1);
        openActivity(NewsDetailActivity.class, bundle);
    }


    @Override
    protected void noFetchData() {

    }

    @Override
    public void fetchData() {
        // Starts the same load as initData.
        loadBaseDialog.show();
        presenter.doLoadData();
    }
}
