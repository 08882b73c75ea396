/*
 * Binds the challenge result layout to a ChallengeSelectModel and a click listener. Changes set
 * bits in mDirtyFlags and request a rebind; executeBindings clears the bits and updates the
 * matching views. Bit 0x1 is the model, 0x2 the listener and 0x4 a full invalidation. The model
 * supplies the button texts, the detail text, and a success flag that chooses between the success
 * and failure views.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.ChallengeSelectModel;

/**
 * 挑战
 */
public class LayoutChallengeEndBindingImpl extends LayoutChallengeEndBinding {

    /**
     * sub_view and lay_edit are looked up by id into slots 7 and 8; the other slots are not listed
     * here.
     */
    @Nullable
    public static final SparseIntArray sViewIdIndex = new SparseIntArray();

    static {
        sViewIdIndex.put(R.id.sub_view, 7);
        sViewIdIndex.put(R.id.lay_edit, 8);
    }

    @NonNull
    public final LinearLayout mRootLayout;
    @NonNull
    public final ImageView successIcon;
    @NonNull
    public final ImageView failIcon;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces this with 0x4.
     */
    public long mDirtyFlags = -1L;

    public LayoutChallengeEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8, which the private constructor casts by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIdIndex));
    }

    private LayoutChallengeEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the model. The two icons are not part of the base class, so
        // they are kept as fields here, taken from slots 3 and 4.
        super(bindingComponent, root, 1, (TextView) bindings[6], (TextView) bindings[5],
                (LinearLayout) bindings[8], (View) bindings[7], (AppCompatTextView) bindings[1],
                (TextView) bindings[2]);
        backButton.setTag(null);
        this.restartButton.setTag(null);
        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        successIcon = (ImageView) bindings[3];
        successIcon.setTag(null);
        failIcon = (ImageView) bindings[4];
        failIcon.setTag(null);
        detailText.setTag(null);
        this.editText.setTag(null);
        // Lets a later lookup on the root view find this binding object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (101 == variableId) {
            this.clickListener = (View.OnClickListener) value;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            super.requestRebind();
        } else {
            if (35 != variableId) {
                return false;
            }
            ChallengeSelectModel model = (ChallengeSelectModel) value;
            // Watches the model in slot 0, replacing any model registered there before.
            updateRegistration(0, model);
            this.challengeSelectModel = model;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        ChallengeSelectModel localModel = (ChallengeSelectModel) object;
        return onModelChanged(fieldId);
    }

    /**
     * Only a whole-model change (field 0) sets 0x1; any other property id returns false, so no
     * rebind is requested.
     */
    public final boolean onModelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // bind waits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        ChallengeSelectModel localModel = this.challengeSelectModel;


        CharSequence localModelDetail = null;

        boolean localModelSuccess = false;

        String localModelBackText = null;
        String localModelRestartText = null;


        // Runs on a new model or a full invalidation. With a null model, success stays false, so
        // the failure state shows: fail icon and edit text visible, success icon gone, and all
        // texts null.
        if ((dirtyFlags & 0x5L) != 0L) {
            if (localModel != null) {
                localModelDetail = localModel.getDetail();
                localModelSuccess = localModel.getSuccess();
                localModelBackText = localModel.getBackText();
                localModelRestartText = localModel.getRestartText();
            }

            if ((dirtyFlags & 0x5L) != 0L) {
                if (localModelSuccess) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(backButton, localModelBackText);
            TextViewBindingAdapter.setText(restartButton, localModelRestartText);

            // The success state drives three views at once. The fail icon and the edit text
            // share one rule, and the success icon uses the opposite one.
            this.successIcon.setVisibility(localModelSuccess ? View.VISIBLE : View.GONE);
            this.failIcon.setVisibility(localModelSuccess ? View.GONE : View.VISIBLE);

            TextViewBindingAdapter.setText(this.detailText, localModelDetail);
            this.editText.setVisibility(localModelSuccess ? View.GONE : View.VISIBLE);
        }
        // Runs on a new listener or a full invalidation; both buttons share the one listener.
        if ((dirtyFlags & 0x6L) != 0L) {
            backButton.setOnClickListener(clickListener);
            this.restartButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

}
