// Stand-in for MagicIndicator's WrapPagerIndicator (not the library): a filled rounded box behind the
// selected title's text that slides with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import net.lucode.hackware.magicindicator.buildins.UIUtil;


/**
 * Fills a rounded box around the selected title's text plus padding and moves it linearly between
 * titles. Its corner radius is fixed at half the box's height, whereas the library's
 * setRoundRadius can override that.
 */
public class WrapPagerIndicator extends PositionIndicator {

    private int fillColor = Color.LTGRAY;
    private int verticalPadding;
    private int horizontalPadding;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    public WrapPagerIndicator(Context context) {
        super(context);
        verticalPadding = UIUtil.dip2px(context, 6);
        horizontalPadding = UIUtil.dip2px(context, 10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titleBounds.isEmpty()) return;
        int from = fromTo()[0], to = fromTo()[1];
        RectF start = contentBounds.get(from);
        RectF end = contentBounds.get(to);
        box.set(start.left + (end.left - start.left) * positionOffset - horizontalPadding,
                start.top + (end.top - start.top) * positionOffset - verticalPadding,
                start.right + (end.right - start.right) * positionOffset + horizontalPadding,
                start.bottom + (end.bottom - start.bottom) * positionOffset + verticalPadding);
        paint.setColor(fillColor);
        float radius = box.height() / 2;
        canvas.drawRoundRect(box, radius, radius, paint);
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        invalidate();
    }

    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
        invalidate();
    }

    public int getVerticalPadding() {
        return verticalPadding;
    }

    public void setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
        invalidate();
    }
}
