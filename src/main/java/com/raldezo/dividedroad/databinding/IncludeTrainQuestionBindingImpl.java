/*
 * Connects a question layout with a ConstraintLayout root to its abstract binding. Five ids take
 * slots 1 to 5, and mapBindings fills a 6-slot array from the inflated view. The private
 * constructor hands the cast slots to the parent, tags the root with this binding and requests a
 * rebind. The bindings have no variables, so execution only clears the dirty flag.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;

public class IncludeTrainQuestionBindingImpl extends IncludeTrainQuestionBinding  {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.tv_question_type, 1);
        IncludeTrainQuestionBindingImpl.sViewsWithIds.put(R.id.tv_show_img_tip, 2);
        IncludeTrainQuestionBindingImpl.sViewsWithIds.put(R.id.tv_question_title, 3);
        IncludeTrainQuestionBindingImpl.sViewsWithIds.put(R.id.iv_question_img, 4);
        IncludeTrainQuestionBindingImpl.sViewsWithIds.put(R.id.rv_question_option, 5);
    }
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mRootView;
    
    public IncludeTrainQuestionBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // 6 is the root slot plus five ids, the highest being rv_question_option at 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    // p holds the views found by mapBindings, indexed as in sViewsWithIds
    private IncludeTrainQuestionBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] p) {
        // Slot 1 (tv_question_type) lands in the parent's textView parameter. The others follow
        // the parent's order: image 4, options 5, title 3, image tip 2.
        super(bindingComponent, view, 0, (ImageView)p[4], (RecyclerView)p[5], (TextView)p[3], (TextView)p[1], (TextView)p[2]);
        this.mDirtyFlags = -1L;
        (this.mRootView = (ConstraintLayout)p[0]).setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll until the next one.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
