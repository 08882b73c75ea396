/*
 * Abstract binding base for a course introduction screen. It holds a scrollable root with the
 * course name, price, a collect toggle and counts, two sections, and an X5WebView for the course
 * detail. The bindable course info and click listener are filled in through the subclass's
 * setVariable. The nine view fields kept here are what the subclass writes to during
 * executeBindings.
 */
package com.raldezo.dividedroad.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raldezo.base.aac.model.response.CourseInfoResponse;
import com.raldezo.dividedroad.wiget.X5WebView;

public abstract class FragmentIntroBinding extends ViewDataBinding {
    /**
     * Course data that the subclass observes, so its change notifications lead to a rebind.
     */
    @Bindable
    public CourseInfoResponse mCourseInfo;
    /**
     * A shared click handler that the subclass attaches to the first section and to the collect
     * toggle.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final ConstraintLayout clsIntro_1;
    @NonNull
    public final ConstraintLayout clsIntro_2;
    @NonNull
    public final NestedScrollView llytRoot;
    @NonNull
    public final AppCompatCheckedTextView tvCollect;
    @NonNull
    public final AppCompatTextView tvCoursePrice;
    @NonNull
    public final AppCompatTextView tvCollectNum;
    @NonNull
    public final AppCompatTextView tvCourseName;
    @NonNull
    public final AppCompatTextView tvClassesAll;
    /**
     * Receives the course detail HTML when that text is non-empty.
     */
    @NonNull
    public final X5WebView webCourseDetail;

    /**
     * The parameter order must match the order in which the subclass casts its binding slots. A
     * mismatch would put the wrong view in a field, or fail with a ClassCastException.
     */
    public FragmentIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout clsIntro_1, ConstraintLayout clsIntro1,
                                ConstraintLayout clsIntro_2, ConstraintLayout clsIntro3,
                                LinearLayout clsIntro4, NestedScrollView llytRoot,
                                AppCompatCheckedTextView tvCollect, AppCompatTextView tvCoursePrice,
                                AppCompatTextView tvCollectNum, AppCompatTextView tvCourseName,
                                AppCompatTextView tvIntroSubjectDetails, AppCompatTextView tvIntroSubjectScope,
                                AppCompatTextView tvIntroSubjectVer, AppCompatTextView tvClassesAll,
                                X5WebView webCourseDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clsIntro_1 = clsIntro_1;
        this.clsIntro_2 = clsIntro_2;
        this.llytRoot = llytRoot;
        this.tvCollect = tvCollect;
        this.tvCoursePrice = tvCoursePrice;
        this.tvCollectNum = tvCollectNum;
        this.tvCourseName = tvCourseName;
        this.tvClassesAll = tvClassesAll;
        this.webCourseDetail = webCourseDetail;
    }
}
