/*
 * Lays out a day list as a 7 by 6 grid and hands each cell to the subclass drawing hooks in a
 * fixed order: the selection (or the scheme when not selected), then the text. Cell size is taken
 * from the view's size at every draw. The same sizes map a lifted touch back to a cell index,
 * which goes to the owning CalendarView. The list, the owner and each day's state all come from
 * that owner.
 */
package com.raldezo.base.wiget.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of one month, six weeks from Sunday; subclasses draw each day (selection, scheme,
 * text). A tap on a day goes to the CalendarView that holds it.
 */
public abstract class MonthView extends View {

    protected final Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fill colour of the selection mark; mSchemePaint colours the scheme marks.
     */
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Cell size in pixels, set from the view size on each draw; it is zero until the first draw,
     * which also keeps taps off until then.
     */
    protected int mItemWidth;
    protected int mItemHeight;

    /** The 42 days shown. */
    final List<Calendar> items = new ArrayList<>();

    /**
     * Set by the owning CalendarView; while it is null, nothing counts as selected or schemed and
     * taps are dropped.
     */
    CalendarView calendarView;

    public MonthView(Context context) {
        super(context);
        // Only the five text paints are centred and sized, so subclasses can draw day text at the
        // cell's horizontal centre.
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSchemeTextPaint, mSelectTextPaint}) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(sp2px(14));
        }
        mCurMonthTextPaint.setColor(0xff333333);
        mOtherMonthTextPaint.setColor(0xffcccccc);
        mCurDayTextPaint.setColor(0xff2ac1ae);
        mSchemeTextPaint.setColor(0xff2ac1ae);
        mSelectTextPaint.setColor(Color.WHITE);
        mSchemePaint.setColor(0xffff9800);
        mSelectedPaint.setColor(0xff2ac1ae);
        // Six rows of 40 dp each, used as the height when the parent gives no exact height.
        setMinimumHeight(dipToPx(context, 40) * 6);
    }

    /**
     * Draws the selection; true when the scheme is to be drawn too.
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /**
     * Draws the scheme mark; the caller decides when to call it, based on the result of
     * onDrawSelected.
     */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** Called before each drawing, once the item sizes are known. */
    protected void onPreviewHook() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Width always follows the spec, and any non-exact height falls back to the six-row
        // minimum.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : getSuggestedMinimumHeight();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division: a 1000 px wide view gives 142 px cells and leaves 6 px unused at the
        // right.
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight() / 6;
        onPreviewHook();
        for (int i = 0; i < items.size(); i++) {
            Calendar calendar = items.get(i);
            // Index i sits at column i % 7 and row i / 7; for example, index 9 draws at column 2
            // of the second row.
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean hasScheme = calendarView != null && calendarView.schemeOf(calendar);
            boolean isSelected = calendarView != null && calendarView.isSelected(calendar);
            if (isSelected) {
                // A selected day draws its scheme only when the hook returns true; an unselected
                // day draws it whenever it has one.
                if (onDrawSelected(canvas, calendar, x, y, hasScheme) && hasScheme) {
                    onDrawScheme(canvas, calendar, x, y);
                }
            } else if (hasScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger lift selects, and only after a draw has set the cell size, which avoids
        // a division by zero.
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
            // Touches past either edge clamp to the first or last column; with 142 px cells, an x
            // of 1000 gives 7, which is clamped to 6.
            int column = Math.max(0, Math.min(6, (int) event.getX() / mItemWidth));
            // Rows below the grid clamp to 5; a y above the top gives a negative index, which the
            // bounds check drops.
            int row = Math.min(5, (int) event.getY() / mItemHeight);
            int index = row * 7 + column;
            if (calendarView != null && index >= 0 && index < items.size()) {
                calendarView.onDayClick(items.get(index));
            }
            performClick();
        }
        // Returning true for every event, including the down event, is what lets the view receive
        // the later up event.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The baseline that centres the paint's text on cy. */
    protected float getBaseLine(int cy, Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative and descent positive, so with ascent -30 and descent 8 the baseline
        // is cy + 11, which centres the glyphs on cy.
        return cy - (metrics.ascent + metrics.descent) / 2f;
    }

    protected int sp2px(float sp) {
        // Truncates toward zero, unlike dipToPx.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    protected static int dipToPx(Context context, float dp) {
        // Adding 0.5 rounds the result: 2 dp at density 2.75 is 5.5, which gives 6 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
