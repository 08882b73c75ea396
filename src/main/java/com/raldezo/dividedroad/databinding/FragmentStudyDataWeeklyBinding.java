/*
 * Gives the weekly study-data screen typed, non-null handles to a line chart, a histogram, two
 * lists, four empty-state containers, the refresh root and two labels. A generated subclass looks
 * up the views and passes them by position, and the constructor assigns each declared field once.
 */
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
 * Clients depend on this abstract type, and the rebind behaviour lives in the subclass.
 */
public abstract class FragmentStudyDataWeeklyBinding extends ViewDataBinding {

     @NonNull
     public final BrokenLineChartView brokenLineView;

     @NonNull
     public final ConstraintLayout clNotDataAnswer;

     @NonNull
     public final ConstraintLayout clNotDataAnswerAccuracy;

     @NonNull
     public final ConstraintLayout clNotDataLearningTime;

     @NonNull
     public final ConstraintLayout clNotDataSubject;

     @NonNull
     public final HistogramChartView histogramView1;

     /**
      * Set from slot 0, the inflated root, so it contains all the other views.
      */
     @NonNull
     public final SmartRefreshLayout refreshLayout;

     @NonNull
     public final RecyclerView rvAnswerAccuracy;

     @NonNull
     public final RecyclerView rvLearning;

     @NonNull
     public final AppCompatTextView tvLearningTime2;

     @NonNull
     public final AppCompatTextView tvLearningTime3;

    /**
     * The order must match the casts in the subclass. The three trailing text views share one
     * type, so a swap still compiles but assigns the wrong views. learningTimeText1 receives slot
     * 2, the tv_learning_time_1 view.
     */
    public FragmentStudyDataWeeklyBinding(Object _bindingComponent, View _root, int _localFieldCount,
          BrokenLineChartView brokenLineView,
          ConstraintLayout clNotDataAnswer, ConstraintLayout clNotDataAnswerAccuracy,
          ConstraintLayout clNotDataLearningTime, ConstraintLayout clNotDataSubject,
          HistogramChartView histogramView1, SmartRefreshLayout refreshLayout,
          RecyclerView rvAnswerAccuracy, RecyclerView rvLearning,
          ClassicsFooter srlLayoutFoot, ClassicsHeader srlLayoutHeader,
          AppCompatTextView tvBottom, AppCompatTextView learningTimeText1,
          AppCompatTextView tvLearningTime2, AppCompatTextView tvLearningTime3) {
        // The subclass passes 0 local fields, so the parent sets up no observers for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.brokenLineView = brokenLineView;
        this.clNotDataAnswer = clNotDataAnswer;
        this.clNotDataAnswerAccuracy = clNotDataAnswerAccuracy;
        this.clNotDataLearningTime = clNotDataLearningTime;
        this.clNotDataSubject = clNotDataSubject;
        this.histogramView1 = histogramView1;
        this.refreshLayout = refreshLayout;
        this.rvAnswerAccuracy = rvAnswerAccuracy;
        this.rvLearning = rvLearning;
        this.tvLearningTime2 = tvLearningTime2;
        this.tvLearningTime3 = tvLearningTime3;
    }

}
