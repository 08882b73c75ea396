/*
 * Binds a StartTrainModel and a click listener to the match demo layout. setVariable stores either
 * value, sets a bit in mDirtyFlags and requests a rebind. onFieldChange sets bits when the
 * observed model reports a change. executeBindings later takes and clears the bits under the
 * object lock, then updates only the parts whose bits were set: the back image's click listener
 * and the count text. The flag word is touched only inside synchronized(this) blocks, while view
 * updates run outside them.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class AcitivityMatchDemoLayoutBindingImpl extends AcitivityMatchDemoLayoutBinding  {

    /**
     * Maps ids of views that have no bound expression to their slots 3 to 9 in the 10-slot
     * bindings array. Slots 0 to 2 hold the root and the views found through their binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_count_down, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.rl_content_root, 5);
        sViewsWithIds.put(R.id.ll_left, 6);
        sViewsWithIds.put(R.id.ll_right, 7);
        sViewsWithIds.put(R.id.rl_left_guide, 8);
        sViewsWithIds.put(R.id.rl_right_guide, 9);
    }
    /**
     * The root LinearLayout, taken from slot 0. It has no field in the parent class.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root view and fills 10 slots. It uses sViewsWithIds for the views that
     * have plain ids.
     */
    public AcitivityMatchDemoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    /**
     * The local field count of 1 matches the single observed object, which is the view model
     * registered at index 0. Slots go to the parent in its parameter order: for example, slot 1
     * becomes backImage and slot 2 becomes countText.
     */
    private AcitivityMatchDemoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The binding tags are cleared once the views are located. setRootTag then links the root
        // view to this binding.
        this.backImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the views show the initial values without any variable being
        // set.
        invalidateAll();
    }

    /**
     * Replaces every bit with 0x8 alone. 0x8 falls inside both masks used in executeBindings (0xd
     * and 0xa), so the next pass updates every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setVariable, field change or invalidate until executeBindings zeroes the
     * word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false and changes nothing for any variable id other than the two handled here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 101: click listener variable
        if (101 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        // 35: view model variable
        else if (35 == variableId) {
            com.raldezo.dividedroad.aac.viewmodel.StartTrainModel viewModel = (com.raldezo.dividedroad.aac.viewmodel.StartTrainModel) variable;
            // Moves the observer at local slot 0 to the new model, so its later notifications
            // arrive at onFieldChange with localFieldId 0.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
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

    /**
     * Only local slot 0 exists. A true result tells the base class to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                com.raldezo.dividedroad.aac.viewmodel.StartTrainModel viewModel = (com.raldezo.dividedroad.aac.viewmodel.StartTrainModel) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    /**
     * Field id 0 (everything) sets bit 0x1, and id 21 sets bit 0x4. Both bits are inside 0xd, so
     * either one refreshes the count text. Any other id returns false, and nothing is redrawn.
     */
    public final boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            // any property of the view model
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 21: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and then zeroes the flags inside the lock. A change that arrives during the view
     * updates therefore sets a fresh bit for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountText = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        int viewModelCount = 0;
        com.raldezo.dividedroad.aac.viewmodel.StartTrainModel viewModel = mViewModel;

        // 0xd combines the model bit, property 21 and invalidate-all.
        if ((dirtyFlags & 0xdL) != 0) {
                // With no model the count stays 0, so the text is built from 0.
                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getCount();
                }

                // Joins the count with the string resource R.string.empty. For example, a count of
                // 7 gives "7" followed by that resource's text.
                viewModelCountText = (viewModelCount) + (countText.getResources().getString(R.string.empty));
        }
        // 0xa combines a new click listener with invalidate-all.
        if ((dirtyFlags & 0xaL) != 0) {
            this.backImage.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelCountText);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces the value with 0x8
     * before any bind runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): viewModel property 21
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
