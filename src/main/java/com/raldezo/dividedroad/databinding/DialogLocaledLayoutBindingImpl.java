/*
 * Binds a LinearLayout root holding an ImageView and two TextViews, found by id, and accepts two
 * variables, a click listener and a DialogModel. setVariable routes each variable by its BR id to
 * a setter that stores it in an inherited field. The dirty flag works as in the other bindings:
 * invalidateAll sets it to 0x1 at construction, hasPendingBindings tests it and executeBindings
 * clears it without evaluating any expressions.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.raldezo.base.aac.model.DialogModel;
import com.raldezo.dividedroad.BR;
import com.raldezo.dividedroad.R;

public class DialogLocaledLayoutBindingImpl extends DialogLocaledLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // icon_image goes to slot 1 and the two text views to slots 2 and 3, matching the casts in
        // the private constructor.
        sViewsWithIds.put(R.id.icon_image, 1);
        sViewsWithIds.put(R.id.primary_text, 2);
        sViewsWithIds.put(R.id.secondary_text, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogLocaledLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogLocaledLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Compares against the BR ids in turn; an id matching neither returns false, telling the
        // caller this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast, while null passes through to the setter.
        if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (BR.dataBean == variableId) {
            setModel((DialogModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the inherited mModel field; a null model is stored as is.
     */
    public void setModel(@Nullable DialogModel Model) {
        this.mModel = Model;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
