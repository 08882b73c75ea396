/*
 * Binds a five-slot layout to two variables: a TopicModel, whose current time text fills
 * actionLabel, and a click listener set on tvBut. The model is also observed as local field 0, so
 * its property-change events come back through onFieldChange and onTopicModelChanged. They set
 * dirty bits without a new setVariable. Each bit marks one cause (1 model, 2 listener, 4 time
 * text, 8 full rebind), and executeBindings updates only the views whose mask matches the
 * snapshot.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.R;
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.TopicModel;

public class FragmentGridOptionBindingImpl extends FragmentGridOptionBinding {

    /**
     * tv_topic and rv_content get slots 3 and 4 by id. actionLabel and tvBut sit in slots 1 and 2
     * and have their tags cleared in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_topic, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public FragmentGridOptionBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View rootView) {
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 5, null, sViewsWithIds));
    }

    private FragmentGridOptionBindingImpl(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single updateRegistration
        // slot used for topicModel.
        super(dataBindingComponent, rootView, 1, (RecyclerView) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        actionLabel.setTag(null);
        tvBut.setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
            // 8 is set by no other path, and both masks 13 and 10 include it, so a full rebind
            // refreshes the label and the listener together.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 101 takes the listener and id 35 the model. Each sets its own bit, announces the
        // change under the same id and requests a rebind; any other id returns false.
        if (101 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(101);
            requestRebind();
        } else if (35 == variableId) {
            TopicModel topicModel = (TopicModel) variable;
            // Moves the observation at local field 0 to the new model, so events from a previously
            // set model stop reaching onFieldChange.
            updateRegistration(0, topicModel);
            this.topicModel = topicModel;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered. Returning true tells the library that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                TopicModel changedModel = (TopicModel) object;
                return onTopicModelChanged(fieldId);
        }
        return false;
    }

    // field id 0 means all properties changed, 30 the current time text
    public final boolean onTopicModelChanged(int fieldId) {
        // A change to every property sets bit 1, the same bit as replacing the model. It falls
        // under mask 13 but not mask 10, so only actionLabel is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                // A time-text change sets only bit 4, so the mask 13 refreshes actionLabel while the
                // listener binding under mask 10 is skipped.
                this.dirtyFlags |= 4;
            }
            return true;
        }
        // Any other property id is ignored and requests no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String currentTimeStr = null;
        View.OnClickListener clickListener = this.clickListener;
        TopicModel topicModel = this.topicModel;
        // When topicModel is null, currentTimeStr stays null and actionLabel is cleared instead of
        // keeping stale text.
        if ((13 & dirtyFlags) != 0 && topicModel != null) {
            currentTimeStr = topicModel.getCurrentTimeStr();
        }
        // Example: after only setVariable(101, l) the snapshot is 2. Since 2 & 13 is 0, the label
        // is left alone, and since 2 & 10 is 2, l is set on tvBut.
        if ((10 & dirtyFlags) != 0) {
            tvBut.setOnClickListener(clickListener);
        }
        if ((13 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(actionLabel, currentTimeStr);
        }
    }
}
