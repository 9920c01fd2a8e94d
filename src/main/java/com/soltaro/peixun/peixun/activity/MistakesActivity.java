/*
 * Shows the signed-in user's mistake collection: how many mistakes are saved in all and how many
 * were added today, both counted through EasyErrorDao for the user id kept in preferences.
 * initView sends a user with no stored id to LoginActivity and closes this screen; otherwise
 * loadData fills the two labels and decides whether to draw a red dot on the newest-mistakes
 * count. The "mistakeList" preference holds today's count as recorded the last time the user
 * opened the newest list, and the dot appears while today's count differs from it or nothing was
 * ever recorded. The two list rows open ErrorSetActivity with a type, and the clear row deletes
 * after a confirm dialog.
 */
package com.soltaro.peixun.peixun.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.base.BaseActivity;
import com.soltaro.peixun.peixun.utils.SharedPreferencesHelper;
import com.soltaro.peixun.peixun.utils.ToastUtils;
import com.soltaro.peixun.peixun.utils.db_greenDao.EasyErrorDao;

import q.rorbin.badgeview.QBadgeView;

//错题集
public class MistakesActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_leftIcon)
    ImageView ivLeftIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_mistakes_errorNews)//最新错题
            TextView tvMistakesErrorNews;
    @BindView(R.id.tv_mistakes_errors)//错题数量
            TextView tvMistakesErrors;
    @BindView(R.id.ll_mistakes_errorNews)
    LinearLayout llErrorNews;
    @BindView(R.id.ll_mistakes_errorAll)
    LinearLayout llErrorALl;
    @BindView(R.id.ll_mistakes_statistics)
    LinearLayout llMistakesStatistics;
    @BindView(R.id.ll_mistakes_delete)
    LinearLayout llMistakesDelete;//清空按钮
    @BindView(R.id.iv_mistakes_error)
    ImageView ivMistakesError;//空错题图标
    /**
     * Created in initView but attached to the newest-count label only when showMessagDot runs;
     * both list rows hide it before leaving this screen.
     */
    private QBadgeView qBadgeView;
    /**
     * Read once in initView; -1 means no user id is stored, and only then is the login screen
     * opened.
     */
    private int usid;

    @Override
    public int loadView() {
        return R.layout.activity_mistakes;
    }

    @Override
    public void initView() {
        ivLeftIcon.setVisibility(View.VISIBLE);
        ivLeftIcon.setImageResource(R.mipmap.ic_back1);
        tvTitle.setText("错题集");
        qBadgeView = new QBadgeView(this);
        usid = SharedPreferencesHelper.getPrefInt(this, "USERID", -1);
        if (usid == -1) {
            openActivity(LoginActivity.class);
            finish();
        } else {
            loadData();
        }

    }

    private void loadData() {
        // A null or empty result hides the statistics and clear rows and shows the empty icon
        // instead, so the count labels are not filled in that case.
        if (EasyErrorDao.queryAll(usid + "") == null || EasyErrorDao.queryAll(usid + "").size() == 0) {
            llMistakesStatistics.setVisibility(View.GONE);
            llMistakesDelete.setVisibility(View.GONE);
            ivMistakesError.setVisibility(View.VISIBLE);
        } else {
            int countAll = EasyErrorDao.queryAll(usid + "").size();//错题总数
            tvMistakesErrors.setText("" + countAll);

            int counttoday = EasyErrorDao.queryBytoday(usid + "").size();//今日新增错题总数
            tvMistakesErrorNews.setText("" + counttoday);
            // -1 when the preference was never written, which the badge check below treats as
            // "nothing seen yet".
            int mistakesList = SharedPreferencesHelper.getPrefInt(this, "mistakeList", -1);
            /**
             * 判断当日有新增错题
             *             还有 没有操作过本地保存，进行显示红点
             *             (新增的错题数)
             *                 操作过本地保存，
             *                 新增的错题数(有 新操作的错题)
             *                 保存的数(没有  新操作的错题)
             *                 */

            if (counttoday > 0) {
                // Example: 5 mistakes today with 3 recorded shows the dot; 5 recorded shows none;
                // -1 recorded shows it. A recorded 0 shows no dot, because neither branch matches
                // it.
                if (mistakesList > 0 && counttoday != mistakesList) {
                    showMessagDot();
                } else if (mistakesList == -1) {
                    showMessagDot();
                }
            }
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void setOnListener() {
        llErrorNews.setOnClickListener(this);
        llErrorALl.setOnClickListener(this);
        llMistakesDelete.setOnClickListener(this);
    }

    @OnClick(R.id.iv_leftIcon)
    public void jumpToBack() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_mistakes_errorNews://跳转最新错题集下面没有小红点了
                // The count is written only when today has entries, so an earlier recorded value
                // is kept when today's list is empty.
                if (EasyErrorDao.queryBytoday(usid + "") == null || EasyErrorDao.queryBytoday(usid + "").size() == 0) {
                } else {
                    SharedPreferencesHelper.setPrefInt(MistakesActivity.this, "mistakeList",
                            EasyErrorDao.queryBytoday(usid + "").size());
                }
                qBadgeView.hide(false);
                Bundle  bundles =  new Bundle();
                // Type 1 asks ErrorSetActivity for today's mistakes; the all-mistakes row below
                // passes 2.
                bundles.putInt("type",1);
                openActivity(ErrorSetActivity.class,bundles);//跳转最新错题集合
                break;

            case R.id.ll_mistakes_errorAll://全部集合
                qBadgeView.hide(false);//隐藏小红点
                Bundle bundle =  new Bundle();
                bundle.putInt("type",2);
                openActivity(ErrorSetActivity.class,bundle);//跳转全部错题集合
                break;
            case R.id.ll_mistakes_delete://清空错题
                AlertDialog.Builder builder = new AlertDialog.Builder(MistakesActivity.this);
                builder.setTitle("确定要清空错题库吗?");
                builder.setPositiveButton("确定", (dialog, which) -> {
                    ToastUtils.makeToast("错题库已清空");
                    // Only this user's mistakes are deleted. Both labels are then re-read for this
                    // user, so they show whatever count remains.
                    EasyErrorDao.deleteByUser(usid + "");
                    tvMistakesErrorNews.setText("" + EasyErrorDao.queryAll(usid + "").size());
                    tvMistakesErrors.setText("" + EasyErrorDao.queryAll(usid + "").size());
                });
                builder.setNegativeButton("取消", (dialog, which) -> { });
                builder.show().create();
                break;

        }

    }
    //显示红点
    private void showMessagDot() {
        // A negative badge number makes QBadgeView draw a plain dot with no digits, pinned to the
        // top-end corner of the newest-count label.
        qBadgeView.bindTarget(tvMistakesErrorNews)
                .setBadgeNumber(-1)
                .setBadgeTextColor(getResources().getColor(R.color.white))
                .setBadgeTextSize(8, true)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setBadgeBackgroundColor(getResources().getColor(R.color.color_red))
                .setGravityOffset(0, 0, false);
    }

    /**
     * Adds nothing beyond the base class's onStop.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }
}
