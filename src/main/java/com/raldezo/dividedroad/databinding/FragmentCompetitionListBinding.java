/*
 * Holds the views shared by the portrait and landscape competition-list layouts, stored from each
 * concrete binding's constructor. The @Nullable fields exist in only one variant.
 * FragmentCompetitionListBindingImpl passes null for horizontalScroll and rlContent, and
 * FragmentCompetitionListBindingLandImpl passes null for rlBg and scrollRoot. Code that works
 * through this base type has to null-check those four fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.mvvm.widget.MatchProgressView;

public abstract class FragmentCompetitionListBinding extends ViewDataBinding {

    @Nullable
    public final HorizontalScrollView horizontalScroll;

    @NonNull
    public final MatchProgressView progressView;

    @Nullable
    public final RelativeLayout rlBg;

    @Nullable
    public final RelativeLayout rlContent;

    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    public final ScrollView scrollRoot;

    public FragmentCompetitionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HorizontalScrollView horizontalScroll
        , MatchProgressView progressView
        , RelativeLayout rlBg
        , RelativeLayout rlContent
        , RecyclerView recyclerView
        , ScrollView scrollRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horizontalScroll = horizontalScroll;
        this.progressView = progressView;
        this.rlBg = rlBg;
        this.rlContent = rlContent;
        this.recyclerView = recyclerView;
        this.scrollRoot = scrollRoot;
    }

}
