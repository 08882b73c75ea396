/*
 * Binds the course-book item layout. mapBindings fills a 7-slot array: the root LinearLayout in
 * slot 0 and six id-mapped children in slots 1 to 6. The children are cast and handed to
 * ItemLearnPageCourseBookBinding, while the root is kept here as mboundView0. No variables exist,
 * so a rebind only clears the single dirty bit set by invalidateAll during construction.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.raldezo.dividedroad.R;

public class ItemLearnPageCourseBookBindingImpl extends ItemLearnPageCourseBookBinding {

    /**
     * Slot numbers for the six child views. Slot 0 is the root and has no entry, which is why
     * mapBindings is given a size of 7.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.cv_cover, 1);
        viewsWithIds.put(R.id.ll_content, 2);
        viewsWithIds.put(R.id.iv_logo, 3);
        viewsWithIds.put(R.id.tv_book_title, 4);
        viewsWithIds.put(R.id.ll_schedule, 5);
        viewsWithIds.put(R.id.tv_schedule, 6);
    }
    /**
     * The root LinearLayout from slot 0, kept here because the superclass constructor has no
     * parameter for it.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemLearnPageCourseBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must cover the highest slot in the table plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }
    private ItemLearnPageCourseBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in parameter order, not slot order. For example, iv_logo (slot 3) is
        // passed before ll_content (slot 2).
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root, so the tag no longer carries
        // binding information.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the only dirty bit and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        // With no variables declared, any id is accepted and nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The only work in a pass is to clear the flag under the lock, which ends the pending
        // state.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flags; all bits set until the first invalidateAll()
    public long dirtyFlags = 0xffffffffffffffffL;
}
