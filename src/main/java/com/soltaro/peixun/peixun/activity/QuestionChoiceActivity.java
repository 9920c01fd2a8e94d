/*
 * Answer card screen. It receives the questions as the serializable extra "listdetail" and shows a
 * five-column grid with one number per question. Each cell is coloured by stateColor, which reads
 * that question's rows from DBAnswerSheetDao. A tap writes the zero-based position to the
 * "currentPositon" preference and finishes, so the position goes back through preferences and not
 * through an activity result.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.base.BaseActivity;
import com.soltaro.peixun.peixun.bean.DBAnswerSheetBean;
import com.soltaro.peixun.peixun.utils.SharedPreferencesHelper;
import com.soltaro.peixun.peixun.utils.db_greenDao.DBAnswerSheetDao;

import java.util.List;

/**
 * Answer card. One number per question of "listdetail", coloured by its state in the answer
 * sheet. A tap stores the position under "currentPositon" and closes, so the practice screen
 * jumps there.
 */
public class QuestionChoiceActivity extends BaseActivity {
    @BindView(R.id.iv_leftIcon)
    ImageView ivLeftIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view_questionChoice)
    RecyclerView rclist;

    @Override
    public int loadView() {
        return R.layout.activity_question_choice;
    }

    @Override
    public void initView() {
        ivLeftIcon.setVisibility(View.VISIBLE);
        ivLeftIcon.setImageResource(R.mipmap.ic_back1);
        tvTitle.setText("答题卡");
        // The cast is unchecked. The list must hold DBAnswerSheetBean items or the adapter fails
        // when it binds a cell.
        List<DBAnswerSheetBean> listdetail = (List<DBAnswerSheetBean>) getIntent().getSerializableExtra("listdetail");
        BaseQuickAdapter<DBAnswerSheetBean, BaseViewHolder> adapter = new BaseQuickAdapter<DBAnswerSheetBean, BaseViewHolder>(R.layout.question_choice_item, listdetail) {
            @Override
            protected void convert(BaseViewHolder helper, DBAnswerSheetBean item) {
                // Numbers are one-based on screen: the cell at layout position 0 shows "1".
                helper.setText(R.id.tv_questionChoice_num, (helper.getLayoutPosition() + 1) + "");
                // stateColor runs a database query each time a cell is bound, including when cells
                // are reused while scrolling.
                helper.getView(R.id.tv_questionChoice_num).setBackgroundColor(getResources().getColor(stateColor(item.getId())));
            }
        };
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // The key is stored zero-based, so the cell labelled "3" writes 2. It must be spelled
            // exactly as "currentPositon" for the reader to find it.
            SharedPreferencesHelper.setPrefInt(QuestionChoiceActivity.this, "currentPositon", position);
            finish();
        });
        // Five cells per row, so question 6 starts the second row.
        rclist.setLayoutManager(new GridLayoutManager(this, 5));
        rclist.setAdapter(adapter);
    }

    /**
     * The stored row of a question carries its state (1 right, 2 wrong); favourites saved under
     * the same id stay 0, so the highest state wins.
     */
    private int stateColor(String id) {
        // 0 is also the result when the id has no stored rows, which gives state_none.
        int state = 0;
        for (DBAnswerSheetBean bean : DBAnswerSheetDao.queryById(id)) {
            // For example, rows with states 0 and 2 give 2, which is wrong, and rows with states 0
            // and 1 give 1, which is right.
            state = Math.max(state, bean.getStateId());
        }
        // Only 1 and 2 have their own colours. Every other value, including 0 or anything above 2,
        // uses state_none.
        return state == 1 ? R.color.state_right : state == 2 ? R.color.state_wrong : R.color.state_none;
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
