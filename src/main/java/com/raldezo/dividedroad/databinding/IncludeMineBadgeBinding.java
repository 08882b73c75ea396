/*
 * Holds the binding for a badge section and keeps one view, viewBg, as a field.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IncludeMineBadgeBinding extends ViewDataBinding {
    @NonNull
    public final View viewBg;
    
    /**
     * The ConstraintLayout, RecyclerView and TextView arguments come first by position and are not
     * stored; only viewBg is assigned.
     */
    public IncludeMineBadgeBinding(final Object o, final View view, final int n, final ConstraintLayout constraintLayout, final RecyclerView recyclerView, final TextView textView, final View viewBg) {
        super(o, view, n);
        this.viewBg = viewBg;
    }
}
