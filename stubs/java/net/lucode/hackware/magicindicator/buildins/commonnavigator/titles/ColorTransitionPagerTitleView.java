// Stand-in for MagicIndicator's ColorTransitionPagerTitleView (not the library): a tab title whose
// text colour moves between the normal colour (a) and the selected colour (b) with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ColorTransitionPagerTitleView extends AppCompatTextView implements IPagerTitleView {
    /** Normal colour. */
    protected int a;
    /** Selected colour. */
    protected int b;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
    }

    @Override
    public void b(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, b, a));
    }

    @Override
    public void d(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, a, b));
    }

    public int getNormalColor() {
        return a;
    }

    public void setNormalColor(int normalColor) {
        a = normalColor;
    }

    public int getSelectedColor() {
        return b;
    }

    public void setSelectedColor(int selectedColor) {
        b = selectedColor;
    }
}
