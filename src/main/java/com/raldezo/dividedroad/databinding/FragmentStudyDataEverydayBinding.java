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
 * Holds typed references to the views of the daily study-data layout. The subclass fills every
 * field from the inflated view tree, so none is null after construction.
 */
public abstract class FragmentStudyDataEverydayBinding extends ViewDataBinding {

     @NonNull
     public final CircleAccuracyView circleAccuracyView;

     @NonNull
     public final CirclePercentView circlePercentView;

     @NonNull
     public final ConstraintLayout answerDataLayout;

     @NonNull
     public final ConstraintLayout notDataAnswerLayout;

     @NonNull
     public final ConstraintLayout notDataLearningLayout;

     @NonNull
     public final ConstraintLayout notDataSubjectLayout;

     @NonNull
     public final SmartRefreshLayout refreshLayout;

     @NonNull
     public final Plan2View planView1;

     @NonNull
     public final Plan2View planView2;

     @NonNull
     public final Plan2View planView3;

     @NonNull
     public final RecyclerView answerRecyclerView;

     @NonNull
     public final RecyclerView learningRecyclerView;

     @NonNull
     public final AppCompatTextView answerDetailText;

     @NonNull
     public final AppCompatTextView learningTimeText1;

     @NonNull
     public final AppCompatTextView learningTimeText2;

     @NonNull
     public final AppCompatTextView learningTimeText3;

     @NonNull
     public final AppCompatTextView learningTimeDetailText;

     @NonNull
     public final AppCompatTextView answerProportionText;

     @NonNull
     public final AppCompatTextView learningProportionText;

     @NonNull
     public final AppCompatTextView subjectProportionText;

     @NonNull
     public final AppCompatTextView subjectDetailText;

    /**
     * The parameter order is fixed, and the subclass constructor must pass views position for
     * position. Some views, such as the header, footer and bottom text, are accepted here but kept
     * in no field.
     */
    public FragmentStudyDataEverydayBinding(Object _bindingComponent, View _root, int _localFieldCount,
          CircleAccuracyView circleAccuracyView, CirclePercentView circlePercentView,
          ConstraintLayout answerDataLayout, ConstraintLayout notDataAnswerLayout,
          ConstraintLayout notDataLearningLayout, ConstraintLayout notDataSubjectLayout,
          SmartRefreshLayout refreshLayout, Plan2View planView1, Plan2View planView2,
          Plan2View planView3, RecyclerView answerRecyclerView, RecyclerView learningRecyclerView,
          ClassicsFooter srlLayoutFoot, ClassicsHeader srlLayoutHeader,
          AppCompatTextView answerDetailText, AppCompatTextView tvBottom,
          AppCompatTextView learningTimeText1, AppCompatTextView learningTimeText2,
          AppCompatTextView learningTimeText3, AppCompatTextView learningTimeDetailText,
          AppCompatTextView answerProportionText, AppCompatTextView learningProportionText,
          AppCompatTextView subjectProportionText, AppCompatTextView subjectDetailText) {
        // The base class needs the root and the number of observed local fields before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.circleAccuracyView = circleAccuracyView;
        this.circlePercentView = circlePercentView;
        this.answerDataLayout = answerDataLayout;
        this.notDataAnswerLayout = notDataAnswerLayout;
        this.notDataLearningLayout = notDataLearningLayout;
        this.notDataSubjectLayout = notDataSubjectLayout;
        this.refreshLayout = refreshLayout;
        this.planView1 = planView1;
        this.planView2 = planView2;
        this.planView3 = planView3;
        this.answerRecyclerView = answerRecyclerView;
        this.learningRecyclerView = learningRecyclerView;
        this.answerDetailText = answerDetailText;
        this.learningTimeText1 = learningTimeText1;
        this.learningTimeText2 = learningTimeText2;
        this.learningTimeText3 = learningTimeText3;
        this.learningTimeDetailText = learningTimeDetailText;
        this.answerProportionText = answerProportionText;
        this.learningProportionText = learningProportionText;
        this.subjectProportionText = subjectProportionText;
        this.subjectDetailText = subjectDetailText;
    }

}
