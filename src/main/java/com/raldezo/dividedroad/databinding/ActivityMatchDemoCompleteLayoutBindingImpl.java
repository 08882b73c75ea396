/*
 * Binds the match-demo completion layout to a StartTrainModel. The constructor resolves eight view
 * slots through mapBindings, hands them to the parent, tags the root with this binding and queues
 * a full rebind. setModel and the model's change callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and, when any relevant
 * bit is set, writes the model's count plus a string resource into tvSubtitle.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

/**
 * Binding for the match-demo completion screen; only tvSubtitle is data-bound, every other view is
 * just looked up by id.
 */
public class ActivityMatchDemoCompleteLayoutBindingImpl extends ActivityMatchDemoCompleteLayoutBinding  {

    /**
     * Maps layout ids to slots 2 to 7. Slot 0 is the root and slot 1 is not listed here, so a new
     * id needs slot 8 or above and a larger size in the constructor's mapBindings call.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_count_down, 4);
        sViewsWithIds.put(R.id.tv_collect_diamond_count, 5);
        sViewsWithIds.put(R.id.tv_complete, 6);
        sViewsWithIds.put(R.id.tv_complete_button, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityMatchDemoCompleteLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityMatchDemoCompleteLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the parent there is one observable local field, the model watched as field
        // 0. The casts follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags that mapBindings read to locate the root and tvSubtitle.
        this.rootLayout.setTag(null);
        this.tvSubtitle.setTag(null);
        // Lets the binding be recovered from the root view later, for example through
        // DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets only the 0x8 bit, which is inside the 0xd mask, so the first executeBindings writes
        // tvSubtitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x8 alone passes every mask executeBindings tests.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns true for 101 and 35, even though the 101 setter keeps nothing. Every other id
     * returns false and changes no state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (101 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (35 == variableId) {
            setModel((com.raldezo.dividedroad.aac.viewmodel.StartTrainModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private void setModel(@Nullable com.raldezo.dividedroad.aac.viewmodel.StartTrainModel Model) {
        // Moves observation of field 0 to the new model, so its later property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.startTrainModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }
    /**
     * Ignores the handler: nothing is stored and no dirty bit is raised.
     */
    private void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        // this layout does not use the click handler
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                com.raldezo.dividedroad.aac.viewmodel.StartTrainModel model = (com.raldezo.dividedroad.aac.viewmodel.StartTrainModel) object;
                return onChangeModel(fieldId);
        }
        return false;
    }
    /**
     * Returns whether a rebind is needed. Id 0 marks the model (0x1) and id 21 marks only the
     * count (0x4). Any other property id returns false and schedules nothing.
     */
    public final boolean onChangeModel(int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot-and-clear under the lock means bits raised while views are being written stay
        // set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCountGetResourcesGetStringR0Id = null;
        com.raldezo.dividedroad.aac.viewmodel.StartTrainModel model = startTrainModel;
        int modelCount = 0;

        // 0xd is 0x1 | 0x4 | 0x8: a new model, a count change or a full rebind. A null model
        // counts as 0. A count of 3 gives "3" followed by the text of R.string.empty.
        if ((dirtyFlags & 0xdL) != 0) {
                    // read model.count
                    modelCount = (model != null) ? model.getCount() : 0;
                    // read (model.count) + (getResources().getString(R.string.empty))
                    modelCountGetResourcesGetStringR0Id = (modelCount) + (tvSubtitle.getResources().getString(R.string.empty));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, modelCountGetResourcesGetStringR0Id);
        }
    }
    // dirty flags: 0x1 model, 0x4 model.count, 0x8 rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
