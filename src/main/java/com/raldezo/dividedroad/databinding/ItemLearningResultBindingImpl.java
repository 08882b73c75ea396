/*
 * Binds the learning-result item layout. The root LinearLayout sits in slot 0 and four text views
 * sit in slots 1 to 4. The title id is read from com.raldezo.base.R, while the other three ids
 * come from the app's own R. No variables exist, so the only binding work is the single dirty bit
 * that invalidateAll sets and executeBindings clears.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.raldezo.base.R;

public class ItemLearningResultBindingImpl extends ItemLearningResultBinding {

    /**
     * Here the score view takes slot 4 and the time hint slot 3. The landscape binding swaps these
     * two, so each constructor must pick its slots to match its own table.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(com.raldezo.dividedroad.R.id.tv_training_duration, 2);
        viewsWithIds.put(com.raldezo.dividedroad.R.id.tv_giving_time_hint, 3);
        viewsWithIds.put(com.raldezo.dividedroad.R.id.tv_score, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemLearningResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 covers the root in slot 0 and the four mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }
    private ItemLearningResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (tv_score) is passed first as tvScore, and slot 3 (tv_giving_time_hint) is passed
        // as the textView parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag once the view reference has been taken.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first pass, which hasPendingBindings reports
        // until that pass runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared, so any id is accepted and nothing is kept.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the pass consists only of clearing the flag under the lock.
            dirtyFlags = 0;
        }
    }
    // dirty flags; all bits set until the first invalidateAll()
    public long dirtyFlags = 0xffffffffffffffffL;
}
