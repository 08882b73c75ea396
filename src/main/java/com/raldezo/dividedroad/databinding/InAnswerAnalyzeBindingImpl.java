/*
 * Wires the answer-analysis layout to its abstract binding. A static table gives each of sixteen
 * view ids a slot, mapBindings fills a 17-slot array from the inflated tree, and the private
 * constructor casts the slots into the parent's fields. The root LinearLayout sits in slot 0 and
 * carries this binding as a tag. With no layout variables, the dirty-flag methods only track
 * whether a scheduled rebind has run: invalidateAll sets the flag, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.mvvm.ui.video.ViewVideoLoading;
import com.raldezo.dividedroad.wiget.super_player.SuperPlayerView;

public class InAnswerAnalyzeBindingImpl extends InAnswerAnalyzeBinding  {
    /**
     * Slot numbers are written explicitly, from ll_analyze at 1 to tv_analysis at 16; a new id
     * needs an unused slot, a larger count in mapBindings and a cast in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.ll_analyze, 1);
        InAnswerAnalyzeBindingImpl.sViewsWithIds.put(R.id.cv_analyze, 2);
        InAnswerAnalyzeBindingImpl.sViewsWithIds.put(R.id.iv_analyze_bg, 3);
        InAnswerAnalyzeBindingImpl.sViewsWithIds.put(R.id.sp_view_analyze, 4);
        InAnswerAnalyzeBindingImpl.sViewsWithIds.put(R.id.iv_play_analyze, 5);
        InAnswerAnalyzeBindingImpl.sViewsWithIds.put(R.id.v_loading_analyze, 6);
        InAnswerAnalyzeBindingImpl.sViewsWithIds.put(R.id.ll_knowledge, 7);
        InAnswerAnalyzeBindingImpl.sViewsWithIds.put(R.id.cv_knowledge, 8);
        InAnswerAnalyzeBindingImpl.sViewsWithIds.put(R.id.iv_knowledge_bg, 9);
        InAnswerAnalyzeBindingImpl.sViewsWithIds.put(R.id.sp_view_knowledge, 10);
        InAnswerAnalyzeBindingImpl.sViewsWithIds.put(R.id.iv_play_knowledge, 11);
        InAnswerAnalyzeBindingImpl.sViewsWithIds.put(R.id.v_loading_knowledge, 12);
        InAnswerAnalyzeBindingImpl.sViewsWithIds.put(R.id.tv_answer_title, 13);
        InAnswerAnalyzeBindingImpl.sViewsWithIds.put(R.id.tv_right_answer, 14);
        InAnswerAnalyzeBindingImpl.sViewsWithIds.put(R.id.tv_answer_parse_title, 15);
        InAnswerAnalyzeBindingImpl.sViewsWithIds.put(R.id.tv_analysis, 16);
    }
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mRootView;
    
    public InAnswerAnalyzeBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // 17 is one more than the largest slot, 16, so the root at 0 and every mapped id fit.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, sViewsWithIds));
    }

    // p holds the views found by mapBindings, indexed as in sViewsWithIds
    private InAnswerAnalyzeBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] p) {
        // Casts pick slots in the parent's parameter order, not slot order: cvAnalyze is slot 2
        // and llAnalyze is slot 1. Slot 15 (tv_answer_parse_title) and slot 13 (tv_answer_title)
        // fill the textView and textView2 parameters.
        super(bindingComponent, view, 0, (CardView)p[2], (CardView)p[8], (ImageView)p[3], (ImageView)p[9], (ImageView)p[5], (ImageView)p[11], (LinearLayout)p[1], (LinearLayout)p[7], (SuperPlayerView)p[4], (SuperPlayerView)p[10], (TextView)p[16], (TextView)p[15], (TextView)p[13], (TextView)p[14], (ViewVideoLoading)p[6], (ViewVideoLoading)p[12]);
        this.mDirtyFlags = -1L;
        (this.mRootView = (LinearLayout)p[0]).setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets mDirtyFlags to 1 and requests a rebind, so the first executeBindings follows
        // construction.
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so running the bindings reduces to marking them
            // done.
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
