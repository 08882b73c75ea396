// Stand-in for MagicIndicator's LinePagerIndicator (not the library): a rounded line under the
// selected title that slides with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Draws a rounded line under the titles that moves and changes colour from the pager's title
 * towards the next one as the offset grows. At the last title, both ends clamp to that title,
 * whereas the library imitates a title past the end.
 */
public class LinePagerIndicator extends PositionIndicator {
    /** The line spans the title, less xOffset at each side. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line spans the title's text, less xOffset at each side. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** The line is lineWidth wide, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private float xOffset;
    private float yOffset;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private List<Integer> colors = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 10);
    }

    /** Left and right of the line under the title at index. */
    private float[] span(int index) {
        RectF title = titleBounds.get(index);
        if (mode == MODE_EXACTLY) {
            return new float[]{title.centerX() - lineWidth / 2, title.centerX() + lineWidth / 2};
        }
        RectF edge = mode == MODE_WRAP_CONTENT ? contentBounds.get(index) : title;
        return new float[]{edge.left + xOffset, edge.right - xOffset};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titleBounds.isEmpty()) return;
        int from = fromTo()[0], to = fromTo()[1];
        float[] start = span(from);
        float[] end = span(to);
        float left = start[0] + (end[0] - start[0]) * startInterpolator.getInterpolation(positionOffset);
        float right = start[1] + (end[1] - start[1]) * endInterpolator.getInterpolation(positionOffset);
        if (colors.isEmpty()) {
            paint.setColor(Color.BLACK);
        } else {
            int fromColor = colors.get(Math.abs(from) % colors.size());
            int toColor = colors.get(Math.abs(to) % colors.size());
            paint.setColor(ArgbEvaluatorHolder.eval(positionOffset, fromColor, toColor));
        }
        line.set(left, getHeight() - yOffset - lineHeight, right, getHeight() - yOffset);
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }

    public int getMode() {
        return mode;
    }

    /**
     * Any int is kept here, and span treats an unknown mode as MODE_MATCH_EDGE, whereas the
     * library's setter throws IllegalArgumentException for a mode other than these three.
     */
    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
        invalidate();
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
        invalidate();
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
        invalidate();
    }
}
