/*
 * Shows answer explanations for saved answer-sheet rows in a ViewPager, one MoniResolutionFragment
 * per row. loadView gives the layout, and initView sets the back icon and title. initData builds
 * the pager only when DBAnswerSheetDao.queryAll("") returns a non-empty list. The adapter, the
 * page count and the progress label each query the DAO again instead of keeping a list, so each
 * sees the rows present at the moment it runs.
 */
package com.soltaro.peixun.peixun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.base.BaseActivity;
import com.soltaro.peixun.peixun.fragment.itembank.MoniResolutionFragment;
import com.soltaro.peixun.peixun.utils.db_greenDao.DBAnswerSheetDao;

public class MoniResolutionActivity extends BaseActivity {
    @BindView(R.id.iv_leftIcon)
    ImageView ivLeftIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.moniResolution_readerViewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_MoniResolution_progress)
    TextView tvProgress;

    @Override
    public void initView() {
        ivLeftIcon.setVisibility(View.VISIBLE);
        ivLeftIcon.setImageResource(R.mipmap.ic_back1);
        tvTitle.setText("答案解析");
    }

    private void initReadViewPager() {
        // Position i maps to element i of the list queryAll returns, so page order follows the
        // DAO's result order and the count equals that list's size.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(final int i) {
                return MoniResolutionFragment.newInstance(DBAnswerSheetDao.queryAll("").get(i));
            }

            @Override
            public int getCount() {
                return DBAnswerSheetDao.queryAll("").size();
            }
        });
        viewPager.setCurrentItem(0, true);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Rebuilt on every scroll callback from the leftmost visible page index, shown
                // 1-based: at index 2 with 10 rows the label reads 3/10.
                tvProgress.setText((i + 1) + "/" + DBAnswerSheetDao.queryAll("").size());
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }

    @Override
    public void setOnListener() {

    }

    @Override
    public void initData() {
        // Both checks guard the pager setup: with a null or empty result no adapter is set and no
        // fragment is created.
        if (DBAnswerSheetDao.queryAll("") != null && DBAnswerSheetDao.queryAll("").size() != 0) {
            initReadViewPager();
        }
    }

    @Override
    public int loadView() {
        return R.layout.activity_moni_resolution;
    }

    @OnClick(R.id.iv_leftIcon)
    public void jumpToBack() {
        finish();
    }
}
