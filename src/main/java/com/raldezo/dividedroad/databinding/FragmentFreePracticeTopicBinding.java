/*
 * Abstract ViewDataBinding that keeps final references to six of its views, among them a
 * SmartRefreshLayout, a RecyclerView and a ReadingLoadingView, plus a bindable click listener. The
 * views are assigned once from constructor arguments. mClickListener is not set by the
 * constructor, so it starts out null.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.mvvm.widget.ReadingLoadingView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFreePracticeTopicBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final SmartRefreshLayout srlLayout;
    @Nullable
    public final LinearLayout llEmpty;
    @NonNull
    public final RecyclerView rcvContent;
    @Nullable
    public final TextView tvEmpty;
    @NonNull
    public final ReadingLoadingView loadingView;
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * A subclass must pass its slot array in exactly this parameter order. A view of the wrong
     * type here fails at that subclass's cast.
     */
    public FragmentFreePracticeTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout basaltConsLayout
        , ConstraintLayout clResult
        , ImageView ivImage
        , ImageView ivBack
        , SmartRefreshLayout srlLayout
        , LinearLayout llEmpty
        , RecyclerView rcvContent
        , ClassicsFooter srlLayoutFoot
        , ClassicsHeader srlLayoutHeader
        , TextView tvEmpty
        , TextView tvAnswer
        , TextView tvBack
        , TextView tvResolve
        , TextView tvResult
        , TextView tvShow
        , TextView tvTitle
        , ReadingLoadingView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.srlLayout = srlLayout;
        this.llEmpty = llEmpty;
        this.rcvContent = rcvContent;
        this.tvEmpty = tvEmpty;
        this.loadingView = loadingView;
    }
}
