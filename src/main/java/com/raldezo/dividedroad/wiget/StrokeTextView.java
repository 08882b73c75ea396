/*
 * Draws outlined text by running the TextView's own drawing twice in each onDraw. The first pass
 * draws a stroke in strokeColor, and the second draws filled text in the view's own colour.
 */
package com.raldezo.dividedroad.wiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 带描边的文字：先用描边色画一遍加粗的字，再画正常的字。
 */
public class StrokeTextView extends AppCompatTextView {

    private int strokeColor = Color.WHITE;
    /**
     * 3dp in pixels, e.g. 9px at density 3; the stroke is centred on the glyph outlines, so about
     * half shows outside them.
     */
    private float strokeWidth;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = 3 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saved before setTextColor replaces it for the stroke pass, so the fill pass can restore
        // it.
        int textColor = getCurrentTextColor();
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        setTextColor(strokeColor);
        super.onDraw(canvas);
        // Resetting style and width leaves the shared paint in its normal fill state after this
        // draw.
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        setTextColor(textColor);
        super.onDraw(canvas);
    }
}
