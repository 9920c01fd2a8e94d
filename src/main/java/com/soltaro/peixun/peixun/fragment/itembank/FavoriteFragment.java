/*
 * Shows one saved question in a lazily loaded fragment. newInstance puts a DBAnswerSheetBean into
 * the arguments bundle, and initView reads it back to fill the title, answer and explanation text
 * views bound by ButterKnife. The stored answer number is mapped to a letter before display. The
 * loading, presenter and data-fetch callbacks are left empty, so everything shown comes from the
 * bean passed in at creation.
 */
package com.soltaro.peixun.peixun.fragment.itembank;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.base.LazyLoadFragment;
import com.soltaro.peixun.peixun.bean.DBAnswerSheetBean;
import com.soltaro.peixun.peixun.utils.LogUtils;

public class FavoriteFragment extends LazyLoadFragment {

    /**
     * The option radio buttons A to D are bound but not filled in initView; only the title, answer
     * and resolution views get text.
     */
    @BindView(R.id.tv_favoriteTitle_title)
    TextView tvFavoriteTitleTitle;
    @BindView(R.id.rb_favoriteTitle_A)
    RadioButton rbFavoriteTitleA;
    @BindView(R.id.rb_favoriteTitle_B)
    RadioButton rbFavoriteTitleB;
    @BindView(R.id.rb_favoriteTitle_C)
    RadioButton rbFavoriteTitleC;
    @BindView(R.id.rb_favoriteTitle_D)
    RadioButton rbFavoriteTitleD;
    @BindView(R.id.tv_favoriteTitle_answer)
    TextView tvFavoriteTitleAnswer;
    @BindView(R.id.tv_favoriteTitle_resolution)
    TextView tvFavoriteTitleResolution;

    /**
     * Letter built from the bean's answer in initView, then used only for the answer label.
     */
    private String typeNumber;
    /**
     * Bundle key shared by newInstance and initView; the two stay in step only because both read
     * this constant.
     */
    private static final String ARG_PARAM1 = "param2";
    Unbinder unbinder;
    DBAnswerSheetBean resultBean;

    @Override
    protected int attachLayoutId() {
        return R.layout.fragment_favorite;
    }

    @Override
    protected void initView(View view) {
        // Arguments exist only when the fragment came from newInstance, so initView relies on that
        // factory having been used.
        resultBean = (DBAnswerSheetBean) getArguments().getSerializable(ARG_PARAM1);
        LogUtils.logE("TAG+TestItem+reslutBean",resultBean.toString());
        // An empty question leaves the title view as the layout had it, while the empty answer and
        // explanation branches below clear their views to "".
        if (!TextUtils.isEmpty(resultBean.getQuestion())) {
            tvFavoriteTitleTitle.setText("单选题：" + resultBean.getQuestion());
        }
        if (!TextUtils.isEmpty(resultBean.getAnswer())) {
            // The stored answer is a numeric string mapped 1 to A through 4 to D; for example "3"
            // gives typeNumber "C" and the label "答案：C".
            switch (Integer.parseInt(resultBean.getAnswer())) {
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
            }
            tvFavoriteTitleAnswer.setText("答案：" + typeNumber);
        } else {
            tvFavoriteTitleAnswer.setText("");
        }

        if (!TextUtils.isEmpty(resultBean.getExplains())) {
            tvFavoriteTitleResolution.setText("解析：" + resultBean.getExplains());
        } else {
            tvFavoriteTitleResolution.setText("");
        }
       setOnClickListener();
    }


    @Override
    public void fetchData() {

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
    @Override
    protected void initData() throws NullPointerException {

    }


    @Override
    protected void noFetchData() {

    }



    /**
     * Passes the bean through the arguments bundle, so it is kept with the fragment's arguments
     * instead of a plain field.
     */
    public static FavoriteFragment newInstance(DBAnswerSheetBean result) {
        FavoriteFragment fragment = new FavoriteFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1,result);
        fragment.setArguments(args);
        return fragment;
    }


    private void setOnClickListener() {

    }


}
