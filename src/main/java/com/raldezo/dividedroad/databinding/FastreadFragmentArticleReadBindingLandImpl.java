/*
 * Another concrete FastreadFragmentArticleReadBinding whose slot map and casts match
 * FastreadFragmentArticleReadBindingImpl exactly, so the same seven fields come out whichever
 * class builds the binding. The public constructor has mapBindings walk the root's views into an
 * array, and the private constructor hands slots 1 to 7 to the parent. invalidateAll then
 * schedules a rebind that does nothing but zero mDirtyFlags.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FastreadFragmentArticleReadBindingLandImpl extends FastreadFragmentArticleReadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots run tv_article_title 7, tv_article_from 6, tv_article_content 5,
        // ll_article_info 4, ll_article_content 3, btn_submit 2 and btn_start_read 1. The two
        // LinearLayout ids sit at 3 and 4 to match their casts.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_article_title, 7);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_article_from, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_article_content, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_article_info, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.ll_article_content, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.btn_submit, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.btn_start_read, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FastreadFragmentArticleReadBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FastreadFragmentArticleReadBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A layout where any of these ids has a different view type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count passed to super is 0, so no observable is
        // ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The value stays all ones only until the constructor's invalidateAll narrows it to a single
     * bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
