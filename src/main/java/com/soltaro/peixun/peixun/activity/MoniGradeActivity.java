/*
 * Shows the result of a mock exam whose id comes from the "id" string extra, counted through
 * DBAnswerSheetDao for the user id in preferences. The total is every stored question for that id
 * and user, and the score equals the number of correct answers. The answer button is hidden and
 * the buy button shown; "again" restarts with TongGuanTestActivity and closes this screen.
 */
package com.soltaro.peixun.peixun.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.base.BaseActivity;
import com.soltaro.peixun.peixun.utils.SharedPreferencesHelper;
import com.soltaro.peixun.peixun.utils.db_greenDao.DBAnswerSheetDao;

//模拟考试成绩
public class MoniGradeActivity extends BaseActivity implements View.OnClickListener {

  @BindView(R.id.tv_moniGrade_score)
  TextView tvMoniGradeScore;
  @BindView(R.id.tv_moniGrade_correct)
  TextView tvMoniGradeCorrect;
  @BindView(R.id.tv_moniGrade_allQuestions)
  TextView tvMoniGradeAllQuestions;
  @BindView(R.id.btn_moniGrade_answer)
  Button btnMoniGradeAnswer;
  @BindView(R.id.btn_moniGrade_again)
  Button btnMoniGradeAgain;
  @BindView(R.id.iv_leftIcon)
  ImageView ivLeftIcon;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.ll_toolbar_layout)
  LinearLayout llToolBar;
  @BindView(R.id.btn_moniGrade_buy)
  Button btbuy;
  /**
   * One point per correct answer: 35 correct out of 50 shows a score of 35.
   */
  private int countCorrect;
  private String userId;
  private String id;


  @Override
  public int loadView() {
    return R.layout.activity_moni_grade;
  }

  @Override
  public void initView() {
    // A string extra; MoniExamActivity passes "42".
    id = getIntent().getStringExtra("id");
    ivLeftIcon.setVisibility(View.VISIBLE);
    ivLeftIcon.setImageResource(R.mipmap.ic_back_white);
    tvTitle.setText("考试成绩");
    tvTitle.setTextColor(getResources().getColor(R.color.white));
    // With no stored user the default gives "-1", which is then used as the user id in both
    // queries.
    userId = SharedPreferencesHelper.getPrefInt(this, "USERID", -1) + "";
    int countAll = DBAnswerSheetDao.queryAll(id, userId).size();
    tvMoniGradeAllQuestions.setText("共" + countAll + "道题");
    countCorrect = DBAnswerSheetDao.query(1,id, userId, "2").size();
    tvMoniGradeCorrect.setText("答对" + countCorrect + "道题");
    tvMoniGradeScore.setText("" + countCorrect);
    // Clears the toolbar background so the white title and back icon sit over the page behind.
    llToolBar.setBackgroundColor(getResources().getColor(R.color.transparent));
    btnMoniGradeAnswer.setVisibility(View.GONE);
    btbuy.setVisibility(View.VISIBLE);
    saveGrade();
  }

  private void saveGrade() {
  }

  @Override
  public void initData() {

  }

  @Override
  public void setOnListener() {
    btnMoniGradeAnswer.setOnClickListener(this);
    btnMoniGradeAgain.setOnClickListener(this);
    btbuy.setOnClickListener(this);

  }

  @OnClick(R.id.iv_leftIcon)
  public void jumpToBack() {
    finish();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_moniGrade_answer:
        openActivity(MoniResolutionActivity.class);
        break;
      case R.id.btn_moniGrade_again:
        Bundle bundle = new Bundle();
        // The id goes on as an int extra, unlike the string received; a null or non-numeric id
        // throws NumberFormatException here.
        bundle.putInt("id", Integer.parseInt(id));
        openActivity(TongGuanTestActivity.class,bundle);
        finish();
        break;
      case R.id.btn_moniGrade_buy:
        openActivity(ShoppingActivity.class);
        break;
    }


  }
}
