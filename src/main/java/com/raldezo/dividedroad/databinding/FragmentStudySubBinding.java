/*
 * Gives the study overview screen typed handles to its header, counters, navigation buttons and
 * course list, plus four bindable variables: a study response, a total response, a count model and
 * a shared click listener. A generated subclass stores the variables through setVariable and
 * pushes them into these views on each pass. The constructor receives the views by position and
 * assigns each declared field once.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.aac.model.response.StudyResponse;
import com.raldezo.dividedroad.aac.model.response.StudyTotalResponse;
import com.raldezo.dividedroad.aac.viewmodel.StudyCountModel;

public abstract class FragmentStudySubBinding extends ViewDataBinding {

    /**
     * Read by the subclass for the avatar, sex icon, nickname, grade, minutes and total labels. It
     * is assigned in setVariable, which also raises its rebind flag.
     */
    @Bindable
    public StudyResponse mStudyResponse;

    /**
     * Feeds the today-total label and, together with the click listener, the horizontal course
     * list.
     */
    @Bindable
    public StudyTotalResponse mStudyTotalResponse;

    /**
     * An observable whose count-down text fills countDownText. The subclass registers a listener
     * on it so that whole-object changes trigger a rebind.
     */
    @Bindable
    public StudyCountModel mStudyCountModel;

    /**
     * One listener is attached to every tappable view. The handler receives the clicked view and
     * can tell the views apart by it.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final AppCompatTextView countDownText;

    @NonNull
    public final AppCompatTextView recordButton;

    @NonNull
    public final AppCompatImageView avatarView;

    @NonNull
    public final AppCompatImageView headerButton;

    @NonNull
    public final LinearLayout learningButton;

    @NonNull
    public final AppCompatImageView answerButton;

    @NonNull
    public final AppCompatImageView subjectButton;

    @NonNull
    public final LinearLayout dailyButton;

    @NonNull
    public final ConstraintLayout layButtonLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout studyTitle;

    /**
     * Typed as a plain View and filled from slot 17 of the subclass's array.
     */
    @NonNull
    public final View subView;

    @NonNull
    public final AppCompatTextView totalText;

    @NonNull
    public final AppCompatTextView gradeNameText;

    @NonNull
    public final AppCompatTextView nicknameText;

    @NonNull
    public final AppCompatTextView todayTotalText;

    @NonNull
    public final AppCompatTextView minText;

    /**
     * Arguments are matched by position and include runs of views of the same type. A reordered
     * argument still compiles but binds the wrong view, so the order must follow the subclass
     * casts.
     */
    public FragmentStudySubBinding(Object _bindingComponent, View _root, int _localFieldCount,
          AppCompatTextView countDownText, AppCompatTextView recordButton,
          androidx.cardview.widget.CardView studyCardView,
          AppCompatImageView goImageView, AppCompatImageView avatarView,
          AppCompatImageView headerButton, LinearLayout learningButton,
          AppCompatImageView answerButton, AppCompatImageView subjectButton,
          LinearLayout dailyButton, LinearLayout layButton,
          FrameLayout headLayout, ConstraintLayout layButtonLayout,
          ConstraintLayout layRecordLayout, RecyclerView recyclerView,
          RelativeLayout studyTitle, View subView, Toolbar toolbar,
          TextView toolbarTitle, AppCompatTextView totalText,
          AppCompatTextView allStyTagText, AppCompatTextView gradeNameText,
          AppCompatTextView nicknameText, AppCompatTextView todayTotalText,
          AppCompatTextView minText, AppCompatTextView todayStyTagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownText = countDownText;
        this.recordButton = recordButton;
        this.avatarView = avatarView;
        this.headerButton = headerButton;
        this.learningButton = learningButton;
        this.answerButton = answerButton;
        this.subjectButton = subjectButton;
        this.dailyButton = dailyButton;
        this.layButtonLayout = layButtonLayout;
        this.recyclerView = recyclerView;
        this.studyTitle = studyTitle;
        this.subView = subView;
        this.totalText = totalText;
        this.gradeNameText = gradeNameText;
        this.nicknameText = nicknameText;
        this.todayTotalText = todayTotalText;
        this.minText = minText;
    }
}
