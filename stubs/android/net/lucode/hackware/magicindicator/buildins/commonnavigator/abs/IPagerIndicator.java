// Stand-in for the MagicIndicator tab-indicator library (net.lucode.hackware.magicindicator),
// which no registry here serves. Written from the callers (ItemBankFragment, HomeFragment): a
// horizontal row of page titles with a line under the selected one, kept in step with a
// ViewPager.
// IPagerIndicator: the mark drawn under the selected title, returned by
// CommonNavigatorAdapter.getIndicator. It must be a View; the navigator tells it the title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerIndicator {

    /** The selected title, a sibling in the navigator's title row. */
    void onTitleSelected(View title);
}
