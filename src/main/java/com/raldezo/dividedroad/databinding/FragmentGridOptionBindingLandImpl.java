/*
 * Applies the same binding logic as FragmentGridOptionBindingImpl over the same five slots: a
 * TopicModel observed at local field 0 feeds its current time text to actionLabel, and a click
 * listener goes to tvBut. setVariable and the model's change events set dirty bits under the lock
 * (1 model, 2 listener, 4 time text, 8 full rebind). executeBindings snapshots those bits and
 * updates only the views whose mask matches.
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

public class FragmentGridOptionBindingLandImpl extends FragmentGridOptionBinding {

    /**
     * Only tv_topic and rv_content are found by id here. Slots 1 and 2 hold actionLabel and tvBut.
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
    /**
     * -1 leaves every bit pending until the constructor's invalidateAll replaces it with 8.
     */
    public long dirtyFlags = -1;

    public FragmentGridOptionBindingLandImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View rootView) {
        // The count 5 covers slot 4, the highest index used.
        this(dataBindingComponent, rootView, ViewDataBinding.mapBindings(dataBindingComponent, rootView, 5, null, sViewsWithIds));
    }

    private FragmentGridOptionBindingLandImpl(DataBindingComponent dataBindingComponent, View rootView, Object[] bindings) {
        // Slot 3 (tv_topic) becomes tvTopic. It is never bound, only exposed.
        super(dataBindingComponent, rootView, 1, (RecyclerView) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        actionLabel.setTag(null);
        tvBut.setTag(null);
        // Registers this binding under the library's dataBinding key so it can be recovered from
        // rootView.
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
            // Replacing the flags with 8 rather than OR-ing is enough, since masks 13 and 10 both
            // contain bit 8.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (101 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(101);
            requestRebind();
        } else if (35 == variableId) {
            TopicModel topicModel = (TopicModel) variable;
            // The registration moves to the new model before the field is assigned. Later property
            // events from that model arrive as local field 0.
            updateRegistration(0, topicModel);
            this.topicModel = topicModel;
            synchronized (this) {
                dirtyFlags |= 1;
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
        // Any local field other than 0 returns false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                TopicModel changedModel = (TopicModel) object;
                return onTopicModelChanged(fieldId);
        }
        return false;
    }

    // field id 0 means all properties changed, 30 the current time text
    public final boolean onTopicModelChanged(int fieldId) {
        // Bit 1 is shared with a model replacement, so a whole-model change refreshes actionLabel
        // but not the listener.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                // Bit 4 limits the update to actionLabel and leaves the click listener untouched.
                dirtyFlags |= 4;
            }
            return true;
        }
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
        // Example: invalidateAll then setVariable(35, m) gives 8 | 1 = 9. Since 9 & 13 is nonzero,
        // m's time text is read and shown, and since 9 & 10 is 8, tvBut also gets the current
        // listener.
        if ((13 & dirtyFlags) != 0 && topicModel != null) {
            currentTimeStr = topicModel.getCurrentTimeStr();
        }
        if ((10 & dirtyFlags) != 0) {
            tvBut.setOnClickListener(clickListener);
        }
        if ((13 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(actionLabel, currentTimeStr);
        }
    }
}
