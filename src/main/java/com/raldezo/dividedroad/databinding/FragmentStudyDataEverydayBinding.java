/*
 * Gives the everyday study-data screen typed, non-null handles to its views: charts, three plan
 * views, two lists, empty-state containers and labels. A generated subclass finds the views in the
 * inflated hierarchy and passes them by position into the constructor, which assigns each final
 * field once. Nothing here binds data; callers fill the views themselves through these fields.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.mvvm.widget.CircleAccuracyView;
import com.raldezo.dividedroad.mvvm.widget.CirclePercentView;
import com.raldezo.dividedroad.mvvm.widget.Plan2View;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract so that the subclass can supply the rebind and dirty-flag logic while clients depend
 * only on the fields declared here.
 */
public abstract class FragmentStudyDataEverydayBinding extends ViewDataBinding {

     /**
      * Filled from the view whose id is ca_accuracy, which is slot 10 in the subclass's lookup
      * array, not from an id that matches this field's name.
      */
     @NonNull
     public final CircleAccuracyView circleAccuracyView;

     @NonNull
     public final CirclePercentView circlePercentView;

     @NonNull
     public final ConstraintLayout clAnswerData;

     @NonNull
     public final ConstraintLayout clNotDataAnswer;

     @NonNull
     public final ConstraintLayout clNotDataLearning;

     @NonNull
     public final ConstraintLayout clNotDataSubject;

     /**
      * Receives slot 0, the root of the inflated layout, so this pull-to-refresh container holds
      * every other view here.
      */
     @NonNull
     public final SmartRefreshLayout refreshLayout;

     @NonNull
     public final Plan2View planView1;

     @NonNull
     public final Plan2View planView2;

     @NonNull
     public final Plan2View planView3;

     @NonNull
     public final RecyclerView rvAnswer;

     @NonNull
     public final RecyclerView rvLearning;

     @NonNull
     public final AppCompatTextView tvAnswerDetail;

     @NonNull
     public final AppCompatTextView tvLearningTime1;

     @NonNull
     public final AppCompatTextView tvLearningTime2;

     @NonNull
     public final AppCompatTextView tvLearningTime3;

     @NonNull
     public final AppCompatTextView tvLearningTimeDetail;

     @NonNull
     public final AppCompatTextView tvProportionAnswerDetail;

     @NonNull
     public final AppCompatTextView tvProportionLearningTime;

     @NonNull
     public final AppCompatTextView tvProportionSubject;

     @NonNull
     public final AppCompatTextView tvSubjectDetail;

    /**
     * Arguments are matched by position and many share the type AppCompatTextView. Swapping two of
     * them in the caller still compiles but points each field at the wrong label, so the order
     * must match the casts in the subclass constructor exactly.
     */
    public FragmentStudyDataEverydayBinding(Object _bindingComponent, View _root, int _localFieldCount,
          CircleAccuracyView circleAccuracyView, CirclePercentView circlePercentView,
          ConstraintLayout clAnswerData, ConstraintLayout clNotDataAnswer,
          ConstraintLayout clNotDataLearning, ConstraintLayout clNotDataSubject,
          SmartRefreshLayout refreshLayout, Plan2View planView1, Plan2View planView2,
          Plan2View planView3, RecyclerView rvAnswer, RecyclerView rvLearning,
          ClassicsFooter srlLayoutFoot, ClassicsHeader srlLayoutHeader,
          AppCompatTextView tvAnswerDetail, AppCompatTextView tvBottom,
          AppCompatTextView tvLearningTime1, AppCompatTextView tvLearningTime2,
          AppCompatTextView tvLearningTime3, AppCompatTextView tvLearningTimeDetail,
          AppCompatTextView tvProportionAnswerDetail, AppCompatTextView tvProportionLearningTime,
          AppCompatTextView tvProportionSubject, AppCompatTextView tvSubjectDetail) {
        // The parent keeps the component and the root and sizes its observer table from the local
        // field count. The subclass passes 0 because it tracks no observable objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.circleAccuracyView = circleAccuracyView;
        this.circlePercentView = circlePercentView;
        this.clAnswerData = clAnswerData;
        this.clNotDataAnswer = clNotDataAnswer;
        this.clNotDataLearning = clNotDataLearning;
        this.clNotDataSubject = clNotDataSubject;
        this.refreshLayout = refreshLayout;
        this.planView1 = planView1;
        this.planView2 = planView2;
        this.planView3 = planView3;
        this.rvAnswer = rvAnswer;
        this.rvLearning = rvLearning;
        this.tvAnswerDetail = tvAnswerDetail;
        this.tvLearningTime1 = tvLearningTime1;
        this.tvLearningTime2 = tvLearningTime2;
        this.tvLearningTime3 = tvLearningTime3;
        this.tvLearningTimeDetail = tvLearningTimeDetail;
        this.tvProportionAnswerDetail = tvProportionAnswerDetail;
        this.tvProportionLearningTime = tvProportionLearningTime;
        this.tvProportionSubject = tvProportionSubject;
        this.tvSubjectDetail = tvSubjectDetail;
    }

}
