/*
 * Binds one challenge view model to a progress indicator, a "current/total" progress text and a
 * seconds text in a challenge screen layout. The constructor fills a nine-slot view array with
 * mapBindings, hands most views to the superclass, keeps three itself and calls invalidateAll.
 * setVariable and onChangeViewModel only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits under the lock, reads just the model values whose bits are
 * set and writes only the matching views. Bit 0 is the whole model, bits 1–3 are time, max and
 * index, and bit 4 forces a full refresh.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.cache.key.CommonHelper;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.aac.viewmodel.ChallengeModelNew;

public class FragmentChallengeParentBindingImpl extends FragmentChallengeParentBinding  {

    /**
     * Maps layout view IDs to slots in the array mapBindings fills: slots 4 to 8 are found by ID,
     * while slots 0 to 3 are the root and the views read directly in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_challenge, 4);
        sViewsWithIds.put(com.tencent.liteav.demo.play.R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_challenge_feedback, 6);
        sViewsWithIds.put(R.id.tv_answer_sheet, 7);
        sViewsWithIds.put(R.id.sp_view, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView progressText;

    public FragmentChallengeParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy under root and returns a nine-element array
        // indexed as in sViewsWithIds, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentChallengeParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, used by updateRegistration(0,
        // …) for the view model. The casts must stay in the superclass parameter order, or views
        // land in the wrong fields or fail to cast.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag each mapped view carried, so only the binding tag set on root below
        // remains.
        this.rootLayout.setTag(null);
        this.progressBar = (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2];
        this.progressBar.setTag(null);
        this.progressText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.progressText.setTag(null);
        this.tvChallengeTime.setTag(null);
        // Storing this binding on the root view lets the binding be looked up again from the view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Without this first invalidation nothing would be written to the views until the model
        // was set and changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) is part of every mask in executeBindings, so the next pass
                // rewrites all four view properties even before a model is set.
                mDirtyFlags = 0x10L;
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
        // viewModel
        if (35 == variableId) {
            ChallengeModelNew viewModel = (ChallengeModelNew) variable;
            // Registers the new model as observable field 0, replacing any earlier one, so its
            // property changes arrive through onFieldChange with localFieldId 0.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                // Bit 0 is in every mask, so a new or null model refreshes the progress bar, the
                // progress text and the time text.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the only registered observable; any other id returns false and schedules
            // nothing.
            case 0 :
                // the cast checks the observable's type
                ChallengeModelNew changedViewModel = (ChallengeModelNew) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    /**
     * Turns a property change on the model into a dirty bit: fieldId 0 means every property
     * changed, and the other three ids each set one bit. Returning true tells the caller a rebind
     * is needed. Unknown ids return false and leave the flags alone.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewModel.time
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewModel.max
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // viewModel.index
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a change arriving during this pass
            // sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeConcatDsInt = null;
        int viewModelIndex = 0;
        int viewModelIndexPlus = 0;
        java.lang.String viewModelIndexConcatS13Max = null;
        int viewModelMax = 0;
        int viewModelTime = 0;
        // Read once into a local so the whole pass uses one model even if setVariable swaps it
        // meanwhile.
        ChallengeModelNew viewModel = this.mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x1d covers bits 0, 2, 3 and 4, so index or max changes recompute the shared
                // progress values. Example: index 4 and max 10 give progress 5 and text "5/10". A
                // null model leaves both at 0 and yields "1/0".
                if ((dirtyFlags & 0x1dL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.index
                            viewModelIndex = viewModel.getIndex();
                            // read viewModel.max
                            viewModelMax = viewModel.getMax();
                        }
                        // read (viewModel.index) + (1)
                        viewModelIndexPlus = (viewModelIndex) + (1);
                        // read (((viewModel.index) + (1)) + ("/")) + (viewModel.max)
                        viewModelIndexConcatS13Max = CommonHelper.concatStringInt(CommonHelper.concatIntString(viewModelIndexPlus, "/"), viewModelMax);
                }
                // 0x13 covers bits 0, 1 and 4. Example: time 30 becomes "30s"; a null model gives
                // "0s".
                if ((dirtyFlags & 0x13L) != 0) {

                        if (viewModel != null) {
                            viewModelTime = viewModel.getTime();
                        }
                        // read (viewModel.time) + ("s")
                        viewModelTimeConcatDsInt = CommonHelper.concatIntString(viewModelTime, "s");
                }
        }
        // 0x15 is a subset of 0x1d, so viewModelMax was always freshly read above whenever this
        // runs.
        if ((dirtyFlags & 0x15L) != 0) {
            this.progressBar.setMax(viewModelMax);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Shows index + 1, so a zero-based index 0 appears as the first step.
            this.progressBar.setProgress(viewModelIndexPlus);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, viewModelIndexConcatS13Max);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChallengeTime, viewModelTimeConcatDsInt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel._all
        flag 1 (0x2L): viewModel.time
        flag 2 (0x4L): viewModel.max
        flag 3 (0x8L): viewModel.index
        flag 4 (0x10L): null
    flag mapping end*/
}
