/*
 * Abstract holder for a challenge topic layout with a refresh container, a loading view, a pay
 * section, an action row and a root layout, plus a bindable click listener. The subclass passes in
 * every view in a fixed order, and this class keeps the ones callers use.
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

import com.raldezo.dividedroad.mvvm.widget.ReadingLoadingView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentChallengeTopicBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clPay;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final SmartRefreshLayout layRefresh;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView tvPayCrystalInfo;

    @NonNull
    public final ReadingLoadingView viewLoading;

    /**
     * Assigned through the subclass's setVariable, which attaches it to the image, action layout
     * and action text.
     */
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * The same view object that the subclass also holds as contentLayout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The subclass must pass views in exactly this parameter order. Only the fields assigned below
     * can be reached by callers.
     */
    public FragmentChallengeTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clErrorLayout,
      ConstraintLayout clPay,
      ImageView ivBackground,
      ImageView imageView,
      SmartRefreshLayout layRefresh,
      LinearLayout llLayoutHead,
      LinearLayout llInfo,
      LinearLayout actionLayout,
      LinearLayout llResult,
      ClassicsFooter footLayout,
      ClassicsHeader headLayout,
      TextView actionText,
      TextView mailSentText,
      TextView tvMethod,
      TextView tvMyCrystalNumber,
      TextView tvPayCrystalInfo,
      TextView tvPayCrystalNumber,
      TextView resultText,
      TextView tvTarget,
      TextView titleText,
      ReadingLoadingView viewLoading, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPay = clPay;
    this.imageView = imageView;
    this.layRefresh = layRefresh;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.tvPayCrystalInfo = tvPayCrystalInfo;
    this.viewLoading = viewLoading;
    this.rootLayout = rootLayout;
  }
}
