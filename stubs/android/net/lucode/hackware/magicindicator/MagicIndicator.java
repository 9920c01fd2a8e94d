// Stand-in for the MagicIndicator tab-indicator library (net.lucode.hackware.magicindicator),
// which no registry here serves. Written from the callers (ItemBankFragment, HomeFragment): a
// horizontal row of page titles with a line under the selected one, kept in step with a
// ViewPager.
// MagicIndicator: the view in the layout that shows the navigator given to setNavigator.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MagicIndicator extends FrameLayout {

    private CommonNavigator mNavigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        mNavigator = navigator;
        removeAllViews();
        addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Called by ViewPagerHelper when the pager shows another page. */
    void onPageSelected(int position) {
        if (mNavigator != null) {
            mNavigator.onPageSelected(position);
        }
    }
}
