/*
 * Runs a paged practice session of questions for the kcid and zjid passed in the intent and the
 * stored user id. loadData posts a page request. Its callback turns each returned item into a
 * DBAnswerSheetBean, appends it to datas and copies the list into the local store through
 * saveToDB. It then builds the pager on the first page or refreshes it on later pages, and posts a
 * result code to the handler that closes the loading dialog. FpAdapter shares the same datas list,
 * so appended questions become new pages, and it tracks the shown AnswerTitleFragment that the
 * bottom bar taps act on.
 */
package com.soltaro.peixun.peixun.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.soltaro.peixun.peixun.utils.ToastUtils;
import com.soltaro.peixun.peixun.utils.db_greenDao.DBAnswerSheetDao;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 练题练习界面
 */

public class PracticeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_leftIcon)
    ImageView ivLeftIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tongguan_readerViewPager)
    ViewPager readerViewPager;
    @BindView(R.id.test_radio0)     CheckBox  cbProgress;
    @BindView(R.id.test_radio3)     CheckBox  cbFovorite;
    @BindView(R.id.test_radio1)     CheckBox  cbAnswer;
    @BindView(R.id.test_radio2)     Button    btnSubmit;
    /**
     * Shared by reference with FpAdapter, so every bean added here is also a page there once the
     * adapter is notified.
     */
    private List<DBAnswerSheetBean>           datas;
    private FpAdapter                         adapter;

    /**
     * Set by FpAdapter.getItem to the bean of the page it last created.
     */
    private DBAnswerSheetBean resultBean;
    private int userId, zjid;
    public int kcid;
    private Handler handler;
    private final int SUCCESSCODE = 1;
    private final int FAILURECODE = 0;
    private final int FAILUREPWDCODE = -3;
    private final int FAILUREOTHER = -2;
    /**
     * page is the 1-based number sent as PAGE and pageSize is sent as PAGESIZE. index is the pager
     * position last selected; it drives the progress text "index+1/size" and is where saveToDB
     * starts copying.
     */
    private int page = 1, TotalPage = 1, pageSize = 20, index = 0;

    @Override
    public void initData() {

    }

    @Override
    public int loadView() {
        return R.layout.activity_tong_guan_test;
    }

    @Override
    public void initView() {
        // A missing extra falls back to -1, which is then sent to the server as the string "-1".
        kcid = getIntent().getIntExtra("kcid", -1);
        zjid = getIntent().getIntExtra("zjid", -1);
        datas = new ArrayList<>();
        ivLeftIcon.setVisibility(View.VISIBLE);
        ivLeftIcon.setImageResource(R.mipmap.ic_back1);
        tvTitle.setText("习题练习");
        cbFovorite.setOnClickListener(this);
        cbAnswer.setOnClickListener(this);
        cbProgress.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnSubmit.setVisibility(View.GONE);
        userId = SharedPreferencesHelper.getPrefInt(this, "USERID", -1);
        // Without a stored user id the screen hands over to login and returns before any request
        // is made.
        if (userId == -1) {
            openActivity(LoginActivity.class);
            finish();
            return;
        }
        // handler is only assigned in initHandler(), which must have run before onSuccess posts
        // its message.
        loadData(1);
        initHandler();
    }

    /**
     * Called from the first successful page load, when datas is already filled; later pages only
     * notify the adapter.
     */
    private void initReadViewPager() {
        adapter = new FpAdapter(getSupportFragmentManager(), datas);
        readerViewPager.setAdapter(adapter);
        readerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                index = position;
                if (cbProgress != null) {
                    cbProgress.setText(" " + (index + 1) + "/" + datas.size());
                }
//                接近末页时加载下一页
                if (index + 2 > datas.size()) {
                    // The test is true only on the last loaded question. With 20 loaded, position
                    // 19 gives 21 > 20 and asks for page 2, while position 18 gives 20 > 20 and
                    // does nothing. page is raised before loadData so the request carries the new
                    // number, and onError lowers it again.
                    page++;
                    loadData(2);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // On the first load index is still 0, so the pager opens on the first question and a full
        // first page shows " 1/20".
        if (page == 1) {
            readerViewPager.setCurrentItem(index);
            cbProgress.setText(" " + (index + 1) + "/" + datas.size());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The key is spelled "currentPositon"; -1 means no saved position, so the pager is left
        // where it is. A saved position is applied once, then reset as TongGuanTestActivity does.
        int currentPosition = SharedPreferencesHelper.getPrefInt(PracticeActivity.this, "currentPositon", -1);
        if (currentPosition != -1) {
            readerViewPager.setCurrentItem(currentPosition, false);
        }
        SharedPreferencesHelper.setPrefInt(PracticeActivity.this, "currentPositon", -1);
    }

    //    分页加载题目
    private void loadData(final int type) {
        // Dismissed by the handler once onSuccess or onError posts its message.
        loadBaseDialog.show();
        // The trailing parameter values are evaluated here, so the request uses the page number
        // current at the time of the call.
        NetworkUtils.getInstance().post("http://training.example/API/GETAllKT", new CustomCallBack() {
            @Override
            public void onError(Call call, IOException e) {
                // A later page that failed is asked again when the end is next reached.
                if (type == 2) {
                    page--;
                }
                handler.sendEmptyMessage(FAILUREOTHER);
            }

            @Override
            public void onSuccess(Call call, String response) throws JSONException {
                JSONObject json = new JSONObject(response);
                int code = json.getInt("code");
                // Only code 1 is processed. Any other server code is passed to the handler
                // unchanged, which just closes the dialog, since only FAILUREOTHER shows a toast.
                if (code == 1) {
                    JSONArray dataArray = json.getJSONArray("data");
                    if (dataArray != null && dataArray.length() > 0) {
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject jb = dataArray.getJSONObject(i);
                            if (jb != null) {
                                DBAnswerSheetBean bean = new DBAnswerSheetBean();
                                bean.setId(jb.getString("id"));
                                bean.setKcid(jb.getString("kcid"));
                                // Each "&nbsp;" entity becomes two plain spaces.
                                bean.setQuestion(jb.getString("question").replace("&nbsp;", "  "));
                                // The image lists and options are kept as their JSON text rather
                                // than parsed.
                                bean.setUrl(jb.getJSONArray("imgurl_ques").toString());
                                bean.setAnswer(jb.getString("answer"));
                                bean.setOptions(jb.getJSONArray("options").toString());
                                bean.setType(jb.getString("type"));
                                bean.setExplains(jb.getString("explains"));
                                bean.setImgurl_ex(jb.getJSONArray("imgurl_ex").toString());
                                bean.setKnowledge(jb.getString("knowledge"));
                                bean.setTrialType(jb.getString("trialType"));
                                // Every bean gets exerType 2 and this screen's zjid and userId,
                                // which saveToDB carries into the stored copy.
                                bean.setExerType(2);
                                bean.setZjid(zjid + "");
                                bean.setUserId(userId + "");
                                datas.add(bean);
                            }
                        }
                        // Later pages append to an already filled list, so datas can only be empty
                        // here on the first page; that case ends as FAILUREOTHER without building
                        // the pager.
                        if (datas == null || datas.size() <= 0) {
                            if (page == 1) {
                                code = FAILUREOTHER;
                            }
                        } else {
                            // Storing happens before the pager is built or refreshed.
                            saveToDB();
                            if (page == 1) {
                                initReadViewPager();
                            } else {
                                adapter.notifyDataSetChanged();//更新数据
                                // Re-selecting index keeps the reader on the question that
                                // triggered the load while the new pages are added after it.
                                readerViewPager.setCurrentItem(index);
                                cbProgress.setText(" " + (index + 1) + "/" + datas.size());
                            }
                        }
                    } else {
                        // An empty data array reports FAILUREOTHER on any page, so the "其他错误"
                        // toast appears.
                        code = FAILUREOTHER;
                    }
                }
                // The server code, or FAILUREOTHER where it was replaced above, becomes the
                // message's what.
                Message message = new Message();
                message.what = code;
                handler.sendMessage(message);
            }
        },
                "USID", userId + "",
                "KCID", kcid + "",
                "PAGE", page + "",
                "PAGESIZE", pageSize + "",
                "ZJID", zjid + "");
    }

    /**
     * On the first page this drops every stored row for this zjid and user before inserting, so
     * the store holds only the questions of the current session.
     */
    private void saveToDB() {
        if (page == 1) {
            List<DBAnswerSheetBean> lists = DBAnswerSheetDao.queryByZj(zjid + "", userId + "");
            if (lists != null && lists.size() > 0) {
                for (DBAnswerSheetBean bean : lists) {
                    DBAnswerSheetDao.deleteByEntity(bean);
                }
            }
        }
        // Copies from the selected position to the end of datas; on the first load index is 0, so
        // every question of the page is stored. Long.parseLong throws NumberFormatException when
        // an id is not a decimal number.
        for (int i = this.index; i < datas.size(); i++) {
            DBAnswerSheetBean dbBean = new DBAnswerSheetBean();
            dbBean.setStateId(0);
            dbBean.setIsindex(Long.parseLong(datas.get(i).getId()));
            dbBean.setId(datas.get(i).getId());
            dbBean.setKcid(datas.get(i).getKcid());
            dbBean.setQuestion(datas.get(i).getQuestion());
            dbBean.setUrl(datas.get(i).getUrl());
            dbBean.setAnswer(datas.get(i).getAnswer());
            dbBean.setType(datas.get(i).getType());
            dbBean.setExplains(datas.get(i).getExplains());
            dbBean.setImgurl_ex(datas.get(i).getImgurl_ex());
            dbBean.setKnowledge(datas.get(i).getKnowledge());
            dbBean.setTrialType(datas.get(i).getTrialType());
            dbBean.setOptions(datas.get(i).getOptions());
            dbBean.setZjid(zjid + "");
            dbBean.setUserId(datas.get(i).getUserId());
            dbBean.setExerType(datas.get(i).getExerType());
            DBAnswerSheetDao.insertLove(dbBean);
        }
    }

    @OnClick(R.id.iv_leftIcon)
    public void jumpToBack() {
        confirmExit();
    }

    @Override
    public void setOnListener() {

    }

    @Override
    public void onClick(View v) {
        // getCurrentFragment() is null until the pager has set a primary item, so the question
        // taps do nothing before a question is shown.
        if (v.getId() != R.id.test_radio2 && (adapter == null || adapter.getCurrentFragment() == null)) {
            return;
        }
        switch (v.getId()) {
            case R.id.test_radio0:
                // Hands the current fragment the whole loaded list, the type string "2" and zjid.
                adapter.getCurrentFragment().showQuestion(datas, "2", zjid + "");
                break;
            case R.id.test_radio1:
                // Passes the checkbox state after the tap, so each tap switches the answer display
                // of the current question.
                adapter.getCurrentFragment().showAnswer(cbAnswer.isChecked());
                break;
            // This branch skips the fragment check above. It closes the practice and opens
            // MoniGradeActivity with kcid as the "id" string.
            case R.id.test_radio2://模拟考试
                Bundle bundle = new Bundle();
                bundle.putString("id", kcid + "");
                finish();
                openActivity(MoniGradeActivity.class, bundle);
                break;
            case R.id.test_radio3://收藏
                // Passes the checkbox state after the tap, so each tap switches the favourite
                // state of the current question.
                adapter.getCurrentFragment().collection(cbFovorite.isChecked());
                break;
            default:
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the exit confirmation; other keys keep their own handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        confirmExit();
        return false;
    }

    //    退出
    private void confirmExit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(PracticeActivity.this);
        builder.setTitle("确定要退出本次练习?");
        // Only the positive button ends the activity; the negative button just lets the dialog
        // close.
        builder.setPositiveButton("确定", (dialog, which) -> {
            finish();
        });
        builder.setNegativeButton("取消", (dialog, which) -> {
        });
        builder.show().create();
    }

    private void initHandler() {
        // Created with no Looper argument, so it is tied to the looper of the thread running
        // initView.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Every message closes the dialog opened in loadData, success or not.
                loadBaseDialog.dismiss();
                switch (msg.what) {
                    case FAILUREOTHER:
                        ToastUtils.makeToast("其他错误");
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * FragmentPagerAdapter keeps the fragments it has made, so getItem is asked only for positions
     * not yet built. getCount follows the shared datas, so notifyDataSetChanged after an append
     * adds pages at the end.
     */
    class FpAdapter extends FragmentPagerAdapter {
        private List<DBAnswerSheetBean> datas;
        AnswerTitleFragment             currentFragment;

        public FpAdapter(FragmentManager fm, List<DBAnswerSheetBean> datas) {
            super(fm);
            this.datas = datas;
        }

        @Override
        public Fragment getItem(int position) {
            resultBean = datas.get(position);
            return AnswerTitleFragment.newInstance(resultBean, position);
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // The pager calls this with the fragment of the shown page, and onClick relies on it
            // to reach the current question.
            currentFragment = (AnswerTitleFragment) object;
            super.setPrimaryItem(container, position, object);
        }

        public AnswerTitleFragment getCurrentFragment() {
            return currentFragment;
        }
    }

    private void setNationChoice() {
    }

}
