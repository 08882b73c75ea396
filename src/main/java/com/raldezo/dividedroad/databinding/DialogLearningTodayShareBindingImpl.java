/*
 * Binding for a daily learning share card that exposes 19 views and binds no data. Views outside
 * slot 0 are located by id through sViewsWithIds and handed positionally to the superclass. The
 * one dirty bit only marks that the first pass is pending, and executeBindings clears it without
 * changing any view.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class DialogLearningTodayShareBindingImpl extends DialogLearningTodayShareBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 18 are found by id, all from this module's resources; slot 0 is not in the
        // map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_face, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.tv_date_time, 4);
        sViewsWithIds.put(R.id.tv_study_data_title, 5);
        sViewsWithIds.put(R.id.tv_learning_time_title, 6);
        sViewsWithIds.put(R.id.tv_learning_time, 7);
        sViewsWithIds.put(R.id.tv_exam_count_title, 8);
        sViewsWithIds.put(R.id.tv_exam_count, 9);
        sViewsWithIds.put(R.id.tv_subject_count_title, 10);
        sViewsWithIds.put(R.id.tv_subject_count, 11);
        sViewsWithIds.put(R.id.tv_practice_data_title, 12);
        sViewsWithIds.put(R.id.tv_practice_time_title, 13);
        sViewsWithIds.put(R.id.tv_practice_time, 14);
        sViewsWithIds.put(R.id.tv_practice_count_title, 15);
        sViewsWithIds.put(R.id.tv_practice_count, 16);
        sViewsWithIds.put(R.id.tv_practice_accuracy_title, 17);
        sViewsWithIds.put(R.id.tv_practice_accuracy, 18);
    }

    public DialogLearningTodayShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                               @NonNull View root) {
        // 19 slots, one for each view passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private DialogLearningTodayShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        // The arguments are positional and the slot order differs from the id order: slot 4 is
        // passed fourth, after the three image and layout views, and slot 5 is passed near the
        // end. A reordered layout or superclass must be matched here.
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (com.google.android.material.imageview.ShapeableImageView) bindings[1],
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[17],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[10]);
        // Clears the root layout's tag; no other view's tag is changed here.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the binding marked pending until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the single bit this class uses.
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
        // There are no variables, but every id still reports as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so nothing here marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bit is the whole pass; with no variables there is no view to update.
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
