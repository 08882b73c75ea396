/*
 * Fills DialogAddBypassAccountBinding from an inflated dialog. mapBindings walks the tree once,
 * putting the root LinearLayout in slot 0 and the seventeen id-tagged views in slots 1 to 17,
 * following sViewsWithIds. The private constructor then casts those slots in the order of the
 * superclass parameters. No variables exist, so rebinding only sets and clears one dirty flag.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.raldezo.base.R;

public class DialogAddBypassAccountBindingImpl extends DialogAddBypassAccountBinding  {

    /**
     * The imported R here belongs to the base module, so only tv_title resolves through it, and
     * every other id is qualified with the app module's R. The highest slot, 17, gives the array
     * size of 18 passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.iv_close, 3);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_account_hit, 4);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.edt_account, 5);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.v_account, 6);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_name_hit, 7);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.edt_name, 8);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.v_name, 9);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_pwd_hit, 10);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.edt_pwd, 11);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.v_pwd, 12);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_pwd_hit1, 13);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.edt_pwd1, 14);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.v_pwd1, 15);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_desc_hit, 16);
        sViewsWithIds.put(com.raldezo.dividedroad.R.id.tv_submit, 17);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public DialogAddBypassAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private DialogAddBypassAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order. The four EditTexts come from slots 5, 8, 11 and
        // 14, then the images from 1 and 3, then the seven TextViews, then the dividers from 6, 9,
        // 12 and 15. A slot confused with another type fails with ClassCastException at its cast.
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (EditText) bindings[8]
            , (EditText) bindings[11]
            , (EditText) bindings[14]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
            , (TextView) bindings[2]
            , (View) bindings[6]
            , (View) bindings[9]
            , (View) bindings[12]
            , (View) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId, including ones the layout does not declare, and
            // ignores the variable.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so executing bindings just marks the binding as clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
