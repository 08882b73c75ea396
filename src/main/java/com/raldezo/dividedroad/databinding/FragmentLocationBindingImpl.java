/*
 * Binds two list views and a commit text view to three variables: a first and a second ListModel
 * and a click listener. setVariable sends each id to a setter that stores the value, sets that
 * variable's dirty bit, notifies observers and schedules a rebind. Both models are also
 * registered, so their own change events set the same bits through onFieldChange. executeBindings
 * takes and clears the bits under the lock, then refreshes only the views whose mask overlaps
 * them. rvCity is bound from the first model, rvProvince from the second, and tvCommit gets the
 * listener, which both lists also receive.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.R;

public class FragmentLocationBindingImpl extends FragmentLocationBinding {

    /**
     * Slots 1 to 3 are not listed here. mapBindings finds those views, rvProvince, rvCity and
     * tvCommit, by their binding tags, and they are the views whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_location, 4);
        sViewsWithIds.put(R.id.tv_location_status, 5);
        sViewsWithIds.put(R.id.iv_location_status, 6);
        sViewsWithIds.put(R.id.fl_btn, 7);
        sViewsWithIds.put(R.id.tv_reset, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: 0 for firstModel and 1 for secondModel, matching
        // the updateRegistration calls.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // The root ConstraintLayout is kept here because the superclass has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These three views carry bindings, so their lookup tags are cleared once captured.
        this.rvCity.setTag(null);
        this.rvProvince.setTag(null);
        this.tvCommit.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone overlaps every mask in executeBindings (0xd, 0xe and 0xc), so the
                // first pass binds all three views.
                mDirtyFlags = 0x8L;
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
        // Example: id 36 reaches setFirstModel and id 35 reaches setSecondModel. Both store a
        // ListModel, so passing the wrong id swaps the two lists.
        if (36 == variableId) {
            setFirstModel((com.raldezo.dividedroad.aac.viewmodel.ListModel) variable);
        }
        else if (101 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (35 == variableId) {
            setSecondModel((com.raldezo.dividedroad.aac.viewmodel.ListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private void setFirstModel(@Nullable com.raldezo.dividedroad.aac.viewmodel.ListModel FirstModel) {
        // Registering slot 0 replaces the listener on any earlier model with one on the new model.
        // From then on its changes set 0x1 through onChangeFirstModel.
        updateRegistration(0, FirstModel);
        this.mFirstModel = FirstModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 36, that setVariable routes here, so observers see the change under
        // that id.
        notifyPropertyChanged(36);
        // Only schedules executeBindings, so several setter calls in a row collapse into one pass.
        super.requestRebind();
    }
    private void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // The listener is not registered because nothing observes it. Only this setter sets bit
        // 0x4.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    private void setSecondModel(@Nullable com.raldezo.dividedroad.aac.viewmodel.ListModel SecondModel) {
        // Slot 1 here must match case 1 in onFieldChange, or changes in the second model would set
        // the wrong bit.
        updateRegistration(1, SecondModel);
        this.mSecondModel = SecondModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 0 for the first model, 1
        // for the second.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstModel((com.raldezo.dividedroad.aac.viewmodel.ListModel) object, fieldId);
            case 1 :
                return onChangeSecondModel((com.raldezo.dividedroad.aac.viewmodel.ListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstModel(com.raldezo.dividedroad.aac.viewmodel.ListModel FirstModel, int fieldId) {
        // Only a whole-object change (field id 0) counts. Any other field id returns false and
        // sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondModel(com.raldezo.dividedroad.aac.viewmodel.ListModel SecondModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and zeroed inside one lock. A setter that runs during this pass then
        // sets fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass sees the same values.
        com.raldezo.dividedroad.aac.viewmodel.ListModel firstModel = mFirstModel;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.raldezo.dividedroad.aac.viewmodel.ListModel secondModel = mSecondModel;

        if ((dirtyFlags & 0xfL) != 0) {
        }
        // 0xd is first model, listener and full. Example: changing only the second model (0x2)
        // leaves rvCity untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            BindUtil.bindNormalList(this.rvCity, firstModel, null, clickListener);
        }
        // 0xe is second model, listener and full rebind. Example: a change to only the first model
        // (0x1) leaves rvProvince untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            BindUtil.bindNormalList(this.rvProvince, secondModel, null, clickListener);
        }
        // 0xc is listener and full rebind only, so a model change never resets tvCommit's
        // listener.
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvCommit.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstModel
        flag 1 (0x2L): secondModel
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
