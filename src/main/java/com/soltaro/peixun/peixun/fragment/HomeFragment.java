/*
 * Pairs a ViewPager with a MagicIndicator tab strip. The titles array feeds both the pager
 * adapter's labels and the navigator's count, so its length must match the number of child
 * fragments added in initViewPager. Tapping a title selects its page. ViewPagerHelper keeps the
 * strip in step when the user swipes. All of this is built inside initView, after ButterKnife has
 * bound the three view fields.
 */
package com.soltaro.peixun.peixun.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.adapter.MyFragmentPagerAdapter;
import com.soltaro.peixun.peixun.base.LazyLoadFragment;
import com.soltaro.peixun.peixun.fragment.home.HomeChild3Fragment;
import com.soltaro.peixun.peixun.fragment.home.law.HomeChild2Fragment;
import com.soltaro.peixun.peixun.fragment.home.notice.HomeChild1Fragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Information tab. It sets its title and hosts the notice, law and other tabs; its own data and
 * loading hooks are empty.
 */
public class HomeFragment extends LazyLoadFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.home_magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.home_viewpager)
    ViewPager viewPager;
    /**
     * Order matches mList below: index 0 is HomeChild1Fragment, index 1 is HomeChild2Fragment and
     * index 2 is HomeChild3Fragment.
     */
    private String[] titles = new String[]{"通知公告", "政策法规", "其他"};
    @Override
    protected void initView(View view) {
        tvTitle.setText("资讯");
        initViewPager();
    }
    private void initViewPager() {
        List<LazyLoadFragment> mList = new ArrayList<>();
        mList.add(new HomeChild1Fragment());
        mList.add(new HomeChild2Fragment());
        mList.add(new HomeChild3Fragment());
        // Uses the child fragment manager, so the pages' fragments belong to this fragment rather
        // than to the activity.
        viewPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), mList, titles));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from titles, so titles[index] in getTitleView stays in range for
                // every index the navigator asks for.
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_gray));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.title_theme));
                // index is captured as final, so each title opens its own page; for example,
                // tapping the third title calls setCurrentItem(2).
                simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the line at the fixed 20dp width set below instead of
                // stretching it to the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setColors(getResources().getColor(R.color.title_theme));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards page scroll and selection events to the indicator, so the highlighted title and
        // its line follow swipes as well as taps.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
    @Override
    protected int attachLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData() throws NullPointerException {

    }

    @Override
    public void onShowNetError() {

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
}
