/*
 * Shows a bottom popup that hosts CourseTasteFragment for one course. The create factory builds
 * the view, configures an XPopup builder, attaches the view with asCustom and shows it. When the
 * popup's onCreate runs, it pads the view by topOffset, records the course fields in
 * courseTasteCache and places the fragment into the popup layout. The back key and outside touches
 * don't close it. The fragment's switch-course callback is the way to dismiss it.
 */
package com.raldezo.dividedroad.mvvm.ui.course.dialog

import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.PopupInfo
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.CourseTasteCache
import com.raldezo.dividedroad.mvvm.ui.course.CourseTasteFragment

/**
 * The constructor is private, so instances come only from create, which also shows them.
 */
class CourseTastePopView private constructor(
    context: Context,
    val courseId: String?,
    val courseTitle: String?,
    val courseCover: String?,
    val courseUrl: String?,
    val topOffset: Int,
    val showFlag: Boolean
) : BottomPopupView(context) {


    companion object{
        fun create(
            context: Context,
            courseId: String?,
            courseTitle: String?,
            courseCover: String?,
            courseUrl: String?,
            topOffset: Int,
            showFlag: Boolean
        ):CourseTastePopView{
            val coursePlayPopView = CourseTastePopView(
                context,
                courseId,
                courseTitle,
                courseCover,
                courseUrl,
                topOffset,
                showFlag
            )
            // All flags are set on the builder's popupInfo before asCustom, so they apply to this
            // view.
            val builder = XPopup.Builder(context)
            val popupInfo: PopupInfo = builder.popupInfo
            popupInfo.t = true
            popupInfo.hasShadowBg = false
            popupInfo.u = true
            popupInfo.r = true
            popupInfo.isDismissOnBackPressed = false
            popupInfo.isDismissOnTouchOutside = false
            builder.c(false)
            builder.popupInfo.p = false
            builder.asCustom(coursePlayPopView)
            coursePlayPopView.show()
            return coursePlayPopView;
        }
    }

    override fun getInternalFragmentNames(): MutableList<String> {
        // Names the fragment class that onCreate places inside this popup.
        return mutableListOf<String>(CourseTasteFragment::class.java.name)
    }

    var courseTasteCache: CourseTasteCache? = null
    override fun onCreate() {
        super.onCreate()
        // The popup must be created with a FragmentActivity context, or this cast throws.
        val activity = context as FragmentActivity
        setPadding(0, topOffset, 0, 0)
        // courseTasteCache stays null until onCreate runs.
        courseTasteCache = CourseTasteCache(courseId,courseTitle,courseCover,courseUrl,showFlag)
        val courseTasteFragment = CourseTasteFragment.newInstance(courseId,courseTitle,courseCover,courseUrl,showFlag)
        courseTasteFragment.onSwitchCourseListener = View.OnClickListener {
            dismiss()
        }
        // replace swaps out any fragment already in the container instead of stacking another one.
        activity.supportFragmentManager
            .beginTransaction()
            .replace(R.id.frag_course_taste,courseTasteFragment)
            .commit()
    }

    override fun getImplLayoutId() = R.layout.dialog_course_taste

}
