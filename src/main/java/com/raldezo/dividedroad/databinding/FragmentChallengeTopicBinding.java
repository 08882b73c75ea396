package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.mvvm.widget.ReadingLoadingView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for the challenge topic layout. It exposes selected views and a bindable click
 * listener.
 */
public abstract class FragmentChallengeTopicBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView resultText;

    @NonNull
    public final ReadingLoadingView loadingView;

    @Bindable
    public View.OnClickListener clickListener;

    /**
     * Most parameters are kept only to match the layout; seven of them are stored. Fields are
     * assigned from parameters by position, so the two lists must stay in step with the Impl's
     * casts.
     */
    public FragmentChallengeTopicBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clErrorLayout, ConstraintLayout contentLayout,
        ImageView ivBackground, ImageView imageBack, SmartRefreshLayout refreshLayout,
        LinearLayout llLayoutHead, LinearLayout llInfo, LinearLayout actionLayout,
        LinearLayout llResult, ClassicsFooter footLayout, ClassicsHeader headLayout,
        TextView actionText, TextView mailSentText, TextView tvMethod, TextView tvMyCrystalNumber,
        TextView clPayView, TextView tvPayCrystalNumber, TextView resultText, TextView tvTarget,
        TextView titleText, ReadingLoadingView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = contentLayout;
        this.imageView = imageBack;
        this.refreshLayout = refreshLayout;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.resultText = clPayView;
        this.loadingView = loadingView;
    }
}
