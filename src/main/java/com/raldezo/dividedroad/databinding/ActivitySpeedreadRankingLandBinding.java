/*
 * Holds typed references to the views of one layout: image, avatar, text, list, pull-to-refresh
 * and plain views. The subclass ActivitySpeedreadRankingLandBindingImpl finds every view into an
 * array and passes them through the constructor in a fixed order. The fields are assigned once
 * there and never change afterwards. The single bindable variable, clickListener, is written by
 * that subclass's setVariable and attached to four views in its executeBindings.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySpeedreadRankingLandBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final TextView tvLast;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final LinearLayout rankLayout;
    @NonNull
    public final RecyclerView rvRankList;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvUserId;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final View viewSplineLeft;
    @NonNull
    public final View viewSplineRight;
    @NonNull
    public final View subView;
    @NonNull
    public final TextView tvLevel;
    /**
     * Public so the subclass can read it while binding. Assigning it directly sets no dirty bit
     * and requests no rebind, so the views only pick up a new listener through setVariable.
     */
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * Arguments are positional: the subclass casts each slot of its bindings array into the
     * matching position, so reordering a parameter here without changing that cast list would hand
     * over the wrong view or the wrong type. _localFieldCount is the number of observable objects
     * the binding can track; the subclass passes 0.
     */
    public ActivitySpeedreadRankingLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  ConstraintLayout bgLayout, ConstraintLayout topLayout, ImageView ivHead,
                                                  ShapeableImageView avatarImage, SmartRefreshLayout refreshLayout, LinearLayout rankLayout,
                                                  LinearLayout headLayout, LinearLayout selfLayout, RecyclerView rvRankList,
                                                  ClassicsFooter footer, ClassicsHeader header, View subView, TextView tvCity,
                                                  TextView tvLast, TextView tvLevel, TextView tvNext, TextView tvRank,
                                                  TextView resultLabel, TextView tvScore, TextView updateTimeText,
                                                  TextView tvUserId, View viewSplineLeft, View viewSplineRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.avatarImage = avatarImage;
        this.refreshLayout = refreshLayout;
        this.rankLayout = rankLayout;
        this.rvRankList = rvRankList;
        this.subView = subView;
        this.tvCity = tvCity;
        this.tvLast = tvLast;
        this.tvLevel = tvLevel;
        this.tvNext = tvNext;
        this.tvRank = tvRank;
        this.tvScore = tvScore;
        this.tvUserId = tvUserId;
        this.viewSplineLeft = viewSplineLeft;
        this.viewSplineRight = viewSplineRight;
    }
}
