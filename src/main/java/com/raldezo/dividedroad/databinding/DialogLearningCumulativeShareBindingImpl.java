/*
 * Binding for a cumulative learning share card that holds views but binds no data. Every view
 * except the one in slot 0 is located by id through sViewsWithIds, and all of them are passed
 * positionally to the superclass. The single dirty bit only records that the first pass is
 * pending, and executeBindings clears it without touching any view.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class DialogLearningCumulativeShareBindingImpl extends DialogLearningCumulativeShareBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 21 are all looked up by id; the title id comes from the base module's
        // resources and the rest from this module's, while slot 0 is not in the map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_face, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(com.raldezo.base.R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_date_time, 5);
        sViewsWithIds.put(R.id.tv_join_time_title, 6);
        sViewsWithIds.put(R.id.tv_join_days, 7);
        sViewsWithIds.put(R.id.tv_study_days_title, 8);
        sViewsWithIds.put(R.id.tv_study_days, 9);
        sViewsWithIds.put(R.id.tv_learning_time_title, 10);
        sViewsWithIds.put(R.id.tv_learning_time, 11);
        sViewsWithIds.put(R.id.tv_practice_time_title, 12);
        sViewsWithIds.put(R.id.tv_practice_time, 13);
        sViewsWithIds.put(R.id.tv_punch_card_title, 14);
        sViewsWithIds.put(R.id.tv_punch_card, 15);
        sViewsWithIds.put(R.id.tv_most_subject_title, 16);
        sViewsWithIds.put(R.id.tv_most_subject, 17);
        sViewsWithIds.put(R.id.tv_dress_count_title, 18);
        sViewsWithIds.put(R.id.tv_dress_count, 19);
        sViewsWithIds.put(R.id.tv_achievement_count_title, 20);
        sViewsWithIds.put(R.id.tv_achievement_count, 21);
    }

    public DialogLearningCumulativeShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                    @NonNull View root) {
        // 22 slots: slot 0 plus the 21 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private DialogLearningCumulativeShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                     Object[] bindings) {
        // The casts are positional, so the slot order must match the superclass constructor's
        // parameter order; for example slot 21 is passed fourth and slot 4 last, which differs
        // from the id order above.
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (com.google.android.material.imageview.ShapeableImageView) bindings[1],
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[21],
                (android.widget.TextView) bindings[20],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[19],
                (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[17],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[4]);
        // Only the root layout's tag is cleared here; no other view's tag is changed.
        this.rootLayout.setTag(null);
        // Lets this binding be looked up from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the single bit, so hasPendingBindings reports true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding ever uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, yet every id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass; with no variables or observed fields there is
        // nothing to apply, and afterwards hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
