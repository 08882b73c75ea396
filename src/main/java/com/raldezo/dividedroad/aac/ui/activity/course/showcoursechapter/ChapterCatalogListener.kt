package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter

import com.raldezo.base.aac.model.DialogModel
import com.raldezo.base.wiget.CustomDialogFragment
import com.raldezo.dividedroad.mvvm.entity.CourseChapterTreeEntity
import com.raldezo.dividedroad.mvvm.entity.CourseInfoEntity
import com.raldezo.dividedroad.mvvm.ui.course.TCControllerFullScreenCatalog
import com.raldezo.dividedroad.mvvm.ui.course.dialog.GoChallengeDialog
import org.koin.java.KoinJavaComponent
import app.course.chapter.listener.BuyChallengeParamsProvider
import app.course.chapter.listener.CourseExitDialogDismissListener
import app.course.chapter.listener.NotPlayChallengeParamsProvider
import app.course.chapter.listener.CourseDialogDismissListener

/**
 * Chapter Catalog Listener — handles clicks in the full-screen chapter catalog.
 */
class ChapterCatalogListener(
    private val activity: ShowCourseChapterMenuListActivity
) : TCControllerFullScreenCatalog.OnClickClickListener {

    /**
     * OnClickClickListener.onUnitSelect(pos):
     * - guard pos >= 0 && unitAdapter != null && unitAdapter.getData() != null && getData().size() > pos
     * - layoutManager.scrollToPositionWithOffset(pos, 0)
     * - highlightUnit(pos), selectUnitAt(pos)
     */
    override fun onUnitSelect(position: Int) {
        // The checks run in order, so data is read only after the adapter is known to be non-null;
        // a negative or out-of-range position is ignored.
        if (position < 0
            || activity.unitAdapter == null
            || activity.unitAdapter!!.data == null
            || activity.unitAdapter!!.data.size <= position
        ) {
            return
        }
        // Scrolling happens before highlighting and selecting, so the chosen unit is already on
        // screen when the selection changes.
        activity.layoutManager?.scrollToPositionWithOffset(position, 0)
        activity.highlightUnit(position)
        activity.selectUnitAt(position)
    }

    /**
     * OnClickClickListener.onChapterPlay(entity):
     * requires courseInfo non-null; if entity.whetherFree == 0 (not free):
     *   - courseInfo.isHave == false → dialog with BuyChallengeParamsProvider
     *   - entity.whetherLearn < 2 → dialog with NotPlayChallengeParamsProvider
     *     (skipped when courseInfo.exerciseSwitch == 2)
     * otherwise → GoChallengeDialog (mode 0) → goChallenge(entity)
     */
    override fun onChapterPlay(entity: CourseChapterTreeEntity) {
        // Nothing happens until course info has loaded.
        val courseInfo: CourseInfoEntity = activity.viewModel.courseInfo.getValue() ?: return
        // Free chapters skip both checks below and go straight to the challenge dialog.
        if (entity.whetherFree == 0) {
            // Ownership is checked first, so an unbought course always shows the buy dialog,
            // whatever the chapter's learn state.
            if (!courseInfo.isHave) {
                // Course not bought
                val model: DialogModel = KoinJavaComponent.get(
                    DialogModel::class.java,
                    null,
                    BuyChallengeParamsProvider.INSTANCE
                )
                val dialog = CustomDialogFragment()
                dialog.dialogModel = model
                dialog.widthRatio = 0.8f
                dialog.cancelable = true
                dialog.clickListener = CourseDialogDismissListener(dialog)
                dialog.showDialog(activity.supportFragmentManager)
                return
            }
            // Under 2 counts as not far enough; an exerciseSwitch of 2 lifts this limit.
            if (entity.whetherLearn < 2 && courseInfo.exerciseSwitch != 2) {
                // Chapter not learned far enough yet
                val model: DialogModel = KoinJavaComponent.get(
                    DialogModel::class.java,
                    null,
                    NotPlayChallengeParamsProvider.INSTANCE
                )
                val dialog = CustomDialogFragment()
                dialog.dialogModel = model
                dialog.widthRatio = 0.8f
                dialog.cancelable = true
                // This dialog uses a different dismiss listener from the buy dialog above.
                dialog.clickListener = CourseExitDialogDismissListener(dialog)
                dialog.showDialog(activity.supportFragmentManager)
                return
            }
        }

        // Free or paid-and-unlocked -> Go Challenge dialog
        activity.goChallengeDialog = GoChallengeDialog(activity, 0)
        // The listener is set after showing, so it must be in place before the user can confirm;
        // each call replaces the previous dialog instance.
        activity.goChallengeDialog!!.showIfHidden()
        activity.goChallengeDialog!!.listener = GoChallengeDialog.OnClickClickListener {
            activity.goChallenge(entity)
        }
    }

    override fun onChapterSelect(chapter: CourseChapterTreeEntity) {
        // save learn time of the current chapter before switching
        activity.videoFragment!!.saveLearnTime(activity.currentChapter)
        activity.onChapterSelected(chapter)
    }
}
