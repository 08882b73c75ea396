/*
 * Binds a ListModel to one text view. setVariable stores the model and registers for its changes,
 * and onFieldChange turns change callbacks into dirty bits. executeBindings copies and clears
 * those bits under a lock, then sets the text to the finish or the manage string according to the
 * model's del flag. The bits are 0x1 for a new or wholly changed model, 0x4 for a change to del
 * and 0x8 for a full refresh.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldezo.dividedroad.R;

public class ActivityFavoriteBindingImpl extends ActivityFavoriteBinding  {

    /**
     * Maps layout ids to slots of the bindings array. Slot 0 is the root, and slot 1, which has no
     * entry here, is the action text view found by its layout tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.csl_title, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.tv_base_title, 4);
        sViewsWithIds.put(R.id.frag, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of six slots; slots 2 to 5 are found by id through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the ListModel, registered as field 0. Slot
        // 3, the view with id img_back, is passed as imageView, and slot 1 is passed as tvDel,
        // which the parent keeps as actionText.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The tag on this view only served to locate it, so it is cleared once the reference is
        // held; the root in slot 0 gets the same treatment below.
        this.actionText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit, so this narrows them to 0x8 and
        // schedules the first pass that writes the action text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 35 is the list model, 101 the click handler
        if (35 == variableId) {
            com.raldezo.dividedroad.aac.viewmodel.ListModel listModel = (com.raldezo.dividedroad.aac.viewmodel.ListModel) variable;
            // Registering as local field 0 routes this model's change callbacks to onFieldChange.
            updateRegistration(0, listModel);
            this.mListModel = listModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        }
        else if (101 == variableId) {
            // the click handler is not bound in this layout
        }
        else {
            // An unknown id returns false, so the caller can tell that this layout has no such
            // variable; id 101 still returns true without storing anything.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ListModel registered in setVariable; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeListModel(fieldId);
        }
        return false;
    }
    // field 0 is the whole model, field 46 its del property
    public final boolean onChangeListModel(int fieldId) {
        // A whole-model change is treated like a new model (0x1), while a del change sets only
        // 0x4. Either case returns true to ask for a rebind, and any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean listModelDel = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxActionTextAndroidStringStrFinishAndroidStringStrManage = null;
        com.raldezo.dividedroad.aac.viewmodel.ListModel listModel = mListModel;

        // 0xd is 0x1 | 0x4 | 0x8, that is, a new model, a del change or a full refresh. For
        // example, a del change alone leaves 0x4, and 0x4 & 0xd is 4, so the text is recomputed.
        if ((dirtyFlags & 0xdL) != 0) {



                // With no model, del stays false and the manage string is shown.
                if (listModel != null) {
                    // read listModel.del
                    listModelDel = listModel.getDel();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (listModelDel) {
                        // 0x20 and 0x10 only record, in the local copy, which branch was taken;
                        // nothing below reads them.
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read listModel.del ? @string/str_finish : @string/str_manage
                androidxDatabindingViewDataBindingSafeUnboxActionTextAndroidStringStrFinishAndroidStringStrManage = ((listModelDel) ? (this.actionText.getResources().getString(R.string.str_finish)) : (this.actionText.getResources().getString(R.string.str_manage)));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This is the same mask as above, so the text is set exactly when it has just been
            // computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, androidxDatabindingViewDataBindingSafeUnboxActionTextAndroidStringStrFinishAndroidStringStrManage);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
