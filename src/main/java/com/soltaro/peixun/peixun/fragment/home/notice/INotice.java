/*
 * Defines the contract between the notice or case list screen and its presenter. NoticePresenter
 * and its case subclass drive it and send each loaded page through onSetAdapter.
 */
package com.soltaro.peixun.peixun.fragment.home.notice;

import com.soltaro.peixun.peixun.base.IBasePresenter;
import com.soltaro.peixun.peixun.base.IBaseView;
import com.soltaro.peixun.peixun.bean.NewsBean;

import java.util.List;

/**
 * 通知公告（及案例题）列表的View和Presenter
 */
public interface INotice {

    /**
     * onSetAdapter also gets an empty list when a page has no rows or its request fails, and
     * refreshed pages arrive there too rather than in onRefresh.
     */
    interface View extends IBaseView<Presenter> {

        /**
         * 追加一页数据（NewsBean.DataBean.RowsBean）
         */
        void onSetAdapter(List<?> list);

        void onLoadData();

        void onRefresh(List<NewsBean.DataBean.RowsBean> list);

        /**
         * 没有更多数据
         */
        void onShowNoMore();

        void toNewsDetail(int position);
    }

    interface Presenter extends IBasePresenter {

        /**
         * 加载第一页
         */
        void doLoadData();

        /**
         * 刷新：重新加载第一页
         */
        void doRefresh();

        /**
         * 加载下一页
         */
        void doLoadMoreData();
    }
}
