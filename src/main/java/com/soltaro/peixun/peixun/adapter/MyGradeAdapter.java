/*
 * Lists the user's answered questions on the grade screen, showing each question's text and a
 * coloured result word chosen from stateId.
 */
package com.soltaro.peixun.peixun.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.bean.DBAnswerSheetBean;

import java.util.List;

/**
 * 我的成绩：题目和答题结果（stateId 1 正确，其余为错误）。The passed list is kept as the data.
 */
public class MyGradeAdapter extends BaseQuickAdapter<DBAnswerSheetBean, BaseViewHolder> {

    public MyGradeAdapter(List<DBAnswerSheetBean> data) {
        super(R.layout.my_grade_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DBAnswerSheetBean item) {
        helper.setText(R.id.tv_myGrade_question, item.getQuestion());
        // Only stateId 1 counts as right, so an unanswered 0 gets the same 错误 label and colour as
        // a wrong 2.
        boolean right = item.getStateId() == 1;
        helper.setText(R.id.tv_myGrade_state, right ? "正确" : "错误");
        // Text and colour are both set on each bind, so a recycled row cannot keep the previous
        // item's colour.
        TextView tvState = helper.getView(R.id.tv_myGrade_state);
        tvState.setTextColor(tvState.getResources().getColor(right ? R.color.state_right : R.color.state_wrong));
    }
}
