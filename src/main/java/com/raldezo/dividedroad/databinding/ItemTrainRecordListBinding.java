/*
 * Declares the binding for a training-record row. It keeps the start-time, end-time and count text
 * views and a bindable TrainRecordEntity, which a subclass writes into them.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.mvvm.entity.TrainRecordEntity;

public abstract class ItemTrainRecordListBinding extends ViewDataBinding {
    /**
     * Set through a subclass's setVariable; it stays null until a record is bound.
     */
    @Bindable
    public TrainRecordEntity mTrainRecord;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvTrainCount;

    /**
     * The root LinearLayout comes first in the argument list, before the three text views that are
     * stored.
     */
    public ItemTrainRecordListBinding(Object _bindingComponent, View root, int localFieldCount
        , LinearLayout rootLayout, TextView tvStartTime, TextView tvEndTime, TextView tvTrainCount
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.tvStartTime = tvStartTime;
        this.tvEndTime = tvEndTime;
        this.tvTrainCount = tvTrainCount;
    }
}
