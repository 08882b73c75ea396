/*
 * Passes each touch event to an optional listener just before the RecyclerView's own handling. The
 * listener only observes: what it does has no effect on the return value or on how the list
 * processes the event.
 */
package com.raldezo.dividedroad.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 把收到的触摸事件先告诉监听者的列表（横向列表在竖直页面里用它通知外层停止翻页）。
 */
public class CustomRecyclerView extends RecyclerView {

    public interface DispatchTouchEventListener {
        void dispatchTouchEvent(MotionEvent event);
    }

    /**
     * At most one listener; setting another replaces it, and null stops the calls.
     */
    private DispatchTouchEventListener dispatchTouchEventListener;

    public CustomRecyclerView(@NonNull Context context) {
        super(context);
    }

    public CustomRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDispatchTouchEventListener(DispatchTouchEventListener listener) {
        this.dispatchTouchEventListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (dispatchTouchEventListener != null) {
            // Called for every event, including ones a child or the list goes on to consume.
            dispatchTouchEventListener.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
