/*
 * Binds the recommend-course layout, which has no variables. The table maps ids to slots 1 to 6,
 * and the constructor passes those views to the parent and registers this binding on the root.
 * Binding passes only clear the dirty flag, because there is nothing to apply.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;

public class ActivityRecommendCourseBindingImpl extends ActivityRecommendCourseBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Replaced by 1 in the constructor's invalidateAll; a non-zero value only means a pass is
     * pending.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.sub_view, 1);
        VIEW_IDS.put(R.id.toolbar_view, 2);
        VIEW_IDS.put(R.id.ll_grade_location, 3);
        VIEW_IDS.put(R.id.tv_grade_location, 4);
        VIEW_IDS.put(R.id.iv_grade, 5);
        VIEW_IDS.put(R.id.frag, 6);
    }

    public ActivityRecommendCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 and the six ids at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    // The views are looked up once and handed over by their position in the layout
    private ActivityRecommendCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, so onFieldChange has nothing registered to
        // report.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[6],
                (ImageView) bindings[5],
                (LinearLayout) bindings[3],
                (View) bindings[1],
                (Toolbar) bindings[2],
                (AppCompatTextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flag under the lock is enough to make hasPendingBindings report false after
        // the pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object o, int uuid) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
