/*
 * A RecyclerView measured to the full height of all its items, so each is laid out and the list
 * leaves scrolling to an enclosing scrolling parent.
 */
package com.raldezo.dividedroad.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 展开全部条目的列表：按全部内容的高度测量，放在可滚动的父布局里时不自己滚动。
 */
public class ExpandRecycleview extends RecyclerView {

    public ExpandRecycleview(@NonNull Context context) {
        super(context);
    }

    public ExpandRecycleview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a measure spec can carry next to its mode
        // bits; with AT_MOST the list takes the height its content needs.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
