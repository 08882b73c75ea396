/*
 * Forwards the binding component, root and local field count to ViewDataBinding. It assigns four
 * of its five view arguments to public final fields, each set once in the constructor.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps the line and viewProgress views. The badge list container is not stored.
 */
public abstract class ViewBadgeListBinding extends ViewDataBinding {
    @NonNull
    public final View viewLineBottom;
    @NonNull
    public final View viewLineTop;
    @NonNull
    public final View viewProgress;
    @NonNull
    public final View viewProgressBg;

    /**
     * Argument order is badgeList, viewLineBottom, viewLineTop, viewProgress, viewProgressBg. The
     * implementation passes slots 5 down to 1 in that order.
     */
    public ViewBadgeListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout badgeList, View viewLineBottom,
            View viewLineTop, View viewProgress, View viewProgressBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewLineBottom = viewLineBottom;
        this.viewLineTop = viewLineTop;
        this.viewProgress = viewProgress;
        this.viewProgressBg = viewProgressBg;
    }
}
