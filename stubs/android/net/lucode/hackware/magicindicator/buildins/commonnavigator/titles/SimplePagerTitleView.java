// Stand-in for the MagicIndicator tab-indicator library (net.lucode.hackware.magicindicator),
// which no registry here serves. Written from the callers (ItemBankFragment, HomeFragment): a
// horizontal row of page titles with a line under the selected one, kept in step with a
// ViewPager.
// SimplePagerTitleView: a centred text title in the normal colour, or the selected colour while
// its page is shown.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class SimplePagerTitleView extends TextView implements IPagerTitleView {

    private int mNormalColor;
    private int mSelectedColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
        updateColor();
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
        updateColor();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        updateColor();
    }

    private void updateColor() {
        setTextColor(isSelected() ? mSelectedColor : mNormalColor);
    }
}
