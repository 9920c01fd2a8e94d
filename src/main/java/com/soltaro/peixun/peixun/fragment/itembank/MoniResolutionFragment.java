/*
 * Shows the answer review for one question, taken from a DBAnswerSheetBean passed to newInstance.
 * initView reads the bean from the arguments, sets the title, turns the 1-based answer number into
 * its letter, and shows the explanation. The answer and explanation lines are cleared when the
 * bean has no value for them.
 */
package com.soltaro.peixun.peixun.fragment.itembank;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.base.LazyLoadFragment;
import com.soltaro.peixun.peixun.bean.DBAnswerSheetBean;
import com.soltaro.peixun.peixun.utils.LogUtils;

/**
 * A simple {@link Fragment} subclass.
 */
public class MoniResolutionFragment extends LazyLoadFragment {
    /**
     * Bundle key shared by newInstance and initView for the bean.
     */
    private static final String ARG_PARAM1 = "param3";
    /**
     * Letter of the correct option. It stays null when the answer is outside 1 to 4, and the
     * answer line then shows the text "null" after its prefix.
     */
    private String typeNumber;

    @BindView(R.id.tv_MoniResolutionTitle_title)
    TextView tvMoniTitleTitle;
    @BindView(R.id.rb_MoniResolutionTitle_A)
    RadioButton rbMoniTitleA;
    @BindView(R.id.rb_MoniResolutionTitle_B)
    RadioButton rbMoniTitleB;
    @BindView(R.id.rb_MoniResolutionTitle_C)
    RadioButton rbMoniTitleC;
    @BindView(R.id.rb_MoniResolutionTitle_D)
    RadioButton rbMoniTitleD;
    @BindView(R.id.tv_MoniResolutionTitle_answer)
    TextView tvMoniAnswer;
    @BindView(R.id.tv_MoniResolutionTitle_resolution)
    TextView tvMoniResolution;

    DBAnswerSheetBean resultBean;

    public MoniResolutionFragment() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param TestReslutBean 试题对象
     * @return A new instance of fragment MoniResolutionFragment.
     */
    public static MoniResolutionFragment newInstance(DBAnswerSheetBean TestReslutBean) {
        MoniResolutionFragment fragment = new MoniResolutionFragment();
        Bundle args = new Bundle();
        // Kept in the arguments so the framework restores it when it recreates the fragment.
        args.putSerializable(ARG_PARAM1, TestReslutBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int attachLayoutId() {
        return R.layout.fragment_moni_resolution;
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
        // read.
        resultBean = (DBAnswerSheetBean) getArguments().getSerializable(ARG_PARAM1);
        LogUtils.logE("TAG+TestItem+reslutBean", resultBean.toString());
        if (!TextUtils.isEmpty(resultBean.getQuestion())) {
            tvMoniTitleTitle.setText("单选题：" + resultBean.getQuestion());
        }

        if (!TextUtils.isEmpty(resultBean.getAnswer())) {
            // Answers are 1-based, so "2" becomes B. A non-numeric answer makes parseInt throw
            // NumberFormatException.
            int selectedAnswer = Integer.parseInt(resultBean.getAnswer());//1角标
            switch (selectedAnswer) {
                case 1:
                    typeNumber = "A";
                    break;
                case 2:
                    typeNumber = "B";
                    break;
                case 3:
                    typeNumber = "C";
                    break;
                case 4:
                    typeNumber = "D";
                    break;
                default:
                    break;
            }
            tvMoniAnswer.setText("答案：" + typeNumber);
        } else {
            // With no answer, the line is emptied instead of keeping the layout's text; the
            // explanation below is handled the same way.
            tvMoniAnswer.setText("");
        }

        if (!TextUtils.isEmpty(resultBean.getExplains())) {
            tvMoniResolution.setText("解析：" + resultBean.getExplains());
        } else {
            tvMoniResolution.setText("");
        }

        setOnClickListener();
    }

    private void setOnClickListener() {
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
