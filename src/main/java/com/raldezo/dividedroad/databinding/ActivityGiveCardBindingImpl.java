/*
 * Finds the eighteen views of the card-giving layout by id, using a 19-slot array. It casts each
 * slot and passes the views to the base constructor in its parameter order, then keeps slot 0 as
 * rootLayout. The toolbar and toolbar_title ids are read from the imported R class; every other id
 * is read through the fully qualified app R. No variables are bound: invalidateAll sets a pending
 * flag, and executeBindings clears it.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.demo.play.R;

public class ActivityGiveCardBindingImpl extends ActivityGiveCardBinding  {

    /**
     * Maps each view id to a slot from 1 to 18. Slot 0 is kept for the root, which is why 19 is
     * the size passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.toolbar_title, 2);
        viewIdMap.put(com.raldezo.dividedroad.R.id.iv_arrow, 3);
        viewIdMap.put(com.raldezo.dividedroad.R.id.fl_giving_hint, 4);
        viewIdMap.put(com.raldezo.dividedroad.R.id.step_1, 5);
        viewIdMap.put(com.raldezo.dividedroad.R.id.tv_give_card_remind, 6);
        viewIdMap.put(com.raldezo.dividedroad.R.id.step_2, 7);
        // The view with id tv_error_try fills slot 8, which the private constructor passes as the
        // tvPhone1 argument.
        viewIdMap.put(com.raldezo.dividedroad.R.id.tv_error_try, 8);
        viewIdMap.put(com.raldezo.dividedroad.R.id.ametc, 9);
        viewIdMap.put(com.raldezo.dividedroad.R.id.separator_one, 10);
        viewIdMap.put(com.raldezo.dividedroad.R.id.iv_check_2, 11);
        viewIdMap.put(com.raldezo.dividedroad.R.id.tv_phone2, 12);
        viewIdMap.put(com.raldezo.dividedroad.R.id.amet_phone_2, 13);
        viewIdMap.put(com.raldezo.dividedroad.R.id.separator_two, 14);
        viewIdMap.put(com.raldezo.dividedroad.R.id.iv_check_1, 15);
        viewIdMap.put(com.raldezo.dividedroad.R.id.guideline12, 16);
        viewIdMap.put(com.raldezo.dividedroad.R.id.tv_giving_hint, 17);
        viewIdMap.put(com.raldezo.dividedroad.R.id.tv_giving_hint_highline, 18);
    }
    /**
     * The view in slot 0, cast to ConstraintLayout. Construction throws if the layout's root is
     * some other type.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * All bits are set so the binding reports pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityGiveCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 must be larger than the largest slot used, 18, or the index reads below fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, viewIdMap));
    }
    private ActivityGiveCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: separator_one is slot 10 and separator_two is slot 14, so bindings[10] and
        // bindings[14] become the base fields separatorOne and separatorTwo.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after the lookup, so getTag() on it returns null.
        this.rootLayout.setTag(null);
        // Registers this binding on root under the dataBinding key, so the library can find it
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets flag 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // With nothing to bind, setting the flags to 0 completes the pass.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means at least one flag bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int sfieldId) {
        // Nothing is observed, so it always returns false and never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

}
