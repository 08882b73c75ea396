/*
 * Abstract base for the classroom exam layout binding. Its constructor takes fourteen views, from
 * the next-step controls and toolbar to the stage counters and question pager. It hands the shared
 * state to ViewDataBinding and keeps only viewLine as a field; the other arguments are not stored
 * here.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityClassroomExamBinding extends ViewDataBinding {
	@NonNull
	public final View viewLine;

	public ActivityClassroomExamBinding(Object _bindingComponent, View _root, int _localFieldCount
, androidx.constraintlayout.widget.ConstraintLayout clNext, android.widget.ImageView nextImage
, TextView nextText, TextView rightAnswerView
, androidx.constraintlayout.widget.ConstraintLayout llStage, androidx.appcompat.widget.Toolbar toolbar
, TextView toolbarTitle, androidx.appcompat.widget.AppCompatTextView totalStageTitleText
, androidx.appcompat.widget.AppCompatTextView totalStageValueText, androidx.appcompat.widget.AppCompatTextView tvRealStage
, androidx.appcompat.widget.AppCompatTextView tvTitle, androidx.appcompat.widget.AppCompatTextView tvTotalStage
, View viewLine, androidx.viewpager.widget.ViewPager vpQuestion
) {
		super(_bindingComponent, _root, _localFieldCount);
		this.viewLine = viewLine;
	}

}
