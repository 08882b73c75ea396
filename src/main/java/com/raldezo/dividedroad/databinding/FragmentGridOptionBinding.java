package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.mvvm.ui.speedread.vm.TopicModel;

/**
 * Exposes topicModel and clickListener as bindable variables; only actionLabel and tvBut are
 * driven by them in the shown implementations.
 */
public abstract class FragmentGridOptionBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionLabel;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TextView tvBut;
    @NonNull
    public final TextView tvTopic;
    /**
     * The implementations observe this model, so a change to its time text updates actionLabel
     * without a fresh setVariable.
     */
    @Bindable
    public TopicModel topicModel;
    @Bindable
    public View.OnClickListener clickListener;


    public FragmentGridOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContent, TextView actionLabel, TextView tvBut, TextView tvTopic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContent = rvContent;
        this.actionLabel = actionLabel;
        this.tvBut = tvBut;
        this.tvTopic = tvTopic;
    }
}
