/*
 * Shows a result report for the answer sheet whose id arrives as the "id" string extra. The count
 * from a filtered DBAnswerSheetDao query goes into tvTestRight, and the total row count fills the
 * all-questions text. The back icon closes the screen, one button opens MoniResolutionActivity,
 * and the other simply closes this one.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.base.BaseActivity;
import com.soltaro.peixun.peixun.utils.db_greenDao.DBAnswerSheetDao;

public class TestGradeActivity extends BaseActivity {

    @BindView(R.id.iv_leftIcon)
    ImageView     ivLeftIcon;
    @BindView(R.id.tv_title)
    TextView      tvTitle;
    @BindView(R.id.tv_testGrade_right)
    TextView      tvTestRight;
    @BindView(R.id.tv_testGrade_allQuestions)
    TextView      tvTestAllQuestions;
    @BindView(R.id.ll_toolbar_layout)
    LinearLayout  llToolBar;
    private String id;

    @Override
    public int loadView() {
        return R.layout.activity_test_grade;
    }

    @Override
    public void initView() {
        // Read before loadData, which passes it to every DAO query. A missing extra leaves it
        // null.
        id = getIntent().getStringExtra("id");
        ivLeftIcon.setVisibility(View.VISIBLE);
        ivLeftIcon.setImageResource(R.mipmap.ic_back_white);
        tvTitle.setText("答题报告");
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        llToolBar.setBackgroundColor(getResources().getColor(R.color.transparent));

        loadData();

    }


    private void loadData() {
        // When no rows come back, both counters keep the text they have in the layout.
        if ((DBAnswerSheetDao.queryAll(id)) != null && DBAnswerSheetDao.queryAll(id).size() != 0) {
            tvTestRight.setText(DBAnswerSheetDao.query(1, id,"","2").size() + "");
            // The total is placed inside the sentence, so 20 rows shows "总共20道题".
            tvTestAllQuestions.setText("总共" + DBAnswerSheetDao.queryAll(id).size() + "道题");
        }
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

    @OnClick({R.id.btn_testGrade_answer, R.id.btn_testGrade_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_testGrade_answer:
                // Finishes after opening the review, so this report is not left on the back stack.
                openActivity(MoniResolutionActivity.class);
                finish();
                break;
            case R.id.btn_testGrade_again:
                // This button only closes the report, returning to whatever screen is beneath it.
                finish();
                break;
        }
    }

}
