/*
 * Concrete binding for the complaint detail screen that only locates views. mapBindings fills
 * twenty-two slots, and the private constructor casts them into the base class constructor.
 * setVariable stores nothing, so no variable reaches a view. The only state is mDirtyFlags:
 * invalidateAll sets it to 0x1 and executeBindings clears it under the object's lock.
 * hasPendingBindings therefore stays true from construction until the first pass runs.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;

public class ActivityComplaintDetailBindingImpl extends ActivityComplaintDetailBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Every slot from 1 to 21 is mapped by id, which leaves the root at slot 0 as the only
        // view located by tag. tv_title comes from the base module's R class; every other id comes
        // from the app's R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_create_time, 21);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.back_button, 20);
        sViewsWithIds.put(R.id.cl_title_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(com.raldezo.base.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_reason_title, 4);
        sViewsWithIds.put(R.id.tv_title_1, 5);
        sViewsWithIds.put(R.id.tv_occur_time, 6);
        sViewsWithIds.put(R.id.tv_title_2, 7);
        sViewsWithIds.put(R.id.tv_target_account, 8);
        sViewsWithIds.put(R.id.tv_title_4, 9);
        sViewsWithIds.put(R.id.rv_upload_img, 10);
        sViewsWithIds.put(R.id.tv_title_5, 11);
        sViewsWithIds.put(R.id.tv_handling_opinion_text, 12);
        sViewsWithIds.put(R.id.tv_title_6, 13);
        sViewsWithIds.put(R.id.tv_state, 14);
        sViewsWithIds.put(R.id.cl_state_done, 15);
        sViewsWithIds.put(R.id.tv_title_7, 16);
        sViewsWithIds.put(R.id.tv_handle_time, 17);
        sViewsWithIds.put(R.id.tv_dec, 18);
        sViewsWithIds.put(R.id.ll_state_undone, 19);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityComplaintDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots cover indices 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ActivityComplaintDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Slot 15
        // (cl_state_done) is passed first, and slots 20 and 21 (back_button, tv_create_time) are
        // passed last.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[19]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Only the root has its tag cleared, since it is the one view found by tag.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding ever uses, and it marks a full pass.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound, only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces that value with 0x1 before
     * any pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
