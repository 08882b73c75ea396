package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps the line and progress views. The badge list container is not stored.
 */
public abstract class ViewBadgeListBinding extends ViewDataBinding {
    @NonNull
    public final View lineBottom;
    @NonNull
    public final View lineTop;
    @NonNull
    public final View progress;
    @NonNull
    public final View progressBg;

    /**
     * Parameter order differs from the id table. Slot 5 comes first and slot 1 comes last.
     */
    public ViewBadgeListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout badgeList, View lineBottom,
            View lineTop, View progress, View progressBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineBottom = lineBottom;
        this.lineTop = lineTop;
        this.progress = progress;
        this.progressBg = progressBg;
    }
}
