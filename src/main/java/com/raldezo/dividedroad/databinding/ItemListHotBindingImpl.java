/*
 * Binds a list row to a KeyWordResponse by putting its keyword into keywordText, the item itself
 * into the row's tag and a click listener onto the row. setVariable() stores each input, sets that
 * input's own dirty bit (1 for the listener, 2 for the keyword item) and asks for a rebind.
 * executeBindings() takes and clears the bits under the lock and refreshes only the views whose
 * mask matches.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.raldezo.dividedroad.aac.model.response.KeyWordResponse;

public class ItemListHotBindingImpl extends ItemListHotBinding  {

    /**
     * Bit set of pending changes, where any nonzero value means executeBindings() has work to do.
     * The constructor replaces this starting value by calling invalidateAll().
     */
    public long dirtyFlags = -1L;

    public ItemListHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views from the layout into the array the private constructor
        // reads by index: slot 0 is the row layout and slot 1 is the keyword text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemListHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so the keyword item is never watched for
        // its own changes.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // this.root is the inherited view field, not the root parameter that is tagged with this
        // binding two lines below. Clearing its tag leaves it free for the keyword item stored by
        // executeBindings().
        this.root.setTag(null);
        this.keywordText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the same lock as setVariable() means a change made
        // during this pass sets fresh bits and is bound by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        String keywordResponseKeyword = null;
        KeyWordResponse keyWord = this.keyWord;

        // Example: after only setVariable(35, k), dirtyFlags is 2, so 2 & 6 is nonzero and the
        // text and tag update, while 2 & 5 is 0 and the click listener is left as it was.
        long clickListenerValue4 = dirtyFlags & 5L;
        long keywordResponseKeyword3 = dirtyFlags & 6L;

        if (keywordResponseKeyword3 != 0) {
            // A null item leaves the keyword null, so the text is cleared and the row's tag also
            // becomes null.
            if (keyWord != null) {
                keywordResponseKeyword = keyWord.getKeyword();
            }
        }
        if ((dirtyFlags & 6L) != 0) {
            this.root.setTag(keyWord);
            TextViewBindingAdapter.setText(this.keywordText, keywordResponseKeyword);
        }
        if (clickListenerValue4 != 0) {
            this.root.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the rebind bit, 4, which both masks in executeBindings() include, so the next pass
            // refreshes every view.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No local fields are observed, so there is never a field change to act on.
		return false ;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 101 or 35 falls through to false, telling the caller this layout does
        // not use that variable.
        if (101 == variableId) {
            this.clickListener  = (android.view.View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (35 == variableId) {
            this.keyWord  = (com.raldezo.dividedroad.aac.model.response.KeyWordResponse) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            return false;
        }
        return true;
    }
}
