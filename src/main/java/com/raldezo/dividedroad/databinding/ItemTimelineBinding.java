/*
 * Declares the binding for a timeline row. It holds five view references and one bindable
 * StudyDailyResponse, whose fields a subclass writes into the day text, the time text, the pillar
 * and a padding.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.aac.model.response.StudyDailyResponse;
import com.raldezo.dividedroad.wiget.PillarView;

public abstract class ItemTimelineBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setVariable under id 35 and read during each binding pass.
     */
    @Bindable
    public StudyDailyResponse mData;
    @NonNull
    public final PillarView pillarView;
    @NonNull
    public final RelativeLayout rlViewC;
    @NonNull
    public final AppCompatTextView tvDay;
    @NonNull
    public final AppCompatTextView tvTime;
    @NonNull
    public final View viewLine;

    /**
     * Assigns the views in argument order, so the caller must pass them in exactly this order.
     */
    public ItemTimelineBinding(Object _bindingComponent, View root, int localFieldCount
        , PillarView pillarView, RelativeLayout rlViewC, AppCompatTextView tvDay, AppCompatTextView tvTime
        , View viewLine
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.pillarView = pillarView;
        this.rlViewC = rlViewC;
        this.tvDay = tvDay;
        this.tvTime = tvTime;
        this.viewLine = viewLine;
    }
}
