// Stand-in for MagicIndicator's IPagerIndicator (not the library): what a CommonNavigator draws under
// its titles. It gets the titles' bounds and then follows the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.RectF;
import android.view.View;

import java.util.List;

public interface IPagerIndicator {

    /** The titles' bounds, and the bounds of their content (text), in the navigator's coordinates. */
    void onTitlePositions(List<RectF> titleBounds, List<RectF> contentBounds);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The indicator's view, laid over the titles' strip. */
    default View getIndicatorView() {
        return this instanceof View ? (View) this : null;
    }
}
