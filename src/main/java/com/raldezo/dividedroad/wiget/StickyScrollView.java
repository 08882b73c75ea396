/*
 * Adds nothing to NestedScrollView; only the two constructors are declared, and it behaves exactly
 * as its parent.
 */
package com.raldezo.dividedroad.wiget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * 日历页的内容滚动区。
 */
public class StickyScrollView extends NestedScrollView {

    public StickyScrollView(@NonNull Context context) {
        super(context);
    }

    public StickyScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
