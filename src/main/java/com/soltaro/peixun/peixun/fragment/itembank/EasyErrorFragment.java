/*
 * Shows one stored question from an error set in read-only form, with its correct answer revealed.
 * newInstance puts the question bean and a selection number into the fragment arguments. initView
 * reads the bean back, then fills in the title, the question images and up to five option rows,
 * and finally calls showAnswer(true). Options appear as disabled radio buttons, or as disabled
 * check boxes when the type is "2", and each option's images go into that option's own row. The
 * answer check compares the selection buffer seletedId, which starts as "0", with the stored
 * answer, and uses choiceItem and getSelect to turn digit answers into the letters A to E.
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
import com.soltaro.peixun.peixun.base.LazyLoadFragment;
import com.soltaro.peixun.peixun.bean.DBAnswerSheetBean;
import com.soltaro.peixun.peixun.bean.DBErrorBean;
import com.soltaro.peixun.peixun.bean.OptionBean;
import com.soltaro.peixun.peixun.utils.LogUtils;
import com.soltaro.peixun.peixun.utils.SharedPreferencesHelper;

import java.util.List;

import org.json.JSONException;

public class EasyErrorFragment extends LazyLoadFragment {

    /**
     * Question being shown, taken from the arguments in initView; showAnswerAndRight and
     * choiceItem also read it, so they must not run before initView sets it.
     */
    DBErrorBean resultBean;
    private String userid;
    private static final String ARG_PARAM1 = "param1";
    private static final String SELETEDID = "SELETEDID";
    @BindView(R.id.rg_answerTitle)
    RadioGroup rgALlItem;
    @BindView(R.id.tv_answerTitle_title)
    TextView tvAnserTitle;
    @BindView(R.id.llimglist)
    LinearLayout llimglist;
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
    @BindView(R.id.tv_answerTitle_answer)
    TextView tvAnswer;
    @BindView(R.id.tv_answerTitle_resolution)
    TextView tvAnswerResolution;
    @BindView(R.id.tv_answerTitle_knowledge)
    TextView tv_answerTitle_knowledge;
    @BindView(R.id.ll_answerTitle_isShow)
    LinearLayout llIsShow;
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
    @BindView(R.id.tvshowre)
    TextView tvshowre;

    /**
     * Letter form of the correct answer; choiceItem sets it before it is displayed.
     */
    private String typeNumber;

    /**
     * Digits of the chosen options, led by a "0" so that an empty choice is still the string "0";
     * initanwer appends and removes digits, and showAnswerAndRight compares the buffer with the
     * stored answer.
     */
    private StringBuffer seletedId = new StringBuffer("0");

    /**
     * Stores the question bean as a Serializable under ARG_PARAM1 and selectedId under SELETEDID,
     * so both survive fragment recreation through the arguments Bundle.
     */
    public static EasyErrorFragment newInstance(DBErrorBean param1, int selectedId) {
        EasyErrorFragment fragment = new EasyErrorFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        args.putInt(SELETEDID, selectedId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int attachLayoutId() {
        return R.layout.fragment_answer_title;
    }

    @Override
    protected void initView(View view) {
        // The stored int id is turned into text; when no id is stored it becomes "-1".
        userid = SharedPreferencesHelper.getPrefInt(getActivity(), "USERID", -1) + "";
        resultBean = (DBErrorBean) getArguments().getSerializable(ARG_PARAM1);
        LogUtils.logE("TAG+TestItem+reslutBean", resultBean.toString());
        String typeLabel = "未知题型：";
        // Types "1", "2" and "3" each pick a label that prefixes the question; an empty or
        // unrecognised type keeps the unknown-type label.
        if (!TextUtils.isEmpty(resultBean.getType()))
            if ("1".equals(resultBean.getType())) {
                typeLabel = "单选题：";
            } else if ("2".equals(resultBean.getType())) {
                typeLabel = "多选题：";
            } else if ("3".equals(resultBean.getType())) {
                typeLabel = "判断题：";
            } else {
                typeLabel = "未知题型：";
            }
        if (!TextUtils.isEmpty(resultBean.getQuestion()))
            tvAnserTitle.setText(typeLabel + resultBean.getQuestion());

        // Question images: the url field is split into a list, and each entry becomes a
        // fixed-width ImageView appended to llimglist.
        if (!TextUtils.isEmpty(resultBean.getUrl())) {
            List<String> list = new DBAnswerSheetBean().stringTolist(resultBean.getUrl());
            if (list != null && list.size() > 0) {
                for (String url : list) {
                    ImageView imageView = getimageView();
                    Glide.with(mContext).load(url).into(imageView);
                    // The url is kept in a view tag so the click handler can read which image was
                    // tapped and pass it to DialogActivity under the key "path".
                    imageView.setTag(R.id.imageUrl, url);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("path", view.getTag(R.id.imageUrl).toString());
                            openActivity(DialogActivity.class, bundle);
                        }
                    });
                    llimglist.addView(imageView);
                }
            }
        }
        // Parallel arrays indexed by option position, from index 0 for A to index 4 for E, so
        // option i of the data maps to button i and to row container i.
        CompoundButton[] radioButtons = {rbAnswerA, rbAnswerB, rbAnswerC, rbAnswerD, rbAnswerE};
        CheckBox[] checkBoxs = {cbanswerTitle_A, cbanswerTitle_B, cbanswerTitle_C, cbanswerTitle_D, cbanswerTitle_E};
        LinearLayout llrb_s[] = {llrb_A, llrb_B, llrb_C, llrb_D, llrb_E};
        LinearLayout llcb_s[] = {llcb_A, llcb_B, llcb_C, llcb_D, llcb_E};
        List<OptionBean> optionsData = null;
        // A JSONException while parsing the options is only printed; optionsData then stays null
        // and the whole option block below is skipped.
        try {
            if (resultBean.getOptions() != null)
                optionsData = new OptionBean().OptionBean(resultBean.getOptions());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (optionsData != null && optionsData.size() > 0) {
            // All ten buttons are first hidden and disabled, so only options present in the data
            // reappear, and they stay disabled, so the user cannot change a choice here.
            for (int i = 0; i < radioButtons.length; i++) {
                radioButtons[i].setVisibility(View.GONE);
                checkBoxs[i].setVisibility(View.GONE);
                radioButtons[i].setEnabled(false);
                checkBoxs[i].setEnabled(false);
            }
            // For type "2" the arrays are swapped to the check boxes and their containers, so the
            // loop below fills in check boxes instead of radio buttons.
            if ("2".equals(resultBean.getType())) {
                tvshowre.setVisibility(View.VISIBLE);
                radioButtons = checkBoxs;
                llrb_s = llcb_s;
            } else {
                tvshowre.setVisibility(View.GONE);
            }
            tvshowre.setVisibility(View.GONE);
            for (int i = 0; i < optionsData.size(); i++) {
                // Options past the fifth have no button and are skipped, as are options with a
                // null name; for example, seven options show only A to E.
                if (i >= radioButtons.length || optionsData.get(i).getName() == null)
                    continue;
                radioButtons[i].setVisibility(View.VISIBLE);
                // An empty name leaves the button visible with its layout text; the cast matches
                // the array swap above.
                if (optionsData.get(i).getName().length() > 0)
                    if ("2".equals(resultBean.getType())) {
                        ((CheckBox) radioButtons[i]).setText(optionsData.get(i).getName());
                    } else {
                        ((RadioButton) radioButtons[i]).setText(optionsData.get(i).getName());
                    }
                // Option images go into that option's own container, which after the swap is the
                // check-box container; the first list entry must be non-blank for any image to be
                // added.
                if (optionsData.get(i).getUrl().trim().length() > 0) {
                    List<String> list = new DBAnswerSheetBean().stringTolist(optionsData.get(i).getUrl());
                    if (list != null && list.size() > 0 && list.get(0).trim().length() > 0)
                        for (String url : list) {
                            ImageView imageView = getimageView();
                            Glide.with(mContext).load(url).into(imageView);
                            imageView.setTag(R.id.imageUrl, url);
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("path", view.getTag(R.id.imageUrl).toString());
                                    openActivity(DialogActivity.class, bundle);
                                }
                            });
                            llrb_s[i].addView(imageView);
                        }
                }
            }

        }
        // These texts are defaults that the showAnswer call below overwrites.
        if (!TextUtils.isEmpty(resultBean.getAnswer())) {
            tvAnswer.setText("答案：" + resultBean.getAnswer());
        } else {
            tvAnswer.setText("");
        }
        if (!TextUtils.isEmpty(resultBean.getExplains())) {
            tvAnswerResolution.setText("解析：" + resultBean.getExplains());
            // The knowledge line is set only when an explanation exists; otherwise it keeps its
            // earlier text.
            tv_answerTitle_knowledge.setText("知识点：" + resultBean.getKnowledge());
        } else {
            tvAnswerResolution.setText("");
        }
        // Runs the check with the untouched seletedId "0", so the correct-answer text replaces the
        // default set above, unless the stored answer is itself "0".
        showAnswer(true);
    }

    private ImageView getimageView() {
        ImageView imageView = new ImageView(getActivity());
        //设置布局
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(550, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Fixed width of 550 pixels, with the height following the loaded image, inside a
        // LinearLayout parent.
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    //提交 特殊题型处理
    private void showAnswerAndRight(StringBuffer answer) {
        // answers is a copy that, for type "2" with more than one character, loses its first "0":
        // "024" becomes "24", which matches a stored multiple-choice answer that has no leading
        // zero.
        StringBuffer answers = new StringBuffer(answer);
        if ("2".equals(resultBean.getType()) && answer.length() > 1) {
            answers = new StringBuffer(answer);
            answers.replace(answers.indexOf("0"), answers.indexOf("0") + 1, "");
        }

        // Either form equal to the stored answer counts as right; a null stored answer never
        // matches.
        if (answer.toString().equals(resultBean.getAnswer()) || answers.toString().equals(resultBean.getAnswer())) {
            llIsShow.setVisibility(View.VISIBLE);
            tvAnswer.setText("正确");
        } else {
            // A selection still equal to "0" means nothing was chosen, so only the correct letters
            // are shown; any other selection is reported as wrong, followed by the correct
            // letters.
            if ("0".equals(answer.toString())) {
                choiceItem();
                llIsShow.setVisibility(View.VISIBLE);
                tvAnswer.setText("正确答案为：" + typeNumber);
            } else {
                choiceItem();
                llIsShow.setVisibility(View.VISIBLE);
                tvAnswer.setText("错误，正确答案为：" + typeNumber);
            }
        }
    }

    /**
     * Turns the stored digit answer into letters. For example, "24" gives "BD" for multiple
     * choice, and zero digits are dropped. A single-choice answer is parsed whole, so a
     * non-numeric answer throws NumberFormatException. A null or empty answer gives no letter.
     */
    private void choiceItem() {
        if (TextUtils.isEmpty(resultBean.getAnswer())) {
            typeNumber = "";
        } else if ("2".equals(resultBean.getType())) {
            char[] anwers = resultBean.getAnswer().toCharArray();
            if (anwers != null && anwers.length > 0) {
                typeNumber = "";
                for (int i = 0; i < anwers.length; i++) {
                    // Zero digits add nothing, and the other digits map through getSelect, so a
                    // digit above 5 yields no letter.
                    if (Integer.parseInt(anwers[i] + "") != 0)
                        typeNumber = typeNumber + getSelect(Integer.parseInt(anwers[i] + ""));
                }
            }
        } else {
            // Single-choice and all other types parse the whole answer as one number; for example,
            // "3" gives "C".
            typeNumber = getSelect(Integer.parseInt(resultBean.getAnswer()));
        }

    }

    //选择答案   添加  多选
    private void initanwer(boolean check, String id) {
        // Checking appends the digit id, and unchecking removes its first occurrence, so id should
        // be a single digit that is already in the buffer when unchecking.
        if (check) {
            seletedId.append(id);
        } else {
            seletedId.replace(seletedId.indexOf(id), seletedId.indexOf(id) + 1, "");
        }
        char[] anwers = seletedId.toString().toCharArray();
        // Once the buffer holds more than two characters, the digits are sorted ascending by
        // pairwise swaps; for example, "031" becomes "013", so the order of taps does not affect
        // the comparison with the stored answer.
        if (anwers != null && anwers.length > 2) {
            for (int i = 0; i < anwers.length - 1; i++) {
                for (int j = i + 1; j < anwers.length; j++) {
                    if (Integer.parseInt(anwers[i] + "") > Integer.parseInt(anwers[j] + "")) {
                        char c = anwers[i];
                        anwers[i] = anwers[j];
                        anwers[j] = c;
                    }
                }
            }
            // The buffer is rebuilt in place from the sorted chars, so the same StringBuffer
            // object stays in use.
            seletedId.setLength(0);
            seletedId.append(anwers);
        }
    }

    /*
     *  是否显示解析
     */
    public void showAnswer(boolean isShow) {
        // true runs the answer check and reveals the explanation block; false only hides that
        // block.
        if (isShow) {
            showAnswerAndRight(seletedId);
        } else {
            llIsShow.setVisibility(View.GONE);
        }
    }

    /**
     * Maps 1 to 5 onto A to E; any other value, including 0 and negative numbers, gives an empty
     * string.
     */
    private String getSelect(int i) {
        String select = "";
        switch (i) {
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
            default:
                break;
        }
        return select;
    }

    /**
     * The remaining overrides of the base class have empty bodies; all content comes from the
     * arguments in initView, with no loading or network step here.
     */
    @Override
    protected void initData() throws NullPointerException {

    }

    @Override
    protected void noFetchData() {

    }

    @Override
    public void fetchData() {

    }

    @Override
    public void onShowLoading() {

    }

    @Override
    public void onHideLoading() {

    }

    @Override
    public void setPresenter(Object presenter) {

    }

    @Override
    public void onShowNetError() {

    }


}
