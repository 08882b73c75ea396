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
    public final ImageView backImage;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final LinearLayout rankLayout;
    @NonNull
    public final RecyclerView rankList;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final View splineLeftView;
    @NonNull
    public final View splineRightView;
    @NonNull
    public final View subView;
    @NonNull
    public final TextView titleText;
    @Bindable
    public View.OnClickListener clickListener;

    public ActivitySpeedreadRankingLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  ConstraintLayout bgLayout, ConstraintLayout topLayout, ImageView backImage,
                                                  ShapeableImageView avatarImage, SmartRefreshLayout refreshLayout, LinearLayout rankLayout,
                                                  LinearLayout headLayout, LinearLayout selfLayout, RecyclerView rankList,
                                                  ClassicsFooter footer, ClassicsHeader header, View subView, TextView cityText,
                                                  TextView actionText, TextView titleText, TextView shareText, TextView rankText,
                                                  TextView resultLabel, TextView resultText, TextView updateTimeText,
                                                  TextView scoreText, View splineLeftView, View splineRightView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.avatarImage = avatarImage;
        this.refreshLayout = refreshLayout;
        this.rankLayout = rankLayout;
        this.rankList = rankList;
        this.subView = subView;
        this.cityText = cityText;
        this.actionText = actionText;
        this.titleText = titleText;
        this.shareText = shareText;
        this.rankText = rankText;
        this.resultText = resultText;
        this.scoreText = scoreText;
        this.splineLeftView = splineLeftView;
        this.splineRightView = splineRightView;
    }
}
