/*
 * Course list screen. initView copies the application's course list into a RecyclerView that shows
 * each course name. A tap passes that course's kcid under "id" to CaseActivity when the kcid is
 * 44, and to TongGuanTestActivity otherwise. initData and setOnListener do nothing here, since all
 * setup is in initView.
 */
package com.soltaro.peixun.peixun.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.app.MyApplication;
import com.soltaro.peixun.peixun.base.BaseActivity;
import com.soltaro.peixun.peixun.bean.CoureBean;
import com.soltaro.peixun.peixun.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the four courses. A tap opens the course's test, or the case study for course 44, as
 * ExamOfYearsActivity routes them.
 */
public class PageTGTestActivity extends BaseActivity {
    @BindView(R.id.iv_leftIcon)
    ImageView ivLeftIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view_list)
    RecyclerView rclist;

    @Override
    public int loadView() {
        return R.layout.activity_page_tg_test;
    }

    @Override
    public void initView() {
        ivLeftIcon.setVisibility(View.VISIBLE);
        ivLeftIcon.setImageResource(R.mipmap.ic_back1);
        tvTitle.setText("通关测试");
        // A copy, because other screens clear the shared course list.
        List<CoureBean> courses = new ArrayList<>(MyApplication.getInstance().getcbList());
        // The adapter takes the copied list, so the rows and the click lookup below read the same
        // items in the same order.
        BaseQuickAdapter<CoureBean, BaseViewHolder> adapter = new BaseQuickAdapter<CoureBean, BaseViewHolder>(R.layout.page_tg_test_item, courses) {
            @Override
            protected void convert(BaseViewHolder helper, CoureBean item) {
                // Each row shows only the course name from getKcmc.
                helper.setText(R.id.tv_pageTest_title, item.getKcmc());
            }
        };
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // The course is taken from the copy by adapter position, so a tap on row 0 sends the
            // first course's kcid.
            int kcid = courses.get(position).getKcid();
            Bundle bundle = new Bundle();
            bundle.putInt("id", kcid);
            // For example, kcid 44 opens CaseActivity with id 44, and kcid 12 opens
            // TongGuanTestActivity with id 12. Both screens read the same "id" key.
            openActivity(kcid == 44 ? CaseActivity.class : TongGuanTestActivity.class, bundle);
        });
        // A vertical list that is not reversed, so the first course is at the top.
        rclist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rclist.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 36, getResources().getColor(R.color.background_manage)));
        rclist.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnListener() {

    }

    @OnClick(R.id.iv_leftIcon)
    public void jumpToBack() {
        finish();
    }
}
