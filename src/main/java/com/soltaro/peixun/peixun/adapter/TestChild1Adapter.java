/*
 * Starts with an empty row list, so only header views show until string rows are added, and each
 * row's string goes into a single text view.
 */
package com.soltaro.peixun.peixun.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltaro.peixun.peixun.R;

import java.util.ArrayList;

/**
 * 题库首页列表：内容都是addHeaderView添加的头部视图，数据行只显示一行文字
 */
public class TestChild1Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TestChild1Adapter() {
        super(R.layout.test_child1_item, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_test_child1_item, item);
    }
}
