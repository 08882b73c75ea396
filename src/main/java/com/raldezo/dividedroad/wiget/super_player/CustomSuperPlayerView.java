/*
 * A SuperPlayerView that keeps its parent from intercepting touches during a press. On down it
 * asks the parent to stop intercepting, and on up it lets the parent intercept again. It then
 * dispatches normally in both cases.
 */
package com.raldezo.dividedroad.wiget.super_player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;


public class CustomSuperPlayerView extends SuperPlayerView {
    public CustomSuperPlayerView(Context context) {
        super(context);
    }

    public CustomSuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSuperPlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Holding off interception from press to release keeps enclosing scrolling containers from
        // taking gestures meant for the player.
        if (ev.getAction()==MotionEvent.ACTION_DOWN){
            getParent().requestDisallowInterceptTouchEvent(true);
        }else if (ev.getAction()==MotionEvent.ACTION_UP){
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        /**
         * 将消息派发出去
         */
        return super.dispatchTouchEvent(ev);
    }
}
