/*
 * Binds the default variant of this layout. A static table maps 22 view ids to slots 3 to 24,
 * mapBindings fills a 25-slot array from the inflated tree, and the private constructor casts each
 * slot into the parameter order of ActivityPersonalityIntroductionBinding. The only variable is
 * the click listener: setVariable stores it and sets dirty bit 0x1, invalidateAll sets 0x2, and
 * executeBindings applies the listener to backImage and badgeListLayout whenever either bit is
 * set. The dirty bits are read and changed only under synchronized(this).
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

public class ActivityPersonalityIntroductionBindingImpl extends ActivityPersonalityIntroductionBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 have no id entry here; they feed backImage and llBottom. iv_image lands in
        // slot 6, which the constructor casts to ShapeableImageView for ivHead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_view, 3);
        sViewsWithIds.put(R.id.cl_top, 4);
        sViewsWithIds.put(R.id.tv_city, 5);
        sViewsWithIds.put(R.id.iv_image, 6);
        sViewsWithIds.put(R.id.iv_current_badge, 7);
        // tv_title is taken from the base module's R class, not from this app's R.
        sViewsWithIds.put(com.raldezo.base.R.id.tv_title, 8);
        sViewsWithIds.put(R.id.ll_badge_list, 9);
        sViewsWithIds.put(R.id.iv_badge_1, 10);
        sViewsWithIds.put(R.id.iv_badge_2, 11);
        sViewsWithIds.put(R.id.iv_badge_3, 12);
        sViewsWithIds.put(R.id.iv_badge_4, 13);
        sViewsWithIds.put(R.id.rv_badge, 14);
        // The order here differs from the Land variant (cl_content is slot 15 here but 6 there),
        // so slot numbers must not be copied between the two classes.
        sViewsWithIds.put(R.id.cl_content, 15);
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
     * All bits are set at first; the invalidateAll call in the constructor replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivityPersonalityIntroductionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots hold the root at index 0 plus indexes 1 to 24, so the highest cast index, 24,
        // is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private ActivityPersonalityIntroductionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's parameter order, not slot order: clContent comes first
        // from slot 15, then clTop from slot 4, then backImage from slot 1.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[7]
            , (ShapeableImageView) bindings[6]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[21]
            , (RecyclerView) bindings[14]
            , (View) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[8]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            );
        // Only backImage, badgeListLayout and the root have their tags nulled. These match slots
        // 1, 2 and 0, the three that are not named in sViewsWithIds.
        this.backImage.setTag(null);
        this.badgeListLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass so both clickable views receive the listener, which is null if none
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because bit 0x2 alone passes the 0x3 test in
                // executeBindings.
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
        // Only id 101 is accepted. For any other id nothing changes and false is returned.
        boolean variableSet = true;
        // 101: variable id of the click listener
        if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                // Bit 0x1 marks the new listener. notifyPropertyChanged then informs observers,
                // and requestRebind schedules executeBindings.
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
            // Taking and clearing the bits under the lock means a setVariable that races this pass
            // adds a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // For example, after invalidateAll alone dirtyFlags is 0x2, and 0x2 & 0x3 = 2, so both
        // views are updated. After invalidateAll and then setVariable it is 0x3, and the views are
        // still updated only once.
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
