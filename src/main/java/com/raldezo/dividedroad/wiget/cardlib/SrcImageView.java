/*
 * Image view that never reports move events as consumed. After each move it dispatches, it clears
 * any request that parents stop intercepting, so an enclosing layout can still claim a drag that
 * starts on the image.
 */
package com.raldezo.dividedroad.wiget.cardlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class SrcImageView extends androidx.appcompat.widget.AppCompatImageView {
    public SrcImageView(Context context) {
        super(context);
    }

    public SrcImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SrcImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // move events are not consumed here
        boolean flag = super.onTouchEvent(event);
        if(event.getAction() == MotionEvent.ACTION_MOVE)
            return false;
        return flag;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        boolean flag = super.dispatchTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_MOVE) {

            // let the parent intercept move events again
            this.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return flag;
    }
}
