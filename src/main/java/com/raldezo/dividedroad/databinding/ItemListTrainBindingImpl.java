/*
 * Binds one training-list row: a TrainResponse fills an image and three texts, a click listener
 * goes on the root FrameLayout, and a selection flag chooses the root's padding. setVariable
 * stores each value, sets its bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose mask matches.
 * The response is also registered in observable slot 0, so its own change notifications reach
 * onFieldChange and mark it dirty without a new setVariable call.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.library.R;

import com.raldezo.base.utils.BindUtil;
import com.raldezo.dividedroad.aac.model.response.TrainResponse;

public class ItemListTrainBindingImpl extends ItemListTrainBinding  {

    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final AppCompatImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;

    /**
     * The 1 passed to super reserves the single observable slot that updateRegistration(0, …) uses
     * for the response; mapBindings returns a five-entry array indexed like the mboundView fields.
     */
    public ItemListTrainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Each mapped view's plain tag is cleared; executeBindings later reuses the root's plain
        // tag to hold the bound response.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // A keyed tag links the root view back to this binding; it is separate from the plain tag
        // cleared above.
        root.setTag(R.id.dataBinding, this);
        // Called last so all five views are assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask tested in executeBindings,
                // so this one bit refreshes every view, and it replaces the all-ones starting
                // value.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it now, so several variables set together
        // are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the 0x20 left by the constructor until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 152 and 151 return true without storing anything or requesting a rebind; the cast
        // still throws ClassCastException for a value of another type.
        if (152 == variableId) {
            // accepted but not bound in this layout
            Boolean visible = (Boolean) variable;
        }
        else if (151 == variableId) {
            // accepted but not bound in this layout
            CharSequence displayText = (CharSequence) variable;
        }
        else if (101 == variableId) {
            // Each stored id follows the same order: keep the value, set its bit under the lock,
            // notify observers of this binding, then request a rebind.
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(101);
            requestRebind();
        }
        else if (95 == variableId) {
            this.mSelected = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(95);
            requestRebind();
        }
        else if (35 == variableId) {
            TrainResponse response = (TrainResponse) variable;
            // Registering moves the slot-0 listener from the old response to the new one, so
            // changes it announces reach onFieldChange; passing null drops the registration.
            updateRegistration(0, response);
            this.mTrain = response;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            // Unknown ids leave all state alone and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                TrainResponse response = (TrainResponse) object;
                return onChangeTrain(fieldId);
        }
        return false;
    }

    public final boolean onChangeTrain(int fieldId) {
        // Only notifications with field id 0 dirty the response; any other id returns false, so no
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setVariable call during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence trainBeanDifficultyText = null;
        String trainBeanImageUrl = null;
        View.OnClickListener clickListener = this.mClickListener;
        String trainBeanDetail = null;
        Boolean selected = this.mSelected;
        String trainBeanCompleteTime = null;
        TrainResponse response = this.mTrain;
        float selectedBoolean0I10S0 = 0f;
        boolean selectedBoolean0 = false;

        // Runs for a new selection or a full rebind; safeUnbox turns a null selection into false.
        if ((dirtyFlags & 0x30L) != 0) {
            // read selected.booleanValue()
            selectedBoolean0 = safeUnbox(selected);
        if((dirtyFlags & 0x30L) != 0) {
            if(selectedBoolean0) {
                    // These branch bits go only to the local copy, so they last just for this
                    // pass.
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

            // read selected.booleanValue() ? @dimen/dp_10 : @dimen/dp_0
            selectedBoolean0I10S0 = mboundView0.getResources().getDimension(selectedBoolean0
                    ? com.raldezo.dividedroad.R.dimen.dp_10 : com.raldezo.dividedroad.R.dimen.dp_0);
        }
        // Values come from the response only when it or a full rebind is dirty; with a null
        // response all four stay null and the views are set from null.
        if ((dirtyFlags & 0x21L) != 0) {
                if (response != null) {
                    // read response.detail
                    trainBeanDetail = response.getDetail();
                    // read response.difficultyText
                    trainBeanDifficultyText = response.getDifficultyText();
                    // read response.imageUrl
                    trainBeanImageUrl = response.getImageUrl();
                    // read response.completeTime
                    trainBeanCompleteTime = response.getCompleteTime();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Runs for a new listener or a full rebind; a null listener is passed to
            // setOnClickListener as is.
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The root's plain tag holds the bound response, so code given the root view can read
            // the item back with getTag().
            this.mboundView0.setTag(response);
            BindUtil.loadImageWithRadius(this.mboundView1, trainBeanImageUrl, null, null);
            TextViewBindingAdapter.setText(this.mboundView2, trainBeanDetail);
            TextViewBindingAdapter.setText(this.mboundView3, trainBeanDifficultyText);
            TextViewBindingAdapter.setText(this.mboundView4, trainBeanCompleteTime);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Example: selected = true applies getDimension(dp_10), in pixels, to all four sides;
            // false or null applies dp_0.
            ViewBindingAdapter.setPadding(this.mboundView0, selectedBoolean0I10S0);
        }
    }
    // dirty bits: 0x1 response, 0x8 click listener, 0x10 selected, 0x20 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
