/*
 * Attaches one click handler to two views of a prompt dialog. mapBindings fills a ten-slot array:
 * slots 1 and 2 are right and textMsg, and slots 3 to 9 come from sViewsWithIds. setVariable
 * stores the handler and sets dirty bit 0, invalidateAll sets bit 1, and executeBindings takes and
 * clears the bits under the lock and reattaches the handler when either bit is set.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class DialogSwitchLevelPromptBindingImpl extends DialogSwitchLevelPromptBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are not listed here; they are the two bound views whose tags the
        // constructor clears. The toolbar ids come from the liteav play module's R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar, 4);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.cl_switch, 6);
        sViewsWithIds.put(R.id.center_dot, 7);
        sViewsWithIds.put(R.id.iv_arrow_line, 8);
        sViewsWithIds.put(R.id.tv_text_desc, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogSwitchLevelPromptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DialogSwitchLevelPromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[3]
            );
        // Clears the plain tags on the two bound views and on the root once mapBindings has read
        // them.
        this.right.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textMsg.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copying the bits into a local and zeroing the field inside the lock means that a
        // setVariable on another thread during this pass sets a fresh bit and gets its own pass,
        // instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = mClickHandler;

        // For example, after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the listener is
        // applied even while it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.right.setOnClickListener(clickHandler);
            this.textMsg.setOnClickListener(clickHandler);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, @Nullable Object variable) {
        // 101 is the binding id of the click handler variable
        if (101 == index) {
            // A value that is not a View.OnClickListener fails here with ClassCastException; a
            // null value is accepted and later removes both listeners.
            this.mClickHandler = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies observers of property 101, then asks for the rebind that applies the new
            // handler.
            notifyPropertyChanged(101);
            requestRebind();
            return true;
        }
        // Returning false tells the caller that this binding has no variable with that id.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flags: bit 0 = click handler changed, bit 1 = rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
