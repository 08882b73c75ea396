/*
 * Reacts to each emitted course-info value by filling the chapter-menu activity's header,
 * challenge switch, cart state and catalog. It then picks the selected unit and asks the activity
 * to load that unit's play list. Selection is resolved in this order: the last-learned unit if it
 * is in the chapter list, else the first chapter, then activity.unityId if that id matches a
 * chapter. The catalog highlight and scroll position follow from the result. It writes many
 * activity fields and the class-wide ThreeCatalogAdapter.catalogMode, and may post a guide task
 * and show a coin hint and a renewal dialog. unityId is cleared at the end, so it affects only the
 * next emission.
 */
package app.course.chapter.listener

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.raldezo.dividedroad.aac.ui.activity.course.CourseHintDialog
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.OptionLeftGreenListener
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.ThreeCatalogAdapter
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.mvvm.entity.CourseInfoEntity
import com.raldezo.dividedroad.mvvm.entity.CourseUnitEntity
import com.raldezo.dividedroad.mvvm.ui.course.dialog.DialogOptionLeftGreen
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.raldezo.dividedroad.utils.LoginUtil
import java.util.ArrayList

/**
 * Holds no state of its own beyond the activity, so every emission rebuilds everything from the
 * entity and the activity's current fields.
 */
class CourseInfoObserver(private val activity: ShowCourseChapterMenuListActivity) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        // A null emission returns without touching the screen; a non-null value of another type
        // makes the cast throw.
        val courseInfoEntity: CourseInfoEntity =
            it as CourseInfoEntity? ?: return
        // 获取用户信息
        val loginModel: LoginModel = LoginUtil.getLoginModel()
        val unitList: MutableList<CourseUnitEntity> = ArrayList()
        // The fresh list is handed to the activity before it is filled below, so no units from the
        // previous emission are kept.
        activity.unitList = unitList
        activity.binding.tvSubjectName.text = courseInfoEntity?.subjectName
        activity.binding.tvVersionName.text = courseInfoEntity?.versionName
        activity.binding.tvVideoCount.text = courseInfoEntity?.videoCount.toString() + ""
        activity.binding.tvTitle.text = courseInfoEntity?.title
        // The challenge row shows only for non-sub users with whetherExercise == 1 and isHave
        // true; an exerciseSwitch outside 0..2 leaves the label text unchanged.
        if (!loginModel.sub && courseInfoEntity?.whetherExercise == 1 && courseInfoEntity.isHave) {
            activity.binding.llChallengeSwitch.visibility = View.VISIBLE
            when (courseInfoEntity.exerciseSwitch) {
                0 -> {
                    activity.binding.tvChallengeSwitch.text = "闯关关闭"
                }
                1 -> {
                    activity.binding.tvChallengeSwitch.text = "随堂闯关"
                }
                2 -> {
                    activity.binding.tvChallengeSwitch.text = "任意闯关"
                }
            }
            if (courseInfoEntity.isShowChallengeGuidance != 0) {
                // 做闯关引导
                val courseType = courseInfoEntity.courseType
                // Posted on the row's view with a 500 ms delay, so the guide runs on the UI thread
                // after this update has been laid out.
                activity.binding.llChallengeSwitch.postDelayed(
                    HighlightGuideTask(activity, courseType),
                    500
                )
            }
        } else {
            activity.binding.llChallengeSwitch.visibility = View.GONE
        }
        if (activity.catalogAdapter != null) {
            // catalogMode is set on the adapter class, not on one instance, and is only refreshed
            // when the activity already has an adapter.
            ThreeCatalogAdapter.catalogMode = courseInfoEntity.exerciseSwitch
            activity.catalogAdapter?.notifyDataSetChanged()
        }
        if (courseInfoEntity.courseType == 2) {
            activity.binding.tvSwitchCourse.visibility = View.GONE
        } else {
            activity.binding.tvSwitchCourse.visibility = View.VISIBLE
        }
        activity.updateCartState(courseInfoEntity.isAddCar, courseInfoEntity.carSize)
        // This flag decides further down whether the catalog list is shown and whether the
        // selection survives.
        activity.isPinnedMode = courseInfoEntity.isUnit == 1
        activity.binding.ivDetails.visibility = View.VISIBLE
        val firstCourseChapters = courseInfoEntity.firstCourseChapters
        val lastLearn = courseInfoEntity.lastLearn
        // 判断是否存在上次播放信息
        val hasLastLearn = if (firstCourseChapters == null ||
            lastLearn == null
        ) {
            false
        } else {
            // The last-learned record counts only if its chapter id is in this course's chapter
            // list; an id not in the list falls through to the first-play branch.
            firstCourseChapters.any {
                TextUtils.equals(
                    it.id,
                    lastLearn.firstCourseChaptersId
                )
            }
        }
        // Read here, before unityId is cleared at the end, so an id set on the activity can
        // redirect the selection once.
        val hasUnitId = if (firstCourseChapters != null) {
            firstCourseChapters.any {
                TextUtils.equals(
                    it.id,
                    activity.unityId
                )
            }
        } else {
            false
        }
        if (lastLearn != null && hasLastLearn) {
            activity.selectedUnitId = lastLearn.firstCourseChaptersId
            // 继续播放
            activity.binding.countPlayFrame.visibility = View.VISIBLE
            activity.binding.ivPlay.visibility = View.GONE
            activity.binding.tvLastTitle.text = lastLearn.chapterTitle
            ImageUtil.loadVideoCover(lastLearn.vodCoverUrl, activity.binding.ivDetails)
        } else {
            // 初次播放
            activity.binding.countPlayFrame.visibility = View.GONE
            activity.binding.ivPlay.visibility = View.VISIBLE
            ImageUtil.loadVideoCover(courseInfoEntity.coverUrl, activity.binding.ivDetails)
            // With a null or empty chapter list, selectedUnitId and currentUnit keep their earlier
            // values.
            if (firstCourseChapters != null && firstCourseChapters.isNotEmpty()) {
                val courseUnitEntity = firstCourseChapters[0]
                activity.selectedUnitId = courseUnitEntity.id
                activity.currentUnit = courseUnitEntity
            }
        }
        // Runs after both branches, so a matching unityId wins. For example, with chapters [a, b,
        // c], last learned b and unityId c, c is selected.
        if (!TextUtils.isEmpty(activity.unityId) && hasUnitId) {
            activity.selectedUnitId = activity.unityId
        }
        // 设置目录数据
        var unitPosition = 0
        if (firstCourseChapters != null) {
            // Each chapter's highlight flag is reset, and only ids equal to selectedUnitId get 1.
            // If none match, unitPosition stays 0; if ids repeat, the last match sets currentUnit
            // and the position.
            for (i in firstCourseChapters.indices) {
                val courseUnitEntity = firstCourseChapters[i]
                courseUnitEntity.highLightShow = 0
                if (activity.selectedUnitId == courseUnitEntity.id) {
                    courseUnitEntity.highLightShow = 1
                    activity.currentUnit = courseUnitEntity
                    unitPosition = i
                }
                unitList.add(courseUnitEntity)
            }
        }
        // When not pinned, the selection is cleared, so loadCoursePlayList below receives an empty
        // id.
        if (!activity.isPinnedMode || firstCourseChapters == null) {
            activity.selectedUnitId = ""
            activity.binding.llCatalogContent.visibility = View.GONE
            activity.binding.viewLine.visibility = View.GONE
        } else {
            activity.binding.llCatalogContent.visibility = View.VISIBLE
            activity.binding.viewLine.visibility = View.VISIBLE
            activity.unitAdapter?.setList(unitList)
            // 设置选中位置
            activity.layoutManager?.scrollToPositionWithOffset(unitPosition, 0)
        }
        val overallIntegral = courseInfoEntity.overallIntegral
        // Shown only when ballWindow == 1 and the integral is above zero.
        if (courseInfoEntity.ballWindow == 1 && overallIntegral > 0) {
            // 学币提示
            CourseHintDialog(activity.context, overallIntegral).show()
        }
        // Must come after the catalog step, which may have cleared selectedUnitId.
        activity.loadCoursePlayList(activity.selectedUnitId)
        // ================================ 课程续费弹框 start ===================================
        if (courseInfoEntity.renewWindowShow == 1) {
            val userLevel = loginModel.userLevel
            // A user level of -1 or a sub account skips the renewal dialog entirely.
            if (userLevel == -1 || loginModel.sub) {
                // 跳过弹框
            } else {
                // 是否续费　0不可续费　1可续费
                if (courseInfoEntity.group == 51) {
                    // renewBuy is written back onto the entity. In group 51 levels up to 2 may
                    // renew, elsewhere only up to 1; for example, level 2 gives 1 in group 51 and
                    // 0 in other groups.
                    courseInfoEntity.renewBuy = when (userLevel) {
                        -1, 0, 1, 2 -> 1
                        else -> 0
                    }
                } else {
                    courseInfoEntity.renewBuy = when (userLevel) {
                        -1, 0, 1 -> 1
                        else -> 0
                    }
                }
                val group = courseInfoEntity.group
                val buy = courseInfoEntity.renewBuy
                // The message depends on group and renewBuy; outside group 51, any renewBuy other
                // than 0 gets the purchase text.
                val bol = if (group == 51) {
                    when (buy) {
                        0 -> {
                            "您的课程即将到有效期，到期后需重新添加课程才可继续学习哦！"
                        }
                        1 -> {
                            "您的课程即将到有效期，续费后可继续学习该课程哦！"
                        }
                        else -> {
                            "您的课程即将到有效期，可购买下一学册课程继续学习，学习效果更佳哦！"
                        }
                    }
                } else {
                    when (buy) {
                        0 -> {
                            "您的课程即将到有效期，可添加下一学册课程继续学习，学习效果更佳哦！"
                        }
                        else -> {
                            "您的课程即将到有效期，可购买下一学册课程继续学习，学习效果更佳哦！"
                        }
                    }
                }

                // The button label follows the same group and renewBuy split as the message above.
                val sureText = when (group) {
                    51 -> {
                        when (buy) {
                            0 -> "我知道了"
                            1 -> "马上续费"
                            else -> "购买下学册"
                        }
                    }
                    else -> {
                        when (buy) {
                            0 -> "添加下学册"
                            else -> "购买下学册"
                        }
                    }
                }
                // The dialog is shown first and filled afterwards; the listener receives group and
                // buy so its action matches the chosen text.
                val courseHintDialog = DialogOptionLeftGreen(activity)
                courseHintDialog.showIfHidden()
                courseHintDialog.binding.tvContent.text = bol
                courseHintDialog.binding.sureText.text = sureText
                courseHintDialog.listener =
                    OptionLeftGreenListener(activity, group, buy)
            }
        }
        // ======================== 课程续费弹框 end ===================================
        activity.unityId = ""
    }
}
