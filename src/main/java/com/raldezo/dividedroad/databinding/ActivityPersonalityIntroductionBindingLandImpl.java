/*
 * Binds the Land variant of the same layout to the field set shared with the default Impl. A
 * static table maps 22 ids to slots 3 to 24 in a different order from the default variant,
 * mapBindings fills a 25-slot array, and the private constructor casts the slots into the
 * superclass's fixed parameter order. The click listener is the only variable: setVariable sets
 * dirty bit 0x1, invalidateAll sets 0x2, and executeBindings puts the listener on backImage and
 * badgeListLayout when either bit is present. All changes to the bits after construction happen
 * under synchronized(this).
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

import com.google.android.material.imageview.ShapeableImageView;
import com.raldezo.dividedroad.R;

public class ActivityPersonalityIntroductionBindingLandImpl extends ActivityPersonalityIntroductionBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Here cl_content takes slot 6, so iv_image, iv_current_badge, tv_title, ll_badge_list,
        // the four badges and rv_badge each sit one slot later than in the default variant (7 to
        // 15). Slots 3 to 5 and 16 to 24 match it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_view, 3);
        sViewsWithIds.put(R.id.cl_top, 4);
        sViewsWithIds.put(R.id.tv_city, 5);
        sViewsWithIds.put(R.id.cl_content, 6);
        sViewsWithIds.put(R.id.iv_image, 7);
        sViewsWithIds.put(R.id.iv_current_badge, 8);
        // tv_title comes from the base module's R class. Slot 9 is cast to TextView for the
        // tvTitle parameter.
        sViewsWithIds.put(com.raldezo.base.R.id.tv_title, 9);
        sViewsWithIds.put(R.id.ll_badge_list, 10);
        sViewsWithIds.put(R.id.iv_badge_1, 11);
        sViewsWithIds.put(R.id.iv_badge_2, 12);
        sViewsWithIds.put(R.id.iv_badge_3, 13);
        sViewsWithIds.put(R.id.iv_badge_4, 14);
        sViewsWithIds.put(R.id.rv_badge, 15);
        sViewsWithIds.put(R.id.ll_ranking_title, 16);
        sViewsWithIds.put(R.id.ll_ranking, 17);
        sViewsWithIds.put(R.id.tv_ranking_score, 18);
        sViewsWithIds.put(R.id.tv_ranking_answer, 19);
        sViewsWithIds.put(R.id.iv_new, 20);
        sViewsWithIds.put(R.id.ll_train_title, 21);
        sViewsWithIds.put(R.id.ll_train, 22);
        sViewsWithIds.put(R.id.tv_train_duration, 23);
        sViewsWithIds.put(R.id.tv_train_number, 24);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows this to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityPersonalityIntroductionBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root at 0 and indexes 1 to 24, covering the highest index the constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private ActivityPersonalityIntroductionBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's parameter order, not slot order: clContent is slot 6,
        // clTop slot 4, ivHead slot 7 and ivCurrentBadge slot 8.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[8]
            , (ShapeableImageView) bindings[7]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[21]
            , (RecyclerView) bindings[15]
            , (View) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[9]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            );
        // Slots 1, 2 and 0 have no id entry; their tags are set to null after being resolved.
        this.backImage.setTag(null);
        this.badgeListLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Guarantees an initial pass that attaches the listener, or null if setVariable has not
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies the 0x3 test in executeBindings, so the assignment may
                // drop a pending 0x1.
                mDirtyFlags = 0x2L;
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
        // Returns false and changes nothing for any id other than 101.
        boolean variableSet = true;
        // 101: variable id of the click listener
        if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                // The listener bit is set before requestRebind so the scheduled pass sees it.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps a concurrent setVariable from being
            // lost: its bit lands after the clear and triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // Example: with only 0x1 set, 0x1 & 0x3 = 1, so both views receive the listener; with 0,
        // the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backImage.setOnClickListener(clickListener);
            this.badgeListLayout.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
