/*
 * Binds the word-training card. The root is a SwipeTouchLayout in slot 0, and 17 id-mapped child
 * views fill slots 1 to 17. The constructor casts them into the superclass parameter order and
 * tags the root with this binding. The layout has no variables, so invalidateAll sets one dirty
 * bit and schedules a rebind, and executeBindings just clears it.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.raldezo.dividedroad.R;

public class ItemLevelTrainingLayoutBindingImpl extends ItemLevelTrainingLayoutBinding {

    /**
     * Slots 1 to 17 follow the nesting of the card's views. Slot 0 is reserved for the root, so
     * the array size passed to mapBindings is 18.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.scroll_view, 1);
        viewsWithIds.put(R.id.cl_out, 2);
        viewsWithIds.put(R.id.cl_inner, 3);
        viewsWithIds.put(R.id.tv_word, 4);
        viewsWithIds.put(R.id.tv_phonetic_transcription, 5);
        viewsWithIds.put(R.id.iv_audio, 6);
        viewsWithIds.put(R.id.ll_position, 7);
        viewsWithIds.put(R.id.tv_current_position, 8);
        viewsWithIds.put(R.id.tv_total_position, 9);
        viewsWithIds.put(R.id.iv_video, 10);
        viewsWithIds.put(R.id.view_line, 11);
        viewsWithIds.put(R.id.tv_translate, 12);
        viewsWithIds.put(R.id.tv_chinese_meaning, 13);
        viewsWithIds.put(R.id.tv_example, 14);
        viewsWithIds.put(R.id.tv_example_demo, 15);
        viewsWithIds.put(R.id.tv_example_china, 16);
        viewsWithIds.put(R.id.tv_correct_error, 17);
    }

    public ItemLevelTrainingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // If a view is added to the table, this 18 must rise with the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewsWithIds));
    }
    private ItemLevelTrainingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is by parameter, not by slot. For example, cl_inner (slot 3) comes before
        // cl_out (slot 2), and the root SwipeTouchLayout from slot 0 is passed seventh as
        // swipeLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.raldezo.dividedroad.wiget.cardlib.CustomScrollView) bindings[1]
            , (com.raldezo.dividedroad.wiget.cardlib.SwipeTouchLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[11]
            );
        // swipeLayout is the root view from slot 0, so this clears the root's lookup tag.
        this.swipeLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The pass is scheduled only after all references are set, so hasPendingBindings reports
        // true until it runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding ever sets.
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
        // Any id is reported as set, and no value is kept, since the layout declares no variables.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass has no views to update, so clearing the flag under the lock completes it.
            dirtyFlags = 0;
        }
    }
    // dirty flags; all bits set until the first invalidateAll()
    public long dirtyFlags = 0xffffffffffffffffL;
}
