/*
 * Shows one single-choice exam question taken from a DBAnswerSheetBean passed to newInstance, and
 * fills up to four option buttons from the bean's JSON options. When the user checks an option,
 * its 1-based position is compared with the bean's answer string. A running correct count is kept
 * in shared preferences, and the bean's stateId is set to 1 for right or 2 for wrong. The bean is
 * then saved through DBAnswerSheetDao. Because the count and the stateId are updated together,
 * changing a pick adjusts the total and never counts one question twice.
 */
package com.soltaro.peixun.peixun.fragment.itembank;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.base.LazyLoadFragment;
import com.soltaro.peixun.peixun.bean.DBAnswerSheetBean;
import com.soltaro.peixun.peixun.bean.OptionBean;
import com.soltaro.peixun.peixun.utils.LogUtils;
import com.soltaro.peixun.peixun.utils.SharedPreferencesHelper;
import com.soltaro.peixun.peixun.utils.db_greenDao.DBAnswerSheetDao;

import java.util.List;

import org.json.JSONException;

/**
 * A simple {@link Fragment} subclass.
 */
public class MoniExamFragment extends LazyLoadFragment {
    /**
     * Bundle key that newInstance writes the bean under and initView reads it back from.
     */
    private static final String FLAG_PARAM = "moniExamFLAG";
    private String typeNumber;
    /**
     * Last checked option, 1 for A through 4 for D; 0 before any pick.
     */
    private int seletedId;
    /**
     * Recomputed from shared preferences on each right pick, so it only mirrors the stored total.
     */
    private int countCorrect = 0;

    @BindView(R.id.tv_moniExam_title)
    TextView tvAnserTitle;
    @BindView(R.id.rb_moniExam_A)
    RadioButton rbAnswerA;
    @BindView(R.id.rb_moniExam_B)
    RadioButton rbAnswerB;
    @BindView(R.id.rb_moniExam_C)
    RadioButton rbAnswerC;
    @BindView(R.id.rb_moniExam_D)
    RadioButton rbAnswerD;
    @BindView(R.id.rg_moniExam)
    RadioGroup rgAnswerTitle;

    /**
     * The question on screen; its stateId changes and is saved on every pick.
     */
    DBAnswerSheetBean resultBean;

    public MoniExamFragment() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param bean 试题对象
     * @return A new instance of fragment MoniExamFragment.
     */
    public static MoniExamFragment newInstance(DBAnswerSheetBean bean) {
        MoniExamFragment fragment = new MoniExamFragment();
        Bundle args = new Bundle();
        // The bean goes into the arguments rather than a field, so the framework restores it when
        // it recreates the fragment.
        args.putSerializable(FLAG_PARAM, bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int attachLayoutId() {
        return R.layout.fragment_moni_exam;
    }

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
        // Works only for a fragment made through newInstance; otherwise there are no arguments to
        // read the bean from.
        resultBean = (DBAnswerSheetBean) getArguments().getSerializable(FLAG_PARAM);
        LogUtils.logE("TAG+TestItem+reslutBean", resultBean.toString());
        // If the question is empty, the title keeps the text the layout gave it.
        if (!TextUtils.isEmpty(resultBean.getQuestion())) {
            tvAnserTitle.setText("单选题：" + resultBean.getQuestion());
        }
        // The options are the JSON text MoniExamActivity stored; each button shows its option's name.
        RadioButton rbArray[] = {rbAnswerA, rbAnswerB, rbAnswerC, rbAnswerD};
        if (resultBean.getOptions() != null) {
            try {
                List<OptionBean> optionBeans = new OptionBean().OptionBean(resultBean.getOptions());
                // Stops at the shorter of the parsed list and the four buttons: a fifth option is
                // dropped, and with two options C and D keep their layout text.
                for (int i = 0; i < optionBeans.size() && i < rbArray.length; i++) {
                    rbArray[i].setText(optionBeans.get(i).getName());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The listener is attached after the buttons are filled, so setting their text cannot
        // trigger scoring.
        setOnClickListener();
    }

    private void setOnClickListener() {
        // Maps A to D onto 1 to 4, the numbering the answer string uses; checking C gives 3. The
        // group reports -1 when cleared, and the default case ignores it.
        rgAnswerTitle.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_moniExam_A:
                    seletedId = 1;
                    showAnswerAndRight(1);
                    break;
                case R.id.rb_moniExam_B:
                    seletedId = 2;
                    showAnswerAndRight(2);
                    break;
                case R.id.rb_moniExam_C:
                    seletedId = 3;
                    showAnswerAndRight(3);
                    break;
                case R.id.rb_moniExam_D:
                    seletedId = 4;
                    showAnswerAndRight(4);
                    break;
                default:
                    break;
            }
        });
    }

    private void showAnswerAndRight(int selected) {
        // Compares as text, so an answer of "3" matches only C. getAnswer must not be null here.
        if (resultBean.getAnswer().equals(String.valueOf(selected))) {
            // The correct count is a running total in shared preferences under "countCorrect", so
            // it carries across questions. For example, a stored 4 becomes 5, unless this question
            // was already counted right.
            countCorrect = SharedPreferencesHelper.getPrefInt(getActivity(), "countCorrect", 0) + (resultBean.getStateId() == 1 ? 0 : 1);
            LogUtils.logE("TAG+countCorrect", countCorrect + "");
            SharedPreferencesHelper.setPrefInt(getActivity(),"countCorrect",countCorrect);
            resultBean.setStateId(1);
        } else {
            // A right pick changed to a wrong one is taken off the count.
            if (resultBean.getStateId() == 1) {
                SharedPreferencesHelper.setPrefInt(getActivity(), "countCorrect", SharedPreferencesHelper.getPrefInt(getActivity(), "countCorrect", 0) - 1);
            }
            // Marks the question wrong. The sequence right, wrong, right moves a stored 4 to 5,
            // back to 4, then to 5 again.
            resultBean.setStateId(2);
            DBAnswerSheetBean bean = new DBAnswerSheetBean();
            bean.setId(resultBean.getId());
            bean.setAnswer(resultBean.getAnswer());
            bean.setQuestion(resultBean.getQuestion());
            bean.setExplains(resultBean.getExplains());
        }
        // The grade screen counts this exam's answers by stateId.
        DBAnswerSheetDao.updateBean(resultBean);
    }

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
