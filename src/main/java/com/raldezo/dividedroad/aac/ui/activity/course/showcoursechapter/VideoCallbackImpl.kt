/*
 * Answers the video fragment's callbacks for the course chapter activity by reading and writing
 * that activity's fields and dialogs directly. Two callbacks hide the status bar and move the view
 * with id frag, either centred into the action bar or filling the background frame. Others open
 * the exit dialog or the full-screen chapter catalog. After points are earned, a next-play dialog
 * offers the chapter that follows the current one in the activity's list. Several callbacks are
 * empty.
 */
package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.video.VideoFragment
import com.raldezo.dividedroad.mvvm.entity.CourseChapterTreeEntity
import com.raldezo.dividedroad.mvvm.ui.course.TCControllerFullScreenCatalog
import com.raldezo.dividedroad.mvvm.ui.course.dialog.ExitDialog
import com.raldezo.dividedroad.mvvm.ui.course.dialog.NextPlayDialog

class VideoCallbackImpl(
    private val activity: ShowCourseChapterMenuListActivity
) : VideoFragment.VideoCallback {

    override fun onPause2() {
    }

    override fun onClose() {
    }

    override fun onStart() {
        // Makes the status bar transparent and hidden, with no space reserved for it, before the
        // video view is moved.
        ImmersionBar.with(activity)
            .fitsSystemWindows(false)
            .statusBarColor(R.color.color_transparent)
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .init()

        val frag = activity.findViewById<View>(R.id.frag)
        val lay = activity.findViewById<ViewGroup>(R.id.lay_action_bar)

        // An Android view can have only one parent, and adding it while it is still attached
        // throws, so it is detached first.
        if (frag.parent != null) {
            (frag.parent as ViewGroup).removeView(frag)
        }
        lay.addView(frag, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
        })
    }

    override fun onExit() {
        // A new ExitDialog replaces any earlier one held in exitDialog, and its listener is set
        // only after it is shown.
        activity.exitDialog = ExitDialog(activity)
        activity.exitDialog!!.showIfHidden()
        // Playback pauses while the exit dialog is on screen.
        activity.videoFragment?.pausePlayback()
        activity.exitDialog!!.listener = ExitDialogListener(activity)
    }

    override fun onHome() {
    }

    override fun onNext() {
        ImmersionBar.with(activity)
            .fitsSystemWindows(false)
            .statusBarColor(R.color.color_transparent)
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .init()

        val frag = activity.findViewById<View>(R.id.frag)
        val lay = activity.findViewById<ViewGroup>(R.id.fl_bg)

        if (frag.parent != null) {
            (frag.parent as ViewGroup).removeView(frag)
        }
        // Here the view fills fl_bg in both directions, unlike the centred, wrap-height placement
        // in onStart.
        lay.addView(frag, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun onControl() {
        val videoPlayer = activity.videoFragment.binding
            .playerView
        // apply returns its receiver, so fullController is the controller itself or null, and the
        // block runs only when a controller exists.
        val fullController = videoPlayer.fullScreenController
            ?.apply {
                // When a catalog exists, the controller's controls are hidden and the catalog is
                // filled from the activity's course, unit, highlight and selection state.
                if (catalogView != null) {
                    hide()
                    controlLayout.visibility = View.GONE
                    (catalogView as TCControllerFullScreenCatalog).show(
                        activity,
                        activity.getCourseInfo2(),
                        activity.currentUnit,
                        activity.lastHighlightEntry,
                        activity.isPinnedMode,
                        activity.selectedUnitId,
                        activity.courseId,
                        activity.chapterCatId,
                        ChapterCatalogListener(activity)
                    )
                    catalogView!!.visibility = View.VISIBLE
                }
            }
        // The controller is shown whenever it exists, even without a catalog view, and only after
        // the catalog setup above.
        if (fullController != null) {
            videoPlayer.fullScreenController!!.show()
        }
    }

    override fun onFullScreen() {
        activity.onVideoFullScreen()
    }

    override fun onIntegralEarned(pointsEarned: Int) {
        val binding = activity.videoFragment.binding
        if (binding != null && binding.playerView != null) {
            val videoPlayer = binding.playerView
            videoPlayer.fullScreenController
                ?.catalogView
                ?.apply {
                    visibility = View.GONE
                }
        }

        // Picks the chapter to offer: the first one when none is current, otherwise the one after
        // the current chapter's id.
        var nextChapter:CourseChapterTreeEntity? = null
        val currentChapter = activity.currentChapter
        if (currentChapter == null) {
            if (activity.chapterList.size > 0) {
                nextChapter = activity.chapterList[0]
            }
        } else {
            val chapterId = currentChapter.id
            var i = 0
            // For list A, B, C with current B, the match at index 1 sets B and index 2 then gives
            // C. With current C there is no later entry, so nextChapter stays C. An id not in the
            // list leaves it null.
            while (i < activity.chapterList.size) {
                if (TextUtils.equals(chapterId, activity.chapterList[i].id)) {
                    nextChapter = activity.chapterList[i]
                    i++
                    if (i < activity.chapterList.size) {
                        nextChapter = activity.chapterList[i]
                    }
                }
                // After a match, this second increment skips the entry just chosen, and scanning
                // goes on, so a later entry with the same id would override the choice.
                i++
            }
        }
        // No dialog appears for an empty list or an unmatched id; otherwise the dialog also
        // receives pointsEarned.
        if (nextChapter != null) {
            activity.nextPlayDialog = NextPlayDialog(
                activity,
                nextChapter,
                pointsEarned
            )
            activity.nextPlayDialog!!.showIfHidden()
            activity.nextPlayDialog!!.listener = NextPlayDialogListener(activity)
        }
    }

}
