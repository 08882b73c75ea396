/*
 * A month grid that draws a filled circle behind the selected day and bold day numbers. Today
 * shows the character '今' in place of its number, and any day with a scheme gets a small '学习'
 * label below it. The circle radius comes from onPreviewHook, the circle from onDrawSelected and
 * all text from onDrawText. onDrawScheme draws nothing, so the label is the only scheme mark.
 */
package com.raldezo.dividedroad.wiget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.raldezo.base.base.BaseApplication;
import com.raldezo.base.wiget.calendarview.Calendar;
import com.raldezo.base.wiget.calendarview.MonthView;

public class RemindMonthView extends MonthView {

    /**
     * Paint for today's marker when today is not selected: bold, centered 16sp text in a fixed
     * color.
     */
    public Paint     todayPaint    = new Paint();
    /**
     * Radius in pixels of the selection circle. It is zero until onPreviewHook sets it to 14dp.
     */
    public int       selectedRadius;

    public RemindMonthView(Context context) {
        super(context);
        // Every month row is at least 50dp tall.
        setMinimumHeight(dipToPx(BaseApplication.getInstance(),50));
        todayPaint.setTextSize(sp2px(16));
        todayPaint.setColor(Color.parseColor("#2ac1ae"));
        todayPaint.setAntiAlias(true);
        todayPaint.setTextAlign(Paint.Align.CENTER);
        todayPaint.setFakeBoldText(true);
        mSchemeTextPaint.setColor(Color.parseColor("#333333"));
        mSchemeTextPaint.setFakeBoldText(true);

        mOtherMonthTextPaint.setFakeBoldText(true);

        mSelectTextPaint.setTextSize(sp2px(16));
        mSelectTextPaint.setFakeBoldText(true);

        dipToPx(getContext(), 7);
        dipToPx(getContext(), 6);
        dipToPx(context, 2);
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Centers the circle in the cell whose top-left corner is (x, y).
        canvas.drawCircle(mItemWidth / 2f + x,mItemHeight / 2f + y,selectedRadius,mSelectedPaint);
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // Both paints are reset to 16sp on every draw, overriding any size they were given
        // elsewhere.
        mSelectTextPaint.setTextSize(sp2px(16));
        mOtherMonthTextPaint.setTextSize(sp2px(16));
        // Today is drawn in the selected paint when selected and in todayPaint otherwise. Every
        // other unselected day, in this month or the next, uses mOtherMonthTextPaint.
        if (calendar.isCurrentDay()) {
            if(isSelected){
                canvas.drawText("今", cx, getBaseLine(cy,mSelectTextPaint), mSelectTextPaint);
            }else {
                canvas.drawText("今", cx, getBaseLine(cy,todayPaint), todayPaint);
            }
        } else {
            if(isSelected){
                canvas.drawText(String.valueOf(calendar.getDay()), cx, getBaseLine(cy,mSelectTextPaint), mSelectTextPaint);
            }else {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, getBaseLine(cy,mOtherMonthTextPaint), mOtherMonthTextPaint);
            }
        }

        if (hasScheme) {
            mSchemeTextPaint.setTextSize(sp2px(10));
            // The label baseline sits one label line height below the day's baseline, plus a gap
            // of 6dp when selected or 2dp otherwise. For example, a day baseline at 100px, a 30px
            // label line and density 2 put an unselected label at 100 + 30 + 4 = 134px.
            canvas.drawText("学习", cx, getBaseLine(cy,mSelectTextPaint) + mSchemeTextPaint.getFontMetrics().bottom - mSchemeTextPaint.getFontMetrics().top +
                    dipToPx(getContext(), isSelected?6:2), mSchemeTextPaint);
        }
    }

    @Override
    public void onPreviewHook() {
        super.onPreviewHook();
        selectedRadius = dipToPx(getContext(), 14);
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }
}
