/*
 * Runs a ten-minute mock exam. loadData posts a course id to a question service, stores each
 * returned question through DBAnswerSheetDao and keeps it in datas, then fills a ViewPager with
 * one MoniExamFragment per question. A start dialog either starts the countdown and resets the
 * "countCorrect" preference or closes the screen. The submit button, the back icon and the Back
 * key all go through submitExam's confirm dialog, with flag choosing its title; confirming there
 * or the timer running out both open MoniGradeActivity with id "42" and finish.
 */
package com.soltaro.peixun.peixun.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.base.BaseActivity;
import com.soltaro.peixun.peixun.bean.DBAnswerSheetBean;
import com.soltaro.peixun.peixun.fragment.itembank.MoniExamFragment;
import com.soltaro.peixun.peixun.utils.CustomCallBack;
import com.soltaro.peixun.peixun.utils.ExamCountDownTimerUtils;
import com.soltaro.peixun.peixun.utils.NetworkUtils;
import com.soltaro.peixun.peixun.utils.SharedPreferencesHelper;
import com.soltaro.peixun.peixun.utils.db_greenDao.DBAnswerSheetDao;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//模拟考试
public class MoniExamActivity extends BaseActivity implements View.OnClickListener {

  @BindView(R.id.moniExam_viewPager)
  ViewPager viewPager;
  @BindView(R.id.iv_leftIcon)
  ImageView ivLeftIcon;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.moniExam_radio0)
  RadioButton rbProgess;
  @BindView(R.id.moniExam_radio1)
  RadioButton rbSubmit;

  /**
   * Filled only by the network callback; the pager adapter reads it by position, so it must be
   * complete before initReadViewPager runs, which is why that call follows the loop.
   */
  private List<DBAnswerSheetBean> datas;
  /**
   * Stays null until the start dialog is confirmed.
   */
  private ExamCountDownTimerUtils timer;
  /**
   * 0 when the submit button was pressed, 1 for the back icon or Back key; it only picks the
   * dialog title.
   */
  private int flag;


  @Override
  public int loadView() {
    return R.layout.activity_moni_exam;
  }

  @Override
  public void initView() {
    datas = new ArrayList<>();
    ivLeftIcon.setVisibility(View.VISIBLE);
    ivLeftIcon.setImageResource(R.mipmap.ic_back1);
    tvTitle.setText("考试时间10分钟");
    // Disabled so it serves as a "current/total" label rather than a button.
    rbProgess.setEnabled(false);
    // Questions start loading while the start dialog is still open; the countdown begins only when
    // it is confirmed.
    loadData();
    AlertDialog.Builder builder = new AlertDialog.Builder(MoniExamActivity.this);
    builder.setTitle("本次考试科目为科目二，本次考试时间为10分钟");
    builder.setPositiveButton("确定", (dialog, which) -> {
      countDownTime();
      SharedPreferencesHelper.setPrefInt(MoniExamActivity.this, "countCorrect", 0);
    });
    builder.setNegativeButton("取消", (dialog, which) -> finish());
    builder.show().create();
  }

  private void loadData() {
    // Course 42 (科目二, as the start dialog says). Each question is stored in the answer sheet.
    String userId = SharedPreferencesHelper.getPrefInt(this, "USERID", -1) + "";
    NetworkUtils.getInstance().post("http://training.example/API/Get_KT_TY", new CustomCallBack() {
      @Override
      public void onSuccess(Call call, String response) throws JSONException {
        JSONObject jsonObject = new JSONObject(response);
        // Any code other than 1 returns before the pager is built, so the screen shows no
        // questions.
        if (jsonObject.getInt("code") != 1) {
          return;
        }
        JSONArray data = jsonObject.getJSONArray("data");
        for (int i = 0; i < data.length(); i++) {
          JSONObject listBean = data.getJSONObject(i);
          DBAnswerSheetBean bean = new DBAnswerSheetBean();
          // The id string is parsed to a long for the index field; a non-numeric id throws
          // NumberFormatException, which the callback's JSONException signature does not cover.
          bean.setIsindex(Long.parseLong(listBean.getString("id")));
          bean.setId(listBean.getString("id"));
          bean.setKcid(listBean.getString("kcid"));
          // Each "&nbsp;" entity in the question text becomes two spaces.
          bean.setQuestion(listBean.getString("question").replace("&nbsp;", "  "));
          // Array fields are stored as their JSON text, not as lists.
          bean.setUrl(listBean.getJSONArray("imgurl_ques").toString());
          bean.setAnswer(listBean.getString("answer"));
          bean.setOptions(listBean.getJSONArray("options").toString());
          bean.setType(listBean.getString("type"));
          bean.setExplains(listBean.getString("explains"));
          bean.setImgurl_ex(listBean.getJSONArray("imgurl_ex").toString());
          bean.setKnowledge(listBean.getString("knowledge"));
          bean.setTrialType(listBean.getString("trialType"));
          bean.setExerType(2);
          bean.setStateId(0);
          bean.setUserId(userId);
          DBAnswerSheetDao.insertLove(bean);
          datas.add(bean);
        }
        initReadViewPager();
      }

      @Override
      public void onError(Call call, IOException e) {
      }
    }, "KCID", "42");
  }

  @Override
  public void initData() {

  }

  @Override
  public void setOnListener() {
    rbSubmit.setOnClickListener(this);
    rbProgess.setOnClickListener(this);
  }

  private void initReadViewPager() {
    viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
      @Override
      public Fragment getItem(int position) {
        return MoniExamFragment.newInstance(datas.get(position));
      }

      @Override
      public int getCount() {
        return datas.size();
      }
    });
    viewPager.setCurrentItem(0, true);
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Shows the 1-based page against the total, for example position 2 of 20 questions gives
        // "3/20".
        rbProgess.setText((position + 1) + "/" + datas.size());
      }

      @Override
      public void onPageSelected(int position) {

      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }

  @OnClick(R.id.iv_leftIcon)
  public void jumpToBack() {
    flag = 1;
    submitExam();
  }

  private void countDownTime() {
    // 600000 ms is ten minutes, ticking every 1000 ms, with the remaining time drawn into the
    // title.
    timer = new ExamCountDownTimerUtils(600000, 1000, tvTitle);
    timer.start();
    // When time runs out the grade screen opens without any confirm dialog.
    timer.setFinishComplete(() -> {
      Bundle bundle = new Bundle();
      bundle.putString("id", "42");
      openActivity(MoniGradeActivity.class, bundle);
      finish();
    });
  }


  private Observable<DBAnswerSheetBean> getObservalbe() {
    Map<String, Object> params = new HashMap<>();
    params.put("model", "c2");
    params.put("key", "YOUR_API_KEY");
    params.put("testType", "rand");
    return null;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The timer is null if the start dialog was cancelled, so it is cancelled only when it was
    // created.
    if (timer != null) {
      timer.cancel();
    }

  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.moniExam_radio1:
        flag = 0;
        submitExam();
        break;
    }

  }

  private void submitExam() {
    AlertDialog.Builder builder = new AlertDialog.Builder(MoniExamActivity.this);
    if (flag == 0) {
      builder.setTitle("考试时间尚未结束，确定提交？");
    } else {
      builder.setTitle("确定要退出，并提交本次考试？");
    }
    builder.setPositiveButton("确定", (dialog, which) -> {
      Bundle bundle = new Bundle();
      bundle.putString("id", "42");
      openActivity(MoniGradeActivity.class, bundle);
      finish();
    });
    // Unchecking the submit button lets it be pressed again after the dialog is dismissed.
    builder.setNegativeButton("取消", (dialog, which) -> rbSubmit.setChecked(false));
    builder.show().create();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back opens the exit dialog; other keys keep their own handling.
    if (keyCode != KeyEvent.KEYCODE_BACK) {
      return super.onKeyDown(keyCode, event);
    }
    flag = 1;
    submitExam();
    // super is not called for Back, so Back never closes the screen by itself; only the dialog's
    // confirm does.
    return false;
  }
}
