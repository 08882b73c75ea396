/*
 * Binds a click listener and an observable StartTrainModel to one layout: the back and close
 * images get the listener, and two text views show the model's count followed by a string
 * resource. Inputs only set bits in dirtyFlags and request a rebind. executeBindings then
 * snapshots the bits and updates only the views whose inputs changed. The bits are: 1 for a new or
 * fully changed model, 2 for the listener, 4 for a model property, and 8 for a full invalidation.
 */
package com.raldezo.dividedroad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldezo.base.R;
import com.raldezo.dividedroad.aac.viewmodel.StartTrainModel;

public class ActivityStartTrainLayoutBindingImpl extends ActivityStartTrainLayoutBinding {
    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    // Bit set of bindings that still need to be applied
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // Slots 0 to 4 have no entry here: they are the root, close image, back image, count text
        // and hint text, the views whose tags the constructor clears.
        idIndexMap.put(R.id.tv_title, 5);
        idIndexMap.put(com.raldezo.dividedroad.R.id.iv_count_down, 6);
        idIndexMap.put(com.raldezo.dividedroad.R.id.tv_stop_count_down, 7);
        idIndexMap.put(com.raldezo.dividedroad.R.id.scroll_view, 8);
        idIndexMap.put(com.raldezo.dividedroad.R.id.rl_content_root, 9);
        idIndexMap.put(com.raldezo.dividedroad.R.id.ll_left, 10);
        idIndexMap.put(com.raldezo.dividedroad.R.id.ll_right, 11);
        idIndexMap.put(com.raldezo.dividedroad.R.id.rl_left_guide, 12);
        idIndexMap.put(com.raldezo.dividedroad.R.id.rl_right_guide, 13);
        idIndexMap.put(com.raldezo.dividedroad.R.id.tv_count_down, 14);
        idIndexMap.put(com.raldezo.dividedroad.R.id.tv_last_count_down, 15);
    }

    public ActivityStartTrainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots is one past the highest index, 15, in idIndexMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, idIndexMap));
    }

    private ActivityStartTrainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1],
            (AppCompatImageView) bindings[6], (LinearLayout) bindings[10], (LinearLayout) bindings[11],
            (RelativeLayout) bindings[9], (RelativeLayout) bindings[12], (RelativeLayout) bindings[13],
            (ScrollView) bindings[8], (AppCompatTextView) bindings[3],
            (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7],
            (AppCompatTextView) bindings[5], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]);
        backImage.setTag(null);
        closeImage.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        countText.setTag(null);
        hintText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so changes made while binding set bits for
            // the next pass.
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // These locals shadow the view fields of the same names, which is why the views are
        // reached through this. below.
        String hintText = null;
        String countText = null;
        View.OnClickListener listener = clickListener;
        StartTrainModel model = trainModel;
        // 0xa is bits 2 and 8, so the two images get the listener on a listener change or a full
        // rebind.
        if ((localDirtyFlags & 0xaL) != 0) {
            backImage.setOnClickListener(listener);
            closeImage.setOnClickListener(listener);
        }
        // 0xd is bits 1, 4 and 8, and a null model counts as 0. For example, with getCount()
        // returning 5, countText becomes 5 followed by the text of R.string.s, and hintText
        // becomes 5 followed by the text of R.string.empty.
        if ((localDirtyFlags & 0xdL) != 0) {
            int count = model != null ? model.getCount() : 0;
            hintText = count + this.hintText.getResources().getString(com.raldezo.dividedroad.R.string.empty);
            countText = count + this.countText.getResources().getString(com.raldezo.dividedroad.R.string.s);
        }
        // Repeats the same mask so the texts are set only when they were rebuilt above; otherwise
        // the null locals would blank them.
        if ((localDirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.countText, countText);
            TextViewBindingAdapter.setText(this.hintText, hintText);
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
            // Replaces the flags with bit 8, which both masks in executeBindings include, so every
            // bound view is refreshed.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        StartTrainModel model = (StartTrainModel) observable;
        return onChangeTrainModel(fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = false;
        if (101 == variableId) {
            clickListener = (View.OnClickListener) value;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(101);
            requestRebind();
            return true;
        }
        if (35 == variableId) {
            // Re-registers the observer on the new model as local field 0 so its changes reach
            // onFieldChange. A null value drops the old registration.
            updateRegistration(0, (StartTrainModel) value);
            trainModel = (StartTrainModel) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            return true;
        }
        return handled;
    }

    public final boolean onChangeTrainModel(int fieldId) {
        // Field 0 is the whole-object change and shares bit 1 with a new model; field 21 sets bit
        // 4. Both lead to the count texts being rebuilt, and any other field returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        if (fieldId == 21) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
}
