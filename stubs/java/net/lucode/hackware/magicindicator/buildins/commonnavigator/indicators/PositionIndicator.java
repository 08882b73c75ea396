// Stand-in for part of MagicIndicator (not the library): what its indicators share; they keep the
// titles' bounds and the pager's position and draw from them.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public abstract class PositionIndicator extends View implements IPagerIndicator {

    protected List<RectF> titleBounds = new ArrayList<>();
    protected List<RectF> contentBounds = new ArrayList<>();
    protected int position;
    protected float positionOffset;

    protected PositionIndicator(Context context) {
        super(context);
    }

    @Override
    public void onTitlePositions(List<RectF> titleBounds, List<RectF> contentBounds) {
        this.titleBounds = titleBounds;
        this.contentBounds = contentBounds;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /** Index of the title the pager is at, and of the one it moves towards. */
    protected int[] fromTo() {
        int from = Math.min(Math.max(position, 0), titleBounds.size() - 1);
        return new int[]{from, Math.min(from + 1, titleBounds.size() - 1)};
    }
}
