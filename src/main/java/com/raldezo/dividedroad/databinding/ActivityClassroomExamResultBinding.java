/*
 * Abstract base for the exam result layout binding. The constructor takes twelve views, passes the
 * shared state to ViewDataBinding and keeps four plain View fields: the separator, two line views
 * and a shape view. The list, toolbar, text and correct/error container arguments are accepted but
 * not stored.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityClassroomExamResultBinding extends ViewDataBinding {
	@NonNull
	public final View separatorView;
	@NonNull
	public final View viewLine;
	@NonNull
	public final View viewLineLevelGradle;
	@NonNull
	public final View viewShape;

	/**
	 * The subclass passes the views already cast, in this parameter order, which differs from
	 * their slot numbers.
	 */
	public ActivityClassroomExamResultBinding(Object _bindingComponent, View _root, int _localFieldCount
, LinearLayout llCorrectError, RecyclerView rv
, Toolbar toolbar, TextView toolbarTitle
, AppCompatTextView totalStageValueText, AppCompatTextView totalStageTitleText
, AppCompatTextView tvSumitButton, View separatorView
, AppCompatTextView tvTitle, View viewLine
, View viewLineLevelGradle, View viewShape
) {
		super(_bindingComponent, _root, _localFieldCount);
		this.separatorView = separatorView;
		// The viewLine parameter is stored as viewLine.
		this.viewLine = viewLine;
		// The viewLineLevelGradle parameter is stored as viewLineLevelGradle.
		this.viewLineLevelGradle = viewLineLevelGradle;
		this.viewShape = viewShape;
	}

}
