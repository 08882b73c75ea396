/*
 * Binds the learning-course item layout by collecting the root ShadowLayout and 29 id-mapped child
 * views into one array, then passing them, cast to their widget types, to the ItemLearnBinding
 * constructor. The layout declares no variables, so the binding cycle tracks a single dirty bit.
 * Construction calls invalidateAll, which sets that bit and schedules a rebind. executeBindings
 * only clears the bit and never touches a view. hasPendingBindings stays true from construction
 * until that first pass.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.raldezo.dividedroad.R;

public class ItemLearnBindingImpl extends ItemLearnBinding {

    /**
     * Maps each child view id to its slot in the bindings array. Slots run from 1 to 29, and slot
     * 0 holds the root view, so mapBindings is given an array size of 30. A view added here needs
     * the next slot, 30, and the size passed in the public constructor must rise with it, or the
     * new slot will not fit in the array.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.cl_item, 1);
        viewsWithIds.put(R.id.ll_item, 2);
        viewsWithIds.put(R.id.iv_common, 3);
        viewsWithIds.put(R.id.tv_div, 4);
        viewsWithIds.put(R.id.tv_course_title, 5);
        viewsWithIds.put(R.id.tv_isBuy, 6);
        viewsWithIds.put(R.id.ll_left, 7);
        viewsWithIds.put(R.id.tv_now_chapter_name, 8);
        viewsWithIds.put(R.id.tv_now_chapter_number, 9);
        viewsWithIds.put(R.id.tv_all_chapter_number, 10);
        viewsWithIds.put(R.id.tv_valid_time, 11);
        viewsWithIds.put(R.id.tv_failure, 12);
        viewsWithIds.put(R.id.ll_right, 13);
        viewsWithIds.put(R.id.tv_start_learn, 14);
        viewsWithIds.put(R.id.tv_continue_learn, 15);
        viewsWithIds.put(R.id.tv_allot_course, 16);
        viewsWithIds.put(R.id.tv_renew, 17);
        viewsWithIds.put(R.id.tv_readd, 18);
        viewsWithIds.put(R.id.tv_delete_course, 19);
        viewsWithIds.put(R.id.ll_award, 20);
        viewsWithIds.put(R.id.iv_award, 21);
        viewsWithIds.put(R.id.tv_haveIntegral, 22);
        viewsWithIds.put(R.id.tv_totalIntegral, 23);
        viewsWithIds.put(R.id.tv_go_paradise, 24);
        viewsWithIds.put(R.id.rcv_text_book, 25);
        viewsWithIds.put(R.id.ll_sub_info, 26);
        viewsWithIds.put(R.id.ll_sub, 27);
        viewsWithIds.put(R.id.cl_sel, 28);
        viewsWithIds.put(R.id.iv_sel, 29);
    }

    public ItemLearnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the 30-slot array using the id
        // table above. The private constructor then casts each slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, viewsWithIds));
    }
    private ItemLearnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. So slot 28
        // (cl_sel) comes second, and slot 0, the root ShadowLayout, sits in the middle. Reordering
        // them requires the superclass to change in step. The leading 0 is the number of observed
        // local fields, and nothing here is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (com.raldezo.dividedroad.wiget.CustomRecyclerView) bindings[25]
            , (com.lihang.ShadowLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            );
        ((com.lihang.ShadowLayout) bindings[0]).setTag(null);
        // Attaching this binding to the root under the data-binding tag lets library lookups such
        // as DataBindingUtil.getBinding find it again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every view reference is in place, so that the scheduled pass sees a
        // fully built binding.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because 0x1 is the only flag this
                // layout uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can ever ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so clearing the flags under the lock is the whole
        // pass and ends the pending state.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flags; all bits set until the first invalidateAll()
    public long dirtyFlags = 0xffffffffffffffffL;
}
