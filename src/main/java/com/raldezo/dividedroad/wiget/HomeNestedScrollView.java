package com.raldezo.dividedroad.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that adjusts parent interception on each ACTION_DOWN. If the touch is more
 * than 450 pixels below this view's top, it asks its parents not to intercept the gesture.
 * Otherwise it lets them intercept again. The normal NestedScrollView interception then runs, and
 * other actions pass straight through to it.
 */
public class HomeNestedScrollView extends NestedScrollView {
    public HomeNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public HomeNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {


        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float y = ev.getY();
                float x = ev.getX();
                // 按下位置在450像素以下时，禁止父布局拦截事件
                if (y > 450) {
                    this.requestDisallowInterceptTouchEvent(true);
                } else {
                    this.requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
