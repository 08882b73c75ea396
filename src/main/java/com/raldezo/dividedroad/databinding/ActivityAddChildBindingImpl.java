/*
 * Builds typed view references for the add-child screen, which has no data variables. The static
 * id map tells mapBindings where to place each view in a 46-slot array. The private constructor
 * passes slots 1–45 to the superclass and keeps slot 0 as the root layout. Rebind state is a
 * single dirty bit: invalidateAll sets it and requests a rebind, hasPendingBindings reports it,
 * and executeBindings only clears it because nothing is bound to data.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.raldezo.dividedroad.R;

public class ActivityAddChildBindingImpl extends ActivityAddChildBinding  {

    /**
     * Maps each layout view id to its slot in the array built by mapBindings; slots run 1 to 45,
     * and slot 0 is left for the root view.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Root of the layout, read from slot 0 of the bindings array rather than through the id map.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    // pending rebind flags; -1 marks everything dirty
    public long dirtyFlags = -1L;

    static {
        // Filled once when the class loads, so every instance shares the same id-to-slot table
        // before any constructor calls mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar_view, 1);
        viewIdMap.put(R.id.scroll_view, 2);
        viewIdMap.put(R.id.ll_info_1, 3);
        viewIdMap.put(R.id.tv_son_number, 4);
        viewIdMap.put(R.id.ll_info_2, 5);
        viewIdMap.put(R.id.tv_need_son_number, 6);
        viewIdMap.put(R.id.ll_account_1, 7);
        viewIdMap.put(R.id.view_sub_1, 8);
        viewIdMap.put(R.id.tv_account_1, 9);
        viewIdMap.put(R.id.et_account_1, 10);
        viewIdMap.put(R.id.line_account_1, 11);
        viewIdMap.put(R.id.tv_name_1, 12);
        viewIdMap.put(R.id.et_name_1, 13);
        viewIdMap.put(R.id.iv_clear_name_1, 14);
        viewIdMap.put(R.id.line_name_1, 15);
        viewIdMap.put(R.id.ll_account_2, 16);
        viewIdMap.put(R.id.view_sub_2, 17);
        viewIdMap.put(R.id.tv_account_2, 18);
        viewIdMap.put(R.id.et_account_2, 19);
        viewIdMap.put(R.id.line_account_2, 20);
        viewIdMap.put(R.id.tv_name_2, 21);
        viewIdMap.put(R.id.et_name_2, 22);
        viewIdMap.put(R.id.iv_clear_name_2, 23);
        viewIdMap.put(R.id.line_name_2, 24);
        viewIdMap.put(R.id.ll_account_3, 25);
        viewIdMap.put(R.id.view_sub_3, 26);
        viewIdMap.put(R.id.tv_account_3, 27);
        viewIdMap.put(R.id.et_account_3, 28);
        viewIdMap.put(R.id.line_account_3, 29);
        viewIdMap.put(R.id.tv_name_3, 30);
        viewIdMap.put(R.id.et_name_3, 31);
        viewIdMap.put(R.id.iv_clear_name_3, 32);
        viewIdMap.put(R.id.line_name_3, 33);
        viewIdMap.put(R.id.ll_pwd, 34);
        viewIdMap.put(R.id.tv_pwd_1, 35);
        viewIdMap.put(R.id.et_pwd_1, 36);
        viewIdMap.put(R.id.iv_clear_pwd_1, 37);
        viewIdMap.put(R.id.line_pwd_1, 38);
        viewIdMap.put(R.id.tv_pwd_2, 39);
        viewIdMap.put(R.id.et_pwd_2, 40);
        viewIdMap.put(R.id.iv_clear_pwd_2, 41);
        viewIdMap.put(R.id.line_pwd_2, 42);
        viewIdMap.put(R.id.cl_bottom, 43);
        viewIdMap.put(R.id.tv_hint, 44);
        viewIdMap.put(R.id.tv_ok, 45);
    }

    /**
     * Asks mapBindings for 46 slots, one for the root plus one for each of the 45 mapped ids, then
     * delegates to the private constructor with the resulting array.
     */
    public ActivityAddChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, viewIdMap));
    }
    /**
     * Passes 0 as the local field count because this binding observes no objects. Each cast must
     * line up with the superclass constructor's parameter order; putting a slot in the wrong
     * position hands a view of the wrong type to that parameter and fails the cast at runtime.
     */
    private ActivityAddChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[31]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[36]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[42]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[26]
            );
        // Slot 0 always holds the root view that was passed in, so the cast to ConstraintLayout
        // depends on the layout's root being that type.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view tag that mapBindings used to locate the view, leaving the plain tag free
        // for other code; setRootTag on the next line stores the binding on the root under a
        // separate key.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at the end of construction so the first scheduled pass runs
        // executeBindings.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x1, the only bit this binding uses, rather than OR-ing them, then
     * schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use, so a bit set on another thread is seen;
     * any non-zero value counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Declares no variables, so it stores nothing and returns true for whatever id it is given.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (local field count 0), so it returns false and never
     * marks the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no expressions to evaluate; resetting the flags to 0 is the only work, and that is what
     * makes hasPendingBindings return false after a pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
