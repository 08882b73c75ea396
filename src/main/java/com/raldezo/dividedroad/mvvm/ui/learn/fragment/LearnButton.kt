/*
 * Runs the action for a course card's button, chosen by an integer code from 1 to 8: open the
 * chapter menu, route a level-3 user or show an account dialog, renew through an order, buy with a
 * membership tier, delete an expired course, return home, or toggle a star. Activities are started
 * from the application context with FLAG_ACTIVITY_NEW_TASK, so most launches don't need the passed
 * activity. The chapter menu, dialogs and popup do need it and are skipped when it is null. The
 * CourseViewModel fields son, ass and pay are read only inside Runnable callbacks handed to its
 * request methods.
 */
package com.raldezo.dividedroad.mvvm.ui.learn.fragment

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.course.CourseSumAssActivity
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity
import com.raldezo.dividedroad.aac.ui.activity.pay.OrderCreateActivity
import com.raldezo.dividedroad.aac.ui.activity.user.SubAccountActivity
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.event.LearnRefreshEvent
import com.raldezo.dividedroad.mvvm.entity.CourseListResponse
import com.raldezo.dividedroad.mvvm.ui.course.dialog.DialogBypassAccountList
import com.raldezo.dividedroad.mvvm.ui.learn.dialog.DeleteCourseDialog
import com.raldezo.dividedroad.utils.KotlinKoinUtil
import com.raldezo.dividedroad.utils.LoginUtil
import org.greenrobot.eventbus.EventBus
import org.koin.core.context.GlobalContext
import java.io.Serializable

class LearnButton {
  companion object {
    /**
     * Any buttonType outside 1 to 8 matches no branch and does nothing. Branches return from the
     * whole method, not just the branch, when they bail out early.
     */
    fun adapterItemButton(
        activity: FragmentActivity?,
        listViewModel: ListViewModel,
        courseViewModel: CourseViewModel,
        buttonType: Int,
        item: CourseListResponse.CourseBagInfo
    ) {
      when (buttonType) {
        // Codes 1 and 2 differ only in the fourth argument, false versus true. A null activity
        // returns before launching.
        1 -> {
          ShowCourseChapterMenuListActivity.launchChapterMenu(
              activity ?: return,
              item.courseId,
              item.lastLearnChapterCats?.chapterCatsInfoId,
              false,
              item.title
          )
        }
        2 -> {
          ShowCourseChapterMenuListActivity.launchChapterMenu(
              activity ?: return,
              item.courseId,
              item.lastLearnChapterCats?.chapterCatsInfoId,
              true,
              item.title
          )
        }
        3 -> {
          val mine = KotlinKoinUtil.getLoginModel()
          // Level-3 users go through two chained requests: findBySon is called only inside the
          // gainUserCourseDetails callback, and son and ass are read only inside the inner
          // callback.
          if (mine.userLevel == 3) {
            courseViewModel.gainUserCourseDetails(
                item.courseId, Runnable {
              courseViewModel.findBySon(Runnable {
                // SVIP users always open CourseSumAssActivity. Others open it only when son is
                // non-null and not empty. Because son?.empty == false is false for a null son, a
                // null son routes to SubAccountActivity.
                if (mine.whetherIsSVIP) {
                  val intent = Intent(BaseApplication.appContext, CourseSumAssActivity::class.java)
                  intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                  intent.putExtra("son", courseViewModel.son)
                  intent.putExtra("course", courseViewModel.ass)
                  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                  BaseApplication.appContext.startActivity(intent)
                } else {
                  if (courseViewModel != null && courseViewModel.son?.empty == false) {
                    val followIntent =
                        Intent(BaseApplication.appContext, CourseSumAssActivity::class.java)
                    followIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    followIntent.putExtra("son", courseViewModel.son)
                    followIntent.putExtra("course", courseViewModel.ass)
                    followIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    BaseApplication.appContext.startActivity(followIntent)
                  } else {
                    val intent = Intent(BaseApplication.appContext, SubAccountActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    BaseApplication.appContext.startActivity(intent)
                  }
                }
              })
            })

          } else {
            val courseId = item.courseId
            // A null courseId ends the method before any dialog is built, since the dialog needs a
            // non-null id.
            if (null == courseId) {
              return
            }
            val addJDDialog = if (null != activity) DialogBypassAccountList(
                activity, courseId
            ) else null
            addJDDialog?.showIfHidden()
            // The listener is attached after showIfHidden. A true result posts LearnRefreshEvent
            // and then dismisses the dialog. A false result leaves it open, and onClose does
            // nothing.
            addJDDialog?.listener = object : DialogBypassAccountList.OnClickListener {
              override fun onSuccess(isSuccess: Boolean) {
                if (isSuccess) {
                  EventBus.getDefault()
                      .post(LearnRefreshEvent())
                  addJDDialog?.dismiss()
                }
              }

              override fun onClose() {

              }

            }
          }
        }
        4 -> {
          // Only courseStatus 1 allows renewal. Any other value, including 0, shows the toast and
          // returns without sending an order.
          if (item.courseStatus != 1) {
            ToastUtils.showShortToast("该课程已被下架，不支持续费学习哦！")
            return
          }
          courseViewModel.saveOrder(
              item.courseId,
              "0", Runnable {
            val intentDetail = Intent(BaseApplication.appContext, OrderCreateActivity::class.java)
            // The cast to Serializable? lets a null pay value pass through as a null extra instead
            // of throwing.
            intentDetail.putExtra("order", courseViewModel.pay.value as Serializable?)
            intentDetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            BaseApplication.appContext.startActivity(intentDetail)
          })
        }
        5 -> {
          val course = item
          val mine = GlobalContext.get()
              .koin.get<LoginModel>()

          // Check order decides the tier sent. whetherIsVip wins first and sends 2. whetherIsSVIP
          // or userLevel 9 sends 3. For example, a user who is both VIP and SVIP sends 2.
          if (mine.whetherIsVip) {
            //vip购买
            courseViewModel.saveSuperVipUserCourse(
                course.courseId,
                2
            )

          } else if (mine.whetherIsSVIP || mine.userLevel == 9) {
            //svip购买
            courseViewModel.saveSuperVipUserCourse(
                course.courseId,
                3
            )
          } else {
            // Level 10 with vipType 12 sends 7 and returns before the agent check. If userInfo or
            // vipInfo is null, or vipType differs, control falls through to the agent check.
            if (mine.userLevel == 10) {
              LoginUtil.userInfo?.vipInfo?.let {
                if (it.vipType == 12) {
                  courseViewModel.saveSuperVipUserCourse(
                      course.courseId,
                      7
                  )
                  return
                }
              }
            }
            // A user matching none of the tiers and not an agent gets no request at all.
            if (mine.whetherIsAgent) {
              //Agent购买
              courseViewModel.saveAgentUserCourse(
                  courseId = course.courseId)
            }
          }
        }
        6 -> {
          val deleteDialog = if (null != activity) DeleteCourseDialog(activity) else null
          deleteDialog?.setInfo("是否删除此课程？")
          // Cancel only dismisses the dialog, so nothing is deleted.
          deleteDialog?.setCancelAction({ dialog ->
            deleteDialog?.dismiss()
          })
          deleteDialog?.setOkAction({ dialog ->
            deleteDialog?.dismiss()
            listViewModel.deleteExpireUserCourse(item.courseId)
          }, "确认")
          // The dialog shows through XPopup only when activity is present; the delete request is
          // sent only from the OK action.
          XPopup.Builder(activity ?: return)
              .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
              .asCustom(deleteDialog)
              .show()
        }
        7 -> {
          val intent = Intent()
          intent.setClass(BaseApplication.appContext, HomeActivity::class.java)
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          // The menu id R.id.menu_for is passed under the key "index". CLEAR_TOP removes
          // activities stacked above an existing HomeActivity.
          intent.putExtra("index", R.id.menu_for)
          BaseApplication.appContext.startActivity(intent)
        }
        8 -> {
          // Toggles the star: a starStatus of 1 sends 0, and any other value, such as 0 or 2,
          // sends 1.
          if (item.starStatus != 1) {
            courseViewModel.coursePackStar(item.courseId, 1)
          } else {
            courseViewModel.coursePackStar(item.courseId, 0)
          }
        }
      }
    }
  }
}
