/*
 * Binds a layout with a ConstraintLayout root, passes fourteen view arguments to the parent, and
 * routes one click listener to four views: ivClick, llClick, tvClickFirst and tvClickSecond.
 * mDirtyFlags holds bit 0x1 for a listener stored by setVariable() and bit 0x2 for
 * invalidateAll(). executeBindings() snapshots and clears both and, when either was set, assigns
 * the listener to all four views. No fields are observed, so onFieldChange() always returns false.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.R;

public class ActivitySpeedReadRankingBindingImpl extends ActivitySpeedReadRankingBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
    sViewsWithIds = new SparseIntArray();
    // Keys are view ids and values are slots 5 to 14, added in no slot order; slots 1 to 4 are
    // absent here and are found through binding tags instead.
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_next, 14);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_last, 13);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_level, 12);
    sViewsWithIds.put(com.raldezo.dividedroad.R.id.title_bar, 11);
    sViewsWithIds.put(R.id.sub_view, 5);
    sViewsWithIds.put(R.id.cl_top, 6);
    sViewsWithIds.put(R.id.tv_city, 7);
    sViewsWithIds.put(R.id.tv_by_province, 8);
    sViewsWithIds.put(R.id.tv_update_time, 9);
    sViewsWithIds.put(R.id.frag, 10);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivitySpeedReadRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0 plus slots 1 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivitySpeedReadRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no local fields are observed; each later argument is a view cast
        // from its slot, in the order of the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (View) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags on the four views that take the listener, as well as on the
        // root.
        this.ivClick.setTag(null);
        this.llClick.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClickFirst.setTag(null);
        this.tvClickSecond.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // 0x3 covers both bits. Example: the constructor's invalidateAll() sets 0x2, and 0x2 & 0x3
        // = 2, so the first pass assigns the listener to all four views, even before any
        // setVariable() call.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivClick.setOnClickListener(clickListener);
            this.llClick.setOnClickListener(clickListener);
            this.tvClickFirst.setOnClickListener(clickListener);
            this.tvClickSecond.setOnClickListener(clickListener);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Replaces earlier bits with 0x2 alone, which loses nothing because 0x1 and 0x2
            // trigger the same work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, so every change report is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (101 == variableId) {
                this.clickListener = (View.OnClickListener) variable;
                synchronized(this) {
                        // Only variable 101 is stored; bit 0x1 marks it for the next executeBindings(), and
                        // other ids return false.
                        this.mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(101);
                requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

}
