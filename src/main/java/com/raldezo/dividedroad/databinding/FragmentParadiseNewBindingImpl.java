/*
 * Builds the binding for the WebView screen from an inflated root whose twelve child views are all
 * found by id. With no variables or expressions, the dirty-flag methods only record and clear a
 * single invalidate bit and never write to a view.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.raldezo.dividedroad.R;

public class FragmentParadiseNewBindingImpl extends FragmentParadiseNewBinding  {

    /**
     * Slots 1 through 12 map the layout ids to positions; slot 0 is the root, which mapBindings
     * fills without an entry here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.progressbar, 2);
        sViewsWithIds.put(R.id.webview, 3);
        sViewsWithIds.put(R.id.ll_loading, 4);
        sViewsWithIds.put(R.id.ll_loading_view, 5);
        sViewsWithIds.put(R.id.v_loading_1, 6);
        sViewsWithIds.put(R.id.v_loading_2, 7);
        sViewsWithIds.put(R.id.v_loading_3, 8);
        sViewsWithIds.put(R.id.ll_loading_view_fail, 9);
        sViewsWithIds.put(R.id.iv_loading_try, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_customer, 12);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentParadiseNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 gives one slot for the root plus twelve for the listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentParadiseNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed, and each slot goes to the parameter
        // in the same position.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (WebView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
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


    /**
     * No slot is ever registered, so every change report is declined.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only the mask is cleared; there are no expressions, so hasPendingBindings turns false after
     * the first pass without any view being touched.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
