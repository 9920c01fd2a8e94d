/*
 * Binds each notice or regulation row to news_item, filling the title view from getTITLE and the
 * time view from getDTIME; CaseAdapter binds the same layout the same way.
 */
package com.soltaro.peixun.peixun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.bean.NewsBean;

import java.util.List;

/**
 * 通知公告、政策法规列表：标题和时间。The passed list is kept as the adapter's data.
 */
public class NewsAdapter extends BaseQuickAdapter<NewsBean.DataBean.RowsBean, BaseViewHolder> {

    public NewsAdapter(List<NewsBean.DataBean.RowsBean> data) {
        super(R.layout.news_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsBean.DataBean.RowsBean item) {
        // Values are shown as returned, so a null title or time is passed straight to setText.
        helper.setText(R.id.tv_news_title, item.getTITLE());
        helper.setText(R.id.tv_news_time, item.getDTIME());
    }
}
