package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCoursePlanLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCourse1;

  @NonNull
  public final TextView btnGallery;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnPhoto;

  @NonNull
  public final TextView btnStudy;

  @NonNull
  public final ImageView ivPaper;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivStuCalendar;

  @NonNull
  public final ImageView ivStudySum;

  @NonNull
  public final ImageView ivSubSum;

  @NonNull
  public final ImageView ivTrain;

  @NonNull
  public final LinearLayout layMyWrong;

  @NonNull
  public final LinearLayout llStuClock;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvMinePrize;

  @NonNull
  public final TextView tvPaper;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvStudySum;

  @NonNull
  public final TextView tvSubSum;

  @NonNull
  public final TextView tvTodayClockIn;

  @NonNull
  public final TextView tvTrain;

  @NonNull
  public final TextView tvUploadRecording;

  @NonNull
  public final com.raldezo.dividedroad.wiget.headrv.WrapRecyclerView wrapRecyclerview;

  /**
   * These fields start null and are protected so a subclass setter can write them. Each getter
   * returns its field as stored.
   */
  @Bindable
  protected java.lang.Object mDataBean;

  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Typed as Object, so a getter result must be cast by the caller to whatever type it expects.
   */
  @Bindable
  protected java.lang.Object mDataBean2;

  @Bindable
  protected java.lang.Object mDataBean3;

  /**
   * Declares final references to twenty-seven views of one layout, among them a SmartRefreshLayout
   * and a WrapRecyclerView. It also declares four bindable variables: three untyped beans and a
   * click listener. The protected constructor stores every view once, and a subclass supplies
   * them. The variable getters are concrete and return the protected fields. The setters are
   * abstract, so how a new value is stored and whether a rebind follows is left to the subclass.
   */
  protected FragmentCoursePlanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout,
      TextView btnCancel,
      TextView btnCourse1,
      TextView btnGallery,
      TextView btnOk,
      TextView btnPhoto,
      TextView btnStudy,
      ImageView ivPaper,
      ImageView ivRule,
      ImageView ivStuCalendar,
      ImageView ivStudySum,
      ImageView ivSubSum,
      ImageView ivTrain,
      LinearLayout layMyWrong,
      LinearLayout llStuClock,
      LinearLayout llSwitch,
      SmartRefreshLayout smartRefreshLayout,
      TextView tvAlbum,
      TextView tvMinePrize,
      TextView tvPaper,
      TextView tvRule,
      TextView tvStudySum,
      TextView tvSubSum,
      TextView tvTodayClockIn,
      TextView tvTrain,
      TextView tvUploadRecording,
      com.raldezo.dividedroad.wiget.headrv.WrapRecyclerView wrapRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnCancel = btnCancel;
    this.btnCourse1 = btnCourse1;
    this.btnGallery = btnGallery;
    this.btnOk = btnOk;
    this.btnPhoto = btnPhoto;
    this.btnStudy = btnStudy;
    this.ivPaper = ivPaper;
    this.ivRule = ivRule;
    this.ivStuCalendar = ivStuCalendar;
    this.ivStudySum = ivStudySum;
    this.ivSubSum = ivSubSum;
    this.ivTrain = ivTrain;
    this.layMyWrong = layMyWrong;
    this.llStuClock = llStuClock;
    this.llSwitch = llSwitch;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAlbum = tvAlbum;
    this.tvMinePrize = tvMinePrize;
    this.tvPaper = tvPaper;
    this.tvRule = tvRule;
    this.tvStudySum = tvStudySum;
    this.tvSubSum = tvSubSum;
    this.tvTodayClockIn = tvTodayClockIn;
    this.tvTrain = tvTrain;
    this.tvUploadRecording = tvUploadRecording;
    this.wrapRecyclerview = wrapRecyclerview;
  }

  /**
   * A subclass implementation is expected to store the value in mDataBean, because getDataBean
   * reads only that field.
   */
  public abstract void setDataBean(@Nullable java.lang.Object dataBean);

  @Nullable
  public java.lang.Object getDataBean() {
    return mDataBean;
  }

  /**
   * Likewise backs getListener through mListener. Null is allowed, as the annotation marks.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  /**
   * Backs getDataBean2 through mDataBean2.
   */
  public abstract void setDataBean2(@Nullable java.lang.Object dataBean2);

  @Nullable
  public java.lang.Object getDataBean2() {
    return mDataBean2;
  }

  /**
   * Backs getDataBean3 through mDataBean3.
   */
  public abstract void setDataBean3(@Nullable java.lang.Object dataBean3);

  @Nullable
  public java.lang.Object getDataBean3() {
    return mDataBean3;
  }
}
