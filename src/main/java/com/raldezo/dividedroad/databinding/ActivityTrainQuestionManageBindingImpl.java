/*
 * Connects one layout's views to the fields of ActivityTrainQuestionManageBinding and runs a
 * binding pass that updates no view. The static id table tells ViewDataBinding.mapBindings which
 * slot of an 18-entry array each view with an id goes into. The private constructor casts slots 1
 * to 17 into the superclass fields, keeps slot 0 as the root and marks everything dirty.
 * invalidateAll, hasPendingBindings and executeBindings all share the lock-guarded dirty bitmask.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.raldezo.dividedroad.R;

public class ActivityTrainQuestionManageBindingImpl extends ActivityTrainQuestionManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts, so mapBindings has none to handle.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Entries may be added in any order, because SparseIntArray looks them up by view id. What
        // matters is that each slot number matches the cast at the same position in the
        // constructor: tv_del, in slot 17, becomes the last superclass argument.
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_del, 17);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_edit, 16);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_keyword, 15);
        sViewsWithIds.put(R.id.cl_del, 1);
        sViewsWithIds.put(R.id.cl_search, 2);
        sViewsWithIds.put(R.id.fl_frag, 3);
        sViewsWithIds.put(R.id.frag, 4);
        sViewsWithIds.put(R.id.icon_view, 5);
        sViewsWithIds.put(R.id.iv_batch, 6);
        sViewsWithIds.put(R.id.iv_search, 7);
        sViewsWithIds.put(R.id.action_icon, 8);
        sViewsWithIds.put(R.id.iv_icon, 9);
        sViewsWithIds.put(R.id.iv_select, 10);
        sViewsWithIds.put(R.id.toolbar_title, 11);
        sViewsWithIds.put(R.id.tab_title_view, 12);
        sViewsWithIds.put(R.id.subtitle_view, 13);
        sViewsWithIds.put(R.id.tv_sel, 14);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityTrainQuestionManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must have room for the highest slot, 17, so its size is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityTrainQuestionManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange has nothing to react to. A
        // slot holding a view of another type than its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag. setRootTag then stores this binding on the root view, so the
        // binding can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only bit this layout uses and it
                // means "rebind everything".
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass through ViewDataBinding that runs executeBindings, instead of binding
        // immediately on the calling thread.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set on another thread is seen.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags: with no variables or expressions there is no view to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. Field initializers run after super() returns but before the
     * constructor body, so invalidateAll in the constructor overwrites this value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
