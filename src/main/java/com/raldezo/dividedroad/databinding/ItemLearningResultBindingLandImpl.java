/*
 * Landscape counterpart of the learning-result binding. It extends the same
 * ItemLearningResultBinding, and its root LinearLayout again sits in slot 0 with four text views
 * in slots 1 to 4. Its slot table differs from ItemLearningResultBindingImpl only in that tv_score
 * is slot 3 and the time hint is slot 4. Like that binding, it has no variables and only tracks
 * one dirty bit from invalidateAll to executeBindings.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.raldezo.base.R;

public class ItemLearningResultBindingLandImpl extends ItemLearningResultBinding {

    /**
     * tv_title uses com.raldezo.base.R, and the other ids use the app's R. Score and hint take
     * slots 3 and 4, the reverse of the portrait table.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(com.raldezo.dividedroad.R.id.tv_training_duration, 2);
        viewsWithIds.put(com.raldezo.dividedroad.R.id.tv_score, 3);
        viewsWithIds.put(com.raldezo.dividedroad.R.id.tv_giving_time_hint, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemLearningResultBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 5 is the four mapped slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }
    private ItemLearningResultBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With this table, slot 3 is the score and slot 4 the hint, so they go to tvScore and
        // textView respectively. Reusing the portrait slot numbers here would mix up the two
        // views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's lookup tag is cleared once its reference is stored in mboundView0.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first pass, leaving hasPendingBindings true until executeBindings clears
        // the flag.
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
        // Reports success for any id without storing a value, since no variables are declared.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is all a pass needs here.
            dirtyFlags = 0;
        }
    }
    // dirty flags; all bits set until the first invalidateAll()
    public long dirtyFlags = 0xffffffffffffffffL;
}
