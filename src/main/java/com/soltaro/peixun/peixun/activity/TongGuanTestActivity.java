/*
 * Runs a practice test for the course id passed as the "id" int extra. loadData posts that id to
 * the server and turns each JSON item into a DBAnswerSheetBean. It then replaces this user's
 * stored rows for the test with fresh copies and fills a ViewPager with one AnswerTitleFragment
 * per question. A Handler created before the request dismisses the loading dialog. The progress
 * checkbox shows the page number and, when tapped, asks the current page's fragment to show
 * questions; leaving always goes through a confirmation dialog.
 */
package com.soltaro.peixun.peixun.activity;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.base.BaseActivity;
import com.soltaro.peixun.peixun.bean.DBAnswerSheetBean;
import com.soltaro.peixun.peixun.fragment.itembank.AnswerTitleFragment;
import com.soltaro.peixun.peixun.utils.CustomCallBack;
import com.soltaro.peixun.peixun.utils.NetworkUtils;
import com.soltaro.peixun.peixun.utils.SharedPreferencesHelper;
import com.soltaro.peixun.peixun.utils.db_greenDao.DBAnswerSheetDao;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TongGuanTestActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Possible values for msg.what. The server's own code is sent unchanged, so these constants
     * matter only where they match it.
     */
    private final int SUCCESSCODE    = 1;
    private final int FAILURECODE    = 0;
    private final int FAILUREPWDCODE = -3;
    private final int FAILUREOTHER   = -2;

    @BindView(R.id.iv_leftIcon)
    ImageView ivLeftIcon;
    @BindView(R.id.tv_title)
    TextView  tvTitle;
    @BindView(R.id.tongguan_readerViewPager)
    ViewPager readerViewPager;


    private FpAdapter adapter;
    private Handler handler;
    private List<DBAnswerSheetBean> datas;
    private DBAnswerSheetBean resultBean;
    @BindView(R.id.test_radio0)
    CheckBox         cbProgress;
    /**
     * Read from preferences as an int and kept as text, so a missing value becomes "-1".
     */
    private String userId;
    /**
     * A missing extra gives -1, which is still sent in the request and used in the database
     * queries.
     */
    public int    id;

    @Override
    public int loadView() {
        return R.layout.activity_tong_guan_test;
    }

    @Override
    public void initView() {
        id = getIntent().getIntExtra("id", -1);
        datas = new ArrayList<>();
        ivLeftIcon.setVisibility(View.VISIBLE);
        ivLeftIcon.setImageResource(R.mipmap.ic_back1);
        tvTitle.setText("体验练习");
        cbProgress.setVisibility(View.VISIBLE);
        cbProgress.setOnClickListener(this);
        userId = SharedPreferencesHelper.getPrefInt(TongGuanTestActivity.this, "USERID", -1) + "";
        loadData();
    }

    @Override
    public void initData() {


    }

    @Override
    public void setOnListener() {

    }

    private void setNationChoice() {
    }

    private void initReadViewPager() {
        // The adapter receives the same list object as datas, so it reads exactly the questions
        // this activity parsed.
        adapter = new FpAdapter(getSupportFragmentManager(), datas);
        readerViewPager.setAdapter(adapter);
        readerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (cbProgress != null) {
                    // Page numbers are 1-based: position 2 in a 10-question list shows " 3/10".
                    cbProgress.setText(" " + (position + 1) + "/" + datas.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        readerViewPager.setCurrentItem(0);
        // The label for the first page is set here directly instead of waiting for onPageSelected.
        cbProgress.setText(" " + 1 + "/" + datas.size());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A position left in preferences under "currentPositon" is restored without animation.
        // Writing -1 back afterwards makes this a one-time jump, not one on every resume.
        int currentPositon = SharedPreferencesHelper.getPrefInt(TongGuanTestActivity.this, "currentPositon", -1);
        if (currentPositon != -1) {
            readerViewPager.setCurrentItem(currentPositon, false);
        }
        SharedPreferencesHelper.setPrefInt(TongGuanTestActivity.this, "currentPositon", -1);
    }
    private void loadData() {
        // The handler must exist before the request goes out, because both callbacks post to it.
        loadBaseDialog.show();
        initHandler();
        NetworkUtils.getInstance().post("http://training.example/API/Get_KT_TY", new CustomCallBack() {
            @Override
            public void onSuccess(final Call call, String response) throws JSONException {
                JSONObject jsonObject = new JSONObject(response);
                int code = jsonObject.getInt("code");
                //请求成功
                if (code == 1) {
                    JSONArray data = jsonObject.getJSONArray("data");
                    // A successful code with an empty data array is reported as FAILUREOTHER
                    // rather than success.
                    if (data != null && data.length() > 0) {
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject listBean = data.getJSONObject(i);
                            if (listBean != null) {
                                DBAnswerSheetBean bean = new DBAnswerSheetBean();
                                bean.setId(listBean.getString("id"));
                                bean.setKcid(listBean.getString("kcid"));
                                // "&nbsp;" entities become two plain spaces.
                                bean.setQuestion(listBean.getString("question").replace("&nbsp;", "  "));
                                // Image lists and options are stored as JSON array text, not as
                                // parsed lists.
                                bean.setUrl(listBean.getJSONArray("imgurl_ques").toString());
                                bean.setAnswer(listBean.getString("answer"));
                                bean.setOptions(listBean.getJSONArray("options").toString());
                                bean.setType(listBean.getString("type"));
                                bean.setExplains(listBean.getString("explains"));
                                bean.setImgurl_ex(listBean.getJSONArray("imgurl_ex").toString());
                                bean.setKnowledge(listBean.getString("knowledge"));
                                bean.setTrialType(listBean.getString("trialType"));
                                // Every bean is tagged with exercise type 1 and the current user,
                                // and saveToDB copies both into the stored rows.
                                bean.setExerType(1);
                                bean.setUserId(userId);
                                datas.add(bean);
                            }
                        }
                        if (datas != null && datas.size() > 0) {
                            // Questions are stored first and the pager built second, and both
                            // happen only when at least one question was parsed.
                            saveToDB();
                            initReadViewPager();
                        }
                    } else {
                        code = FAILUREOTHER;
                    }
                }
                // A message is sent for every code, and for a failed request, so the loading
                // dialog is dismissed on each outcome.
                Message msg = new Message();
                msg.what = code;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Call call, IOException e) {
                handler.sendEmptyMessage(FAILUREOTHER);
            }
        }, "KCID", id + "");
    }

    private void saveToDB() {
        // Old rows for this test and user are deleted first, so repeated loads do not pile up
        // copies.
        List<DBAnswerSheetBean> beans = DBAnswerSheetDao.queryByTest(id + "", userId + "");
        if (beans!=null&&beans.size()>0){
            for ( DBAnswerSheetBean sheetBean: beans) {
                DBAnswerSheetDao.deleteByEntity(sheetBean);
            }

        }
        for (int i = 0; i < datas.size(); i++) {
            DBAnswerSheetBean bean = new DBAnswerSheetBean();
            // isindex is the question id parsed as a long; a non-numeric id throws
            // NumberFormatException here.
            bean.setIsindex(Long.parseLong(datas.get(i).getId()));
            bean.setId(datas.get(i).getId());
            // Every stored row starts with stateId 0.
            bean.setStateId(0);
            bean.setKcid(datas.get(i).getKcid());
            bean.setQuestion(datas.get(i).getQuestion());
            bean.setUrl(datas.get(i).getUrl());
            bean.setAnswer(datas.get(i).getAnswer());
            bean.setType(datas.get(i).getType());
            bean.setExplains(datas.get(i).getExplains());
            bean.setImgurl_ex(datas.get(i).getImgurl_ex());
            bean.setKnowledge(datas.get(i).getKnowledge());
            bean.setTrialType(datas.get(i).getTrialType());
            bean.setOptions(datas.get(i).getOptions());
            bean.setUserId(datas.get(i).getUserId());
            bean.setExerType(datas.get(i).getExerType());
            bean.setZjid(datas.get(i).getZjid());
            DBAnswerSheetDao.insertLove(bean);
        }
    }

    @Override
    public void onClick(View v) {
        // Needs loaded data. The adapter exists only after questions arrive, and currentFragment
        // only after a page has become primary; before that the tap does nothing.
        if (v.getId() == R.id.test_radio0 && adapter != null && adapter.getCurrentFragment() != null) {
            // Hands the full question list to the fragment on screen, not just its own question.
            adapter.getCurrentFragment().showQuestion(datas, "1", "-1");
        }
    }

    @OnClick(R.id.iv_leftIcon)
    public void jumpToBack() {
        confirmExit();
    }

    /**
     * Back opens the exit prompt; other keys keep their default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        confirmExit();
        // Skipping super keeps the system from closing the screen, so only the dialog's confirm
        // button finishes it.
        return false;
    }

    private void confirmExit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("确定要退出本次练习?");
        // Confirm finishes the activity; cancel only closes the dialog.
        builder.setPositiveButton("确定", (dialog, which) -> finish());
        builder.setNegativeButton("取消", (dialog, which) -> {
        });
        builder.show().create();
    }

    private void initHandler() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Every case below is empty, so this dismissal is the only effect any message has.
                loadBaseDialog.dismiss();
                switch (msg.what) {
                    case SUCCESSCODE:

                        break;
                    case FAILURECODE:

                        break;
                    case FAILUREPWDCODE:

                        break;
                    case FAILUREOTHER:

                        break;
                }
            }
        };
    }


    /**
     * Pager adapter over the question list that also remembers the primary fragment, so the
     * progress tap can reach the page on screen.
     */
    class FpAdapter extends FragmentPagerAdapter {
        private List<DBAnswerSheetBean> datas;
        AnswerTitleFragment currentFragment;

        public FpAdapter(FragmentManager fm, List<DBAnswerSheetBean> datas) {
            super(fm);
            this.datas = datas;
        }

        @Override
        public Fragment getItem(int position) {
            // Each time the pager builds a page, the activity's resultBean is overwritten with
            // that page's bean.
            resultBean = datas.get(position);

            return AnswerTitleFragment.newInstance(resultBean, position);
        }

        @Override
        public int getCount() {
            // The count follows the shared list, so it includes every question added before
            // setAdapter.
            return datas.size();
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // The pager calls this whenever the primary page changes. The cast holds because
            // getItem only ever returns AnswerTitleFragment.
            currentFragment = (AnswerTitleFragment) object;
            super.setPrimaryItem(container, position, object);
        }

        public AnswerTitleFragment getCurrentFragment() {
            return currentFragment;
        }
    }

}
