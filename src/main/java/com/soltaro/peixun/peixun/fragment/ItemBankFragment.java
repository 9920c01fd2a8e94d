/*
 * Shows the question-bank tab as a ViewPager with a single child page and a MagicIndicator strip
 * above it. initView builds the page list, then the pager adapter, then the navigator. The
 * navigator is bound to the pager so that taps and swipes both move the selection. The page list
 * is kept in a field so refreshData can reach the first page later. refreshData forwards to that
 * page only after its views have been initiated.
 */
package com.soltaro.peixun.peixun.fragment;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.soltaro.peixun.peixun.R;
import com.soltaro.peixun.peixun.adapter.MyFragmentPagerAdapter;
import com.soltaro.peixun.peixun.base.LazyLoadFragment;
import com.soltaro.peixun.peixun.fragment.itembank.ItemBank1Fragment;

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
 * 题库
 */
public class ItemBankFragment extends LazyLoadFragment {

    @BindView(R.id.test_magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.test_viewpager)
    ViewPager viewPager;
    /**
     * Kept as a field rather than a local so refreshData can reach the child page; it stays null
     * until initView runs. The titles array below has one entry for the one page, and getTitleView
     * indexes it by page position, so any new page needs a matching title.
     */
    private List<LazyLoadFragment> mList;
    /**
     * 布局 TabLayout 下面的文字选项
     */
    private String[] titles = new String[]{"造价工程师",};
    @Override
    protected void initView(View view) {
        initViewPager();
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        mList = new ArrayList<>();
        mList.add(new ItemBank1Fragment());

        //给ViewPager设置适配器
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), mList, titles);
        viewPager.setAdapter(pagerAdapter);

        //初始化MagicIndicator和指示器点击事件
        initMagicIndicator();
    }
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Sets the scroll pivot of the title strip to 0.65.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null array by reporting zero titles.
                return titles == null? 0:titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setAlpha(1);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_gray));//未点击颜色
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.title_theme));//点击颜色
                simplePagerTitleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The offset is passed as 25 directly, whereas the line sizes below go through
                // dip2px.
                indicator.setYOffset(25);
                indicator.setLineHeight(UIUtil.dip2px(context,3));
                indicator.setLineWidth(UIUtil.dip2px(context,20));
                indicator.setRoundRadius(UIUtil.dip2px(context,3));
                // Accelerating the start edge and decelerating the end edge makes the line stretch
                // and then shrink as it moves between titles.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.title_theme));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
    @Override
    protected int attachLayoutId() {
        return R.layout.fragment_test;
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
    /**
     * 切换tab刷新页面数据 ，刷新第一页面数据
     */
    @Override
    public void refreshData() {
        // Checks run in order: the list exists (it is null before initView), it has a page, and
        // that page's views are initiated. Refreshing before the child has built its views is
        // therefore skipped.
        if(mList!=null && mList.size()>0 && mList.get(0).isViewInitiated){
            mList.get(0).refreshData();
        }
    }
}
