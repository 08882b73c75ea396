/*
 * Binds the stage-difficulty dialog, whose only bound value is the click listener on the action
 * text view. The constructor maps the inflated ScrollView hierarchy into a view array, hands the
 * recycler view and text views to the base class, and then marks everything dirty. setVariable and
 * the change callbacks OR bits into mDirtyFlags under the instance lock and ask for a rebind.
 * executeBindings takes and zeroes those flags under the same lock, then sets the listener when
 * the listener bit or the everything bit is present.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.base.R;
import com.raldezo.dividedroad.aac.viewmodel.HomeModel;

public class DialogSelectEvaluationSystemStageDifficultyLayoutBindingImpl extends DialogSelectEvaluationSystemStageDifficultyLayoutBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title comes from the base module's R and recyclerview from the app's R; each number
        // is the slot the private constructor casts.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.recyclerview, 3);
    }
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public DialogSelectEvaluationSystemStageDifficultyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: the constructor below reads slot 0 as the root
        // ScrollView, slot 1 as the action text view, and slots 2 and 3 from sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogSelectEvaluationSystemStageDifficultyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which onFieldChange handles as
        // the HomeModel.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Resets the tag that identified this view while mapBindings walked the layout, so the
        // view's tag slot is free afterwards.
        this.mboundView0.setTag(null);
        this.actionTextView.setTag(null);
        // Storing the binding under the dataBinding key lets the library find this binding again
        // from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "everything" bit. It is included in the 0x6 mask in executeBindings(), so the first
                // pass always sets the listener.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules a later executeBindings pass and does not bind here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value, until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 101 stores the listener and sets bit 0x2. Id 72 is accepted, and every other id
        // returns false.
        if (101 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Observers of this binding hear about property 101 before the pass is scheduled.
            notifyPropertyChanged(101);
            super.requestRebind();
        }
        else if (72 == variableId) {
            // the view model is only type-checked, this layout binds nothing from it
            HomeModel viewModel = (HomeModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only slot 0 is dispatched; any other slot falls through to false.
            case 0 :
                HomeModel viewModel = (HomeModel) object;
                return onModelFieldChanged(fieldId);
        }
        return false;
    }
    public final boolean onModelFieldChanged(int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Returning true is what makes the
        // library request a rebind, so other field ids cause no pass.
        if (fieldId == com.raldezo.base.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a change that arrives during the pass sets
        // fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x6 covers the listener bit (0x2) and everything (0x4), so a view-model change alone
        // (0x1) leaves the listener as it is. A null listener is passed through and removes the
        // previous one.
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionTextView.setOnClickListener(clickListener);
        }
    }
    // dirty flags: 0x1 view model, 0x2 click listener, 0x4 everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
