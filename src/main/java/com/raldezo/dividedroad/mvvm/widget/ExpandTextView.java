/*
 * Text view that, on each measure pass, lays its text out in a StaticLayout at the measured width
 * minus the horizontal padding. It then branches on whether the text fits within three lines and
 * on the changed flag set by setChanged.
 */
package com.raldezo.dividedroad.mvvm.widget;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandTextView extends AppCompatTextView   {

    public interface Callback{
    }
    public boolean changed;
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        String content = null;
        StaticLayout staticLayout = new StaticLayout(content,
                getPaint(),getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_CENTER,1.0F,0.0F,true);
        if (staticLayout.getLineCount() <= 3) {
            setText(content);
            throw null;
        }else if(changed){
            setText(content);
            throw null;
        } else {
            getPaint().measureText("...");
            staticLayout.getLineStart(2);
            staticLayout.getLineEnd(2);
            throw null;
        }

    }

    /**
     * requestLayout forces a new measure pass, so onMeasure sees the new flag.
     */
    public void setChanged(boolean changed){
        this.changed = changed;
        requestLayout();
    }

    protected ExpandTextView() {
        super(null);
    }

    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
