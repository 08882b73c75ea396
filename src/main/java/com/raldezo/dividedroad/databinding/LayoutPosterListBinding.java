/*
 * Holds the action text view and cover-flow list, plus the bindable list model and click listener
 * that LayoutPosterListBindingImpl applies to them.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.wiget.RecyclerCoverFlow;
import com.raldezo.dividedroad.aac.viewmodel.ListModel;

public abstract class LayoutPosterListBinding extends ViewDataBinding {

    /**
     * Fed to the cover-flow's PosterAdapter each time the model bit or the full-refresh bit is
     * set.
     */
    @Bindable
    public  ListModel mListModel;
    /**
     * Installed only on actionView; the cover-flow never receives it.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    public LayoutPosterListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvListMore, RecyclerCoverFlow recyclerCoverFlow) {
        super(_bindingComponent, _root, _localFieldCount);
                this.actionView = tvListMore;
                this.coverFlow = recyclerCoverFlow;
            }

    @NonNull
    public final  TextView actionView;
    @NonNull
    public final  RecyclerCoverFlow coverFlow;
}
