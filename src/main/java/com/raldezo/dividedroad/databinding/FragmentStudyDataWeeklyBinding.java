package com.raldezo.dividedroad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.mvvm.widget.BrokenLineChartView;
import com.raldezo.dividedroad.mvvm.widget.HistogramChartView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed view references for the weekly study-data layout. Each field is assigned once by the
 * subclass and is non-null afterwards.
 */
public abstract class FragmentStudyDataWeeklyBinding extends ViewDataBinding {

     @NonNull
     public final BrokenLineChartView brokenLineChartView;

     @NonNull
     public final ConstraintLayout notDataAnswerLayout;

     @NonNull
     public final ConstraintLayout notDataAnswerAccuracyLayout;

     @NonNull
     public final ConstraintLayout notDataLearningTimeLayout;

     @NonNull
     public final ConstraintLayout notDataSubjectLayout;

     @NonNull
     public final HistogramChartView histogramChartView;

     @NonNull
     public final SmartRefreshLayout refreshLayout;

     @NonNull
     public final RecyclerView answerAccuracyRecyclerView;

     @NonNull
     public final RecyclerView learningRecyclerView;

     @NonNull
     public final AppCompatTextView learningTimeText2;

     @NonNull
     public final AppCompatTextView learningTimeText3;

    /**
     * Argument order must match the casts in the subclass constructor exactly. The footer, header
     * and some text views are accepted but not stored.
     */
    public FragmentStudyDataWeeklyBinding(Object _bindingComponent, View _root, int _localFieldCount,
          BrokenLineChartView brokenLineChartView,
          ConstraintLayout notDataAnswerLayout, ConstraintLayout notDataAnswerAccuracyLayout,
          ConstraintLayout notDataLearningTimeLayout, ConstraintLayout notDataSubjectLayout,
          HistogramChartView histogramChartView, SmartRefreshLayout refreshLayout,
          RecyclerView answerAccuracyRecyclerView, RecyclerView learningRecyclerView,
          ClassicsFooter srlLayoutFoot, ClassicsHeader srlLayoutHeader,
          AppCompatTextView tvBottom, AppCompatTextView learningTimeText1,
          AppCompatTextView learningTimeText2, AppCompatTextView learningTimeText3) {
        // The root and the observed-field count go to the base class before the fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.brokenLineChartView = brokenLineChartView;
        this.notDataAnswerLayout = notDataAnswerLayout;
        this.notDataAnswerAccuracyLayout = notDataAnswerAccuracyLayout;
        this.notDataLearningTimeLayout = notDataLearningTimeLayout;
        this.notDataSubjectLayout = notDataSubjectLayout;
        this.histogramChartView = histogramChartView;
        this.refreshLayout = refreshLayout;
        this.answerAccuracyRecyclerView = answerAccuracyRecyclerView;
        this.learningRecyclerView = learningRecyclerView;
        this.learningTimeText2 = learningTimeText2;
        this.learningTimeText3 = learningTimeText3;
    }

}
