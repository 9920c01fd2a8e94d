// Stand-in for the MagicIndicator tab-indicator library (net.lucode.hackware.magicindicator),
// which no registry here serves. Written from the callers (ItemBankFragment, HomeFragment): a
// horizontal row of page titles with a line under the selected one, kept in step with a
// ViewPager.
// IPagerTitleView: a title returned by CommonNavigatorAdapter.getTitleView. It must be a View;
// the navigator marks the selected one with View.setSelected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
}
