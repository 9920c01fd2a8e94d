/*
 * Displays one exam question held in a DBAnswerSheetBean passed through the fragment arguments,
 * and records the user's picks. initView renders the stem, images and up to five options, then
 * wires the listeners: radio buttons serve single-choice and true/false questions, and check boxes
 * serve multiple choice. Every pick updates the shared seletedId digit string and calls
 * saveAnswerProgress, which writes an answer-sheet row with a state of 0, 1 or 2 and may add an
 * error-book entry. showAnswer compares seletedId with the bean's answer and reveals the result
 * panel; for multiple choice this happens only through the tvshowre toggle.
 */
package com.soltaro.peixun.peixun.fragment.itembank;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.activity.DialogActivity;
import com.soltaro.peixun.peixun.activity.QuestionChoiceActivity;
import com.soltaro.peixun.peixun.activity.TestGradeActivity;
import com.soltaro.peixun.peixun.base.LazyLoadFragment;
import com.soltaro.peixun.peixun.bean.DBAnswerSheetBean;
import com.soltaro.peixun.peixun.bean.DBErrorBean;
import com.soltaro.peixun.peixun.bean.OptionBean;
import com.soltaro.peixun.peixun.utils.LogUtils;
import com.soltaro.peixun.peixun.utils.SharedPreferencesHelper;
import com.soltaro.peixun.peixun.utils.ToastUtils;
import com.soltaro.peixun.peixun.utils.db_greenDao.DBAnswerSheetDao;
import com.soltaro.peixun.peixun.utils.db_greenDao.EasyErrorDao;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;

/**
 * 答题试题fragment
 */


public class AnswerTitleFragment extends LazyLoadFragment implements View.OnClickListener {
    /**
     * The question being shown. It is read from the arguments in initView and used by every save,
     * comparison and favourite below. It is only assigned in initView, so the other methods assume
     * initView has already run.
     */
    DBAnswerSheetBean resultBean;

    @BindView(R.id.tv_answerTitle_title)
    TextView tvAnserTitle;

    @BindView(R.id.rg_answerTitle)
    RadioGroup rgALlItem;

    @BindView(R.id.tv_answerTitle_answer)
    TextView tvAnswer;

    @BindView(R.id.tv_answerTitle_resolution)
    TextView tvAnswerResolution;

    @BindView(R.id.rb_answerTitle_A)
    RadioButton rbAnswerA;

    @BindView(R.id.rb_answerTitle_B)
    RadioButton rbAnswerB;

    @BindView(R.id.rb_answerTitle_C)
    RadioButton rbAnswerC;

    @BindView(R.id.rb_answerTitle_D)
    RadioButton rbAnswerD;

    @BindView(R.id.rb_answerTitle_E)
    RadioButton rbAnswerE;

    @BindView(R.id.cb_answerTitle_A)
    CheckBox cbanswerTitle_A;

    @BindView(R.id.cb_answerTitle_B)
    CheckBox cbanswerTitle_B;

    @BindView(R.id.cb_answerTitle_C)
    CheckBox cbanswerTitle_C;

    @BindView(R.id.cb_answerTitle_D)
    CheckBox cbanswerTitle_D;

    @BindView(R.id.cb_answerTitle_E)
    CheckBox cbanswerTitle_E;

    @BindView(R.id.ll_answerTitle_isShow)
    LinearLayout llIsShow;

    @BindView(R.id.llimglist)
    LinearLayout llimglist;

    @BindView(R.id.tv_answerTitle_knowledge)
    TextView tv_answerTitle_knowledge;
    @BindView(R.id.llrb_A)
    LinearLayout llrb_A;
    @BindView(R.id.llrb_B)
    LinearLayout llrb_B;
    @BindView(R.id.llrb_C)
    LinearLayout llrb_C;
    @BindView(R.id.llrb_D)
    LinearLayout llrb_D;
    @BindView(R.id.llrb_E)
    LinearLayout llrb_E;


    @BindView(R.id.llcb_A)
    LinearLayout llcb_A;
    @BindView(R.id.llcb_B)
    LinearLayout llcb_B;
    @BindView(R.id.llcb_C)
    LinearLayout llcb_C;
    @BindView(R.id.llcb_D)
    LinearLayout llcb_D;
    @BindView(R.id.llcb_E)
    LinearLayout llcb_E;

    /**
     * Show/hide-analysis toggle. It is made visible only for multiple choice, because check-box
     * clicks save progress but never call showAnswer themselves.
     */
    @BindView(R.id.tvshowre)
    TextView tvshowre;

    // fragment 初始化参数
    private static final String ARG_PARAM1 = "param1";
    private static final String SELETEDID = "SELETEDID";
    /**
     * Letters of the correct answer, such as "AC". choiceItem fills it just before
     * showAnswerAndRight displays it after a wrong or empty pick.
     */
    private String typeNumber;
    /**
     * Current user id as text. It is "-1" when no USERID preference is stored, because of the -1
     * default.
     */
    private String userid;

    /**
     * Selected option digits, 1 to 5 for A to E. The radio listener replaces the whole content
     * with one digit. Multiple choice keeps the initial "0" in front and adds digits in ascending
     * order, so picking C then A gives "013". The comparisons below strip that first "0" before
     * matching the stored answer.
     */
    private StringBuffer seletedId = new StringBuffer("0");

    /**
     * Packs the question bean and an int into the arguments. initView reads the bean back from
     * ARG_PARAM1 and dereferences it without a null check, so the fragment needs arguments built
     * this way.
     */
    public static AnswerTitleFragment newInstance(DBAnswerSheetBean param1, int param2) {
        AnswerTitleFragment fragment = new AnswerTitleFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        args.putInt(SELETEDID, param2);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int attachLayoutId() {
        return R.layout.fragment_answer_title;
    }

    /**
     * Left empty because all setup happens in initView; the lazy-load hooks below also do nothing
     * for this fragment.
     */
    @Override
    protected void initData() throws NullPointerException {

    }

    @Override
    public void fetchData() {

    }

    @Override
    protected void noFetchData() {

    }

    @Override
    protected void initView(View view) {
        userid = SharedPreferencesHelper.getPrefInt(getActivity(), "USERID", -1) + "";
        // If the arguments lack the bean this is null, and the toString call on the next line
        // throws a NullPointerException.
        resultBean = (DBAnswerSheetBean) getArguments().getSerializable(ARG_PARAM1);
        LogUtils.logE("TAG+TestItem+reslutBean", resultBean.toString());
        String str = "";
        // Type code "1" is single choice, "2" multiple choice and "3" true/false. Anything else,
        // including an empty type, gets the unknown-type prefix.
        if (!TextUtils.isEmpty(resultBean.getType())) {
            if ("1".equals(resultBean.getType())) {
                str = "单选题：";
            } else if ("2".equals(resultBean.getType())) {
                str = "多选题：";
            } else if ("3".equals(resultBean.getType())) {
                str = "判断题：";
            } else {
                str = "未知题型：";
            }
        } else {
            str = "未知题型：";
        }
        // With an empty stem the title view keeps its layout text, and the type prefix is dropped
        // as well.
        if (!TextUtils.isEmpty(resultBean.getQuestion())) {
            tvAnserTitle.setText(str + resultBean.getQuestion());
        }

        if (!TextUtils.isEmpty(resultBean.getUrl())) {
            // stringTolist is called on a throwaway bean just to split the stored URL string into
            // a list. Each URL gets its own ImageView, and its tag carries the URL so the click
            // handler can pass it to DialogActivity as "path".
            List<String> tempString = new DBAnswerSheetBean().stringTolist(resultBean.getUrl());
            if (tempString != null && tempString.size() > 0) {
                for (String c : tempString) {
                    ImageView imageView = getimageView();
                    Glide.with(mContext).load(c).into(imageView);
                    imageView.setTag(R.id.imageUrl, c);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("path", v.getTag(R.id.imageUrl).toString());
                            openActivity(DialogActivity.class, bundle);
                        }
                    });
                    llimglist.addView(imageView);
                }
            }
        }

        // Parallel arrays indexed 0 to 4 for options A to E. rbtnArray is typed CompoundButton so
        // it can later be pointed at the check-box array.
        CompoundButton rbtnArray[] = {rbAnswerA, rbAnswerB, rbAnswerC, rbAnswerD, rbAnswerE};
        CheckBox cbArray[] = {cbanswerTitle_A, cbanswerTitle_B, cbanswerTitle_C, cbanswerTitle_D, cbanswerTitle_E};
        LinearLayout rbllArray[] = {llrb_A, llrb_B, llrb_C, llrb_D, llrb_E};
        LinearLayout cbllArray[] = {llcb_A, llcb_B, llcb_C, llcb_D, llcb_E};

        List<OptionBean> optionBeans = null;
        // A JSON parse failure only prints the stack trace and leaves optionBeans null. The option
        // controls then keep the visibility they have in the layout.
        if (resultBean.getOptions() != null) {
            try {
                OptionBean optionBean = new OptionBean();
                optionBeans = optionBean.OptionBean(resultBean.getOptions());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (optionBeans != null && optionBeans.size() > 0) {

            // Hide all ten controls first, so the loop below reveals only the options that
            // actually exist.
            for (int i = 0; i < 5; i++) {
                rbtnArray[i].setVisibility(View.GONE);
                cbArray[i].setVisibility(View.GONE);
            }

            if ("2".equals(resultBean.getType())) {
                tvshowre.setVisibility(View.VISIBLE);
            } else {
                tvshowre.setVisibility(View.GONE);
            }

            for (int i = 0; i < optionBeans.size(); i++) {
                // 多选题使用复选框及其布局
                if ("2".equals(resultBean.getType())) {
                    // This swap to the check-box arrays repeats on every pass but has the same
                    // effect each time. After it, setVisibility and addView below act on check
                    // boxes and their rows.
                    rbtnArray = cbArray;
                    rbllArray = cbllArray;
                }

                // Options beyond the fifth are ignored because there are only five controls; a
                // list of seven shows A to E.
                if (i >= 5) {
                    break;
                }

                // A null name leaves that option hidden and skips its images. An empty name shows
                // the control without setting its text.
                if (optionBeans.get(i).getName() == null) {
                    continue;
                }
                rbtnArray[i].setVisibility(View.VISIBLE);
                if (optionBeans.get(i).getName().length() > 0) {
                    if ("2".equals(resultBean.getType())) {
                        ((CheckBox) rbtnArray[i]).setText(optionBeans.get(i).getName());
                    } else {
                        ((RadioButton) rbtnArray[i]).setText(optionBeans.get(i).getName());
                    }
                }
                // Option images go into that option's own row. The whole list is skipped when its
                // first entry is blank.
                if (optionBeans.get(i).getUrl().trim().length() > 0) {
                    List<String> tempString = new DBAnswerSheetBean().stringTolist(optionBeans.get(i).getUrl());
                    if (tempString != null && tempString.size() > 0) {
                        if (tempString.get(0).trim().length() > 0) {
                            for (String c : tempString) {
                                ImageView imageView = getimageView();
                                Glide.with(mContext).load(c).into(imageView);
                                imageView.setTag(R.id.imageUrl, c);
                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("path", v.getTag(R.id.imageUrl).toString());
                                        openActivity(DialogActivity.class, bundle);
                                    }
                                });
                                rbllArray[i].addView(imageView);
                            }
                        }
                    }
                }
            }
        }

        // Initially shows the raw stored answer; showAnswerAndRight later replaces this text with
        // the verdict.
        if (!TextUtils.isEmpty(resultBean.getAnswer())) {
            tvAnswer.setText("答案：" + resultBean.getAnswer());
        } else {
            tvAnswer.setText("");
        }
        // The knowledge line is filled only when an explanation exists.
        if (!TextUtils.isEmpty(resultBean.getExplains())) {
            tvAnswerResolution.setText("解析：" + resultBean.getExplains());
            tv_answerTitle_knowledge.setText("知识点：" + resultBean.getKnowledge());
        } else {
            tvAnswerResolution.setText("");
        }
        // Listeners are attached last, after every control has been configured.
        setOnClickListener();
    }

    private ImageView getimageView() {
        ImageView imageView = new ImageView(getActivity());
        // Fixed width of 550 pixels, with the height following the image.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(550, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    /**
     * Radio buttons get no click listener of their own; their changes arrive through the
     * RadioGroup listener. Rows, check boxes and the toggle all route through onClick.
     */
    private void setOnClickListener() {
        cbanswerTitle_A.setOnClickListener(this);
        cbanswerTitle_B.setOnClickListener(this);
        cbanswerTitle_C.setOnClickListener(this);
        cbanswerTitle_D.setOnClickListener(this);
        cbanswerTitle_E.setOnClickListener(this);
        llrb_A.setOnClickListener(this);
        llrb_B.setOnClickListener(this);
        llrb_C.setOnClickListener(this);
        llrb_D.setOnClickListener(this);
        llrb_E.setOnClickListener(this);
        llcb_A.setOnClickListener(this);
        llcb_B.setOnClickListener(this);
        llcb_C.setOnClickListener(this);
        llcb_D.setOnClickListener(this);
        llcb_E.setOnClickListener(this);
        tvshowre.setOnClickListener(this);

        // Each check replaces seletedId with one digit, saves, and reveals the verdict at once. An
        // id not listed here, such as -1, leaves seletedId empty and saves nothing.
        rgALlItem.setOnCheckedChangeListener((group, checkedId) -> {
            seletedId.setLength(0);
            switch (checkedId) {
                case R.id.rb_answerTitle_A:
                    seletedId.append("1");
                    saveAnswerProgress();
                    showAnswer(true);
                    break;
                case R.id.rb_answerTitle_B:
                    seletedId.append("2");
                    saveAnswerProgress();
                    showAnswer(true);
                    break;
                case R.id.rb_answerTitle_C:
                    seletedId.append("3");
                    saveAnswerProgress();
                    showAnswer(true);
                    break;
                case R.id.rb_answerTitle_D:
                    seletedId.append("4");
                    saveAnswerProgress();
                    showAnswer(true);
                    break;
                case R.id.rb_answerTitle_E:
                    seletedId.append("5");
                    saveAnswerProgress();
                    showAnswer(true);
                    break;
            }
        });
    }

    /**
     * 保存答题进度，答错时加入错题本
     */
    private void saveAnswerProgress() {
        // A fresh bean is filled from the question instead of changing resultBean. It carries the
        // computed state and the user id to DBAnswerSheetDao.updateBean.
        DBAnswerSheetBean dBAnswerSheetBean = new DBAnswerSheetBean();
        StringBuffer stringBuffer1 = new StringBuffer(seletedId);
        if (seletedId.length() > 1) {
            stringBuffer1 = new StringBuffer(seletedId);
            stringBuffer1.replace(stringBuffer1.indexOf("0"), stringBuffer1.indexOf("0") + 1, "");
        }

        // For multiple choice, drop the leading "0" marker once something is picked, so "013"
        // becomes "13". A lone "0", meaning nothing is picked, stays as it is.
        StringBuffer stringBuffer = new StringBuffer(seletedId);
        if ("2".equals(resultBean.getType())) {
            if (seletedId.length() > 1) {
                stringBuffer = new StringBuffer(seletedId);
                stringBuffer.replace(stringBuffer.indexOf("0"), stringBuffer.indexOf("0") + 1, "");
            }
        }

        // State is 1 when either form equals the answer, 0 when nothing is picked, and 2
        // otherwise. With answer "13", a pick of "013" gives 1, "01" gives 2 and "0" gives 0.
        if (!resultBean.getAnswer().equals(seletedId.toString()) && !resultBean.getAnswer().equals(stringBuffer.toString())) {
            if ("0".equals(seletedId.toString())) {
                dBAnswerSheetBean.setStateId(0);
            } else {
                //存入数据库 = 2 时候保存为错题
                dBAnswerSheetBean.setStateId(2);
            }
        } else {
            //存入数据库 = 1 时候保存为 做过
            dBAnswerSheetBean.setStateId(1);
        }

        dBAnswerSheetBean.setAnswer(resultBean.getAnswer());

        // The question id must be a decimal number, or Long.parseLong throws
        // NumberFormatException.
        dBAnswerSheetBean.setIsindex(Long.parseLong(resultBean.getId()));
        dBAnswerSheetBean.setId(resultBean.getId());
        dBAnswerSheetBean.setKcid(resultBean.getKcid());
        dBAnswerSheetBean.setQuestion(resultBean.getQuestion());
        dBAnswerSheetBean.setExplains(resultBean.getExplains());
        dBAnswerSheetBean.setUrl(resultBean.getUrl());
        dBAnswerSheetBean.setKnowledge(resultBean.getKnowledge());
        dBAnswerSheetBean.setOptions(resultBean.getOptions());
        dBAnswerSheetBean.setTrialType(resultBean.getTrialType());
        dBAnswerSheetBean.setType(resultBean.getType());
        dBAnswerSheetBean.setExerType(resultBean.getExerType());
        dBAnswerSheetBean.setZjid(resultBean.getZjid());
        dBAnswerSheetBean.setImgurl_ex(resultBean.getImgurl_ex());
        dBAnswerSheetBean.setUserId(userid);
        DBAnswerSheetDao.updateBean(dBAnswerSheetBean);

        // This runs on every save, so every selection that evaluates as wrong adds another
        // error-book entry. A multiple-choice pick that holds only right options is not finished
        // yet and adds none.
        boolean unfinished = "2".equals(resultBean.getType());
        // Worked case for answer "13": "01" strips to "1", every digit is in the answer, so no
        // entry is added. "012" strips to "12", and "2" is not in the answer, so an entry is
        // added. Single-choice questions start with unfinished false and never skip.
        for (char c : stringBuffer.toString().toCharArray()) {
            unfinished &= resultBean.getAnswer().indexOf(c) >= 0;
        }
        if (dBAnswerSheetBean.getStateId() == 2 && !unfinished) {
            // The error-book entry copies the same question fields, plus the date it was added.
            DBErrorBean dbErrorBean = new DBErrorBean();
            dbErrorBean.setAnswer(resultBean.getAnswer());
            dbErrorBean.setId(resultBean.getId());
            dbErrorBean.setKcid(resultBean.getKcid());
            dbErrorBean.setQuestion(resultBean.getQuestion());
            dbErrorBean.setExplains(resultBean.getExplains());
            dbErrorBean.setUrl(resultBean.getUrl());
            dbErrorBean.setKnowledge(resultBean.getKnowledge());
            dbErrorBean.setOptions(resultBean.getOptions());
            dbErrorBean.setTrialType(resultBean.getTrialType());
            dbErrorBean.setType(resultBean.getType());
            dbErrorBean.setZjid(resultBean.getZjid());
            dbErrorBean.setImgurl_ex(resultBean.getImgurl_ex());
            dbErrorBean.setUserId(userid);
            dbErrorBean.setExerType(resultBean.getExerType());

            // Only year, month and day are kept, so the stored date is midnight today in local
            // time. Calendar.MONTH is zero-based, which matches what the Date constructor expects,
            // and the year is offset by 1900 for that constructor.
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DATE);
            Date date = new Date(year - 1900, month, day);
            dbErrorBean.setAddDate(date);

            EasyErrorDao.insert(dbErrorBean);
        }
    }


    /**
     * 显示正误
     */
    private void showAnswerAndRight(StringBuffer stringBufferAnswer) {
        // Applies the same leading-"0" stripping as saveAnswerProgress to the argument, so both
        // methods agree on what counts as correct.
        StringBuffer answerBuffer = new StringBuffer(stringBufferAnswer);
        if ("2".equals(resultBean.getType())) {
            if (stringBufferAnswer.length() > 1) {
                answerBuffer = new StringBuffer(stringBufferAnswer);
                answerBuffer.replace(answerBuffer.indexOf("0"), answerBuffer.indexOf("0") + 1, "");
            }
        }
        // On a mismatch, choiceItem runs first because typeNumber is read right after. A lone "0"
        // means nothing was picked and shows only the correct answer; any other mismatch is
        // reported as wrong. For example, answer "2" with pick "3" shows wrong with B.
        if (!resultBean.getAnswer().equals(stringBufferAnswer.toString()) && !resultBean.getAnswer().equals(answerBuffer.toString())) {
            if ("0".equals(stringBufferAnswer.toString())) {
                choiceItem();
                llIsShow.setVisibility(View.VISIBLE);
                tvAnswer.setText("正确答案为：" + typeNumber);
            } else {
                choiceItem();
                llIsShow.setVisibility(View.VISIBLE);
                tvAnswer.setText("错误，正确答案为：" + typeNumber);
            }
        } else {
            llIsShow.setVisibility(View.VISIBLE);
            tvAnswer.setText("正确");
        }
    }

    //选项
    private void choiceItem() {
        // Multiple-choice answers are digit strings, and zeros are skipped, so "013" gives "AC".
        // Every character must be a digit or parseInt throws. Other types parse the whole answer
        // as one number. An empty answer gives no letter.
        if (TextUtils.isEmpty(resultBean.getAnswer())) {
            typeNumber = "";
        } else if ("2".equals(resultBean.getType())) {
            char[] answerItem = resultBean.getAnswer().toCharArray();
            if (answerItem != null && answerItem.length > 0) {
                typeNumber = "";
                for (int i = 0; i < answerItem.length; i++) {
                    if (Integer.parseInt(answerItem[i] + "") != 0)
                        typeNumber += getSelect(Integer.parseInt(answerItem[i] + ""));
                }
            }
        } else {
            // getSelect has no default case, so a value outside 1 to 5, such as "12", yields an
            // empty letter.
            typeNumber = getSelect(Integer.parseInt(resultBean.getAnswer()));
        }

    }

    /**
     * Adds the digit when a box becomes checked and removes its first occurrence when the box is
     * unchecked. Removal relies on the digit being present; otherwise indexOf gives -1 and replace
     * throws.
     */
    private void initanwer(boolean isChecked, String anwser) {
        if (isChecked) {
            seletedId.append(anwser);
        } else {
            seletedId.replace(seletedId.indexOf(anwser), seletedId.indexOf(anwser) + 1, "");
        }
        char[] answerItem = seletedId.toString().toCharArray();
        // Sorts only when at least two digits are picked beside the "0". The exchange sort is
        // ascending by digit value, so "0" stays first and "031" becomes "013".
        if (answerItem != null && answerItem.length > 2) {
            for (int i = 0; i < answerItem.length - 1; i++) {
                for (int j = i + 1; j < answerItem.length; j++) {
                    if (Integer.parseInt(answerItem[i] + "") > Integer.parseInt(answerItem[j] + "")) {
                        char temp = answerItem[i];
                        answerItem[i] = answerItem[j];
                        answerItem[j] = temp;
                    }
                }
            }
            seletedId.setLength(0);
            seletedId.append(answerItem);
        }
    }

    @Override
    public void onClick(View view) {
        // The llcb cases have no break on purpose: a row tap flips its check box and then falls
        // into the check-box case, which reads the new state. A direct check-box click has already
        // toggled itself before onClick runs.
        switch (view.getId()) {
            case R.id.btn_answerTitle_submit:
                //跳转到答题卡页面
                openActivity(TestGradeActivity.class);
                break;
            case R.id.tvshowre:
                // The argument is true exactly when the panel is hidden, so this call toggles it.
                // The button text is then chosen from the new visibility.
                showAnswer(!(llIsShow.getVisibility() != View.GONE));
                //根据解析是否显示切换按钮文字
                if (llIsShow.getVisibility() == View.GONE) {
                    tvshowre.setText(R.string.tvshowre);
                } else {
                    tvshowre.setText(R.string.tvgone);
                }
                break;
            // Row taps flip the radio button, then save and reveal the verdict directly.
            case R.id.llrb_A:
                rbAnswerA.setChecked(!rbAnswerA.isChecked());
                saveAnswerProgress();
                showAnswer(true);
                break;
            case R.id.llrb_B:
                rbAnswerB.setChecked(!rbAnswerB.isChecked());
                saveAnswerProgress();
                showAnswer(true);
                break;
            case R.id.llrb_C:
                rbAnswerC.setChecked(!rbAnswerC.isChecked());
                saveAnswerProgress();
                showAnswer(true);
                break;
            case R.id.llrb_D:
                rbAnswerD.setChecked(!rbAnswerD.isChecked());
                saveAnswerProgress();
                showAnswer(true);
                break;
            case R.id.llrb_E:
                rbAnswerE.setChecked(!rbAnswerE.isChecked());
                saveAnswerProgress();
                showAnswer(true);
                break;
            // Multiple-choice branches save but do not reveal the result, so a partial pick is not
            // judged on screen.
            case R.id.llcb_A:
                cbanswerTitle_A.setChecked(!cbanswerTitle_A.isChecked());
            case R.id.cb_answerTitle_A:
                initanwer(cbanswerTitle_A.isChecked(), "1");
                saveAnswerProgress();
                break;
            case R.id.llcb_B:
                cbanswerTitle_B.setChecked(!cbanswerTitle_B.isChecked());
            case R.id.cb_answerTitle_B:
                initanwer(cbanswerTitle_B.isChecked(), "2");
                saveAnswerProgress();
                break;
            case R.id.llcb_C:
                cbanswerTitle_C.setChecked(!cbanswerTitle_C.isChecked());
            case R.id.cb_answerTitle_C:
                initanwer(cbanswerTitle_C.isChecked(), "3");
                saveAnswerProgress();
                break;
            case R.id.llcb_D:
                cbanswerTitle_D.setChecked(!cbanswerTitle_D.isChecked());
            case R.id.cb_answerTitle_D:
                initanwer(cbanswerTitle_D.isChecked(), "4");
                saveAnswerProgress();
                break;
            case R.id.llcb_E:
                cbanswerTitle_E.setChecked(!cbanswerTitle_E.isChecked());
            case R.id.cb_answerTitle_E:
                initanwer(cbanswerTitle_E.isChecked(), "5");
                saveAnswerProgress();
                break;
        }
    }


    /**
     * 收藏问题fragment
     */
    public void collection(boolean collection) {
        // Only true does anything: the favourite keeps just the id, question, explanation and
        // answer. Passing false removes nothing.
        if (collection) {
            DBAnswerSheetBean myLoveBean = new DBAnswerSheetBean();
            myLoveBean.setId(resultBean.getId());
            myLoveBean.setQuestion(resultBean.getQuestion());
            myLoveBean.setExplains(resultBean.getExplains());
            myLoveBean.setAnswer(resultBean.getAnswer());
            DBAnswerSheetDao.insertLove(myLoveBean);

            ToastUtils.makeToast("收藏成功");
        }
    }

    /**
     * 文字解析是否显示
     */
    public void showAnswer(boolean isShow) {
        // true recomputes the verdict from the current seletedId each time. false only hides the
        // panel and leaves its text unchanged.
        if (isShow) {
            showAnswerAndRight(seletedId);
        } else {
            llIsShow.setVisibility(View.GONE);
        }
    }

    /**
     * 显示题目类别
     */
    public void showQuestion(List<DBAnswerSheetBean> listdetail, String exerType, String zjid){
        //跳转到题目类别
        Bundle bundle = new Bundle();
        // This question's kcid is passed under "id", and zjid is passed under the key "zjid".
        bundle.putString("id", resultBean.getKcid());
        bundle.putString("exerType", exerType);
        bundle.putString("zjid", zjid);
        // The list is stored through a cast to Serializable, so its runtime type must implement
        // Serializable or the cast throws.
        bundle.putSerializable("listdetail", (Serializable) listdetail);
        openActivity(QuestionChoiceActivity.class, bundle);
    }

    // 选项序号 1-5 对应 A-E
    private String getSelect(int selected) {
        // Maps 1 to 5 onto A to E. Any other number, including 0, returns an empty string.
        String select = "";
        switch (selected) {
            case 1:
                select = "A";
                break;
            case 2:
                select = "B";
                break;
            case 3:
                select = "C";
                break;
            case 4:
                select = "D";
                break;
            case 5:
                select = "E";
                break;
        }
        return select;
    }

    /**
     * The presenter and the loading and network-error callbacks of the base type do nothing here.
     */
    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }

    @Override
    public void onShowNetError() {

    }
}
