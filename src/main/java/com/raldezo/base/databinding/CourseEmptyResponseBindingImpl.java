/*
 * Binds a LinearLayout-rooted layout that holds one text view, with no expressions to evaluate.
 * The public constructor maps the tree into an array, and the private one passes the text view to
 * the base. setVariable accepts two ids, typed as a click listener and an EmptyResponse. A nonzero
 * dirty flag keeps a rebind pending until executeBindings resets it.
 */
package com.raldezo.base.databinding;

import android.view.View;

import com.raldezo.base.R;
import com.raldezo.base.aac.model.response.empty.EmptyResponse;

public class CourseEmptyResponseBindingImpl extends CourseEmptyResponseBinding {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Root takes index 0 and tv_text index 1, so the array passed to mapBindings has size 2.
        sViewsWithIds.put(R.id.tv_text, 1);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public CourseEmptyResponseBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings puts the text view found by its id into slot 1, and the private constructor
        // casts it to TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private CourseEmptyResponseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only needs to be nonzero for hasPendingBindings to return true.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 101 casts the value to View.OnClickListener and id 35 to EmptyResponse, so a wrongly
        // typed value throws ClassCastException; both return true, and any other id returns false.
        if (101 == variableId) {
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        }
        else if (35 == variableId) {
            EmptyResponse emptyResponse = (EmptyResponse) variable;
        } 
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag completes the pass, since no view binds an expression.
            mDirtyFlags = 0L;
        }
    }

}
