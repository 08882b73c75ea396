/*
 * Shows the sub-courses of one course, flags the one currently being learned, and opens the tapped
 * entry's chapter menu. start() packs three string extras that the rest of the activity reads back
 * from the intent. initData wires the toolbar, the view model's model and the refresh layout.
 * onResume and pull-to-refresh both call findSubList with the course id. The courseDatas observer
 * marks the items and binds them, and finishNetwork stops the refresh animations.
 */
package com.raldezo.dividedroad.aac.ui.activity.course

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.aac.model.TitleModel
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.FindUserTotalIntegralResponse
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity
import com.raldezo.dividedroad.aac.viewmodel.SwitchCourseViewModel
import com.raldezo.dividedroad.aac.viewmodel.SwithCourseModel
import com.raldezo.dividedroad.base.NormalListActivity
import com.raldezo.dividedroad.databinding.ActivitySwitchCourseLayoutBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

/**
 * 切换课程页
 */
class SwitchCourseActivity : NormalListActivity<SwitchCourseViewModel, ActivitySwitchCourseLayoutBinding>() {

    /**
     * Stops both the header refresh (reported as successful) and any footer animation, so the
     * spinner does not stay visible after a request ends.
     */
    override fun finishNetwork() {
        getBinding().smartRefreshLayout.finishRefresh(true)
        getBinding().smartRefreshLayout.finishLoadMore()
    }

    companion object {

        private const val COURSE_ID = "courseId"
        private const val COURSE_NAME = "course_name"
        private const val CURRENT_LEARN_COURSE = "CURRENT_LEARN_COURSE"

        /**
         * Each argument is stored under its own key; every later read of the intent depends on
         * these three keys matching.
         */
        fun start(context: Context, courseId: String, courseName: String, currentLearnCourse: String) {
            val starter = Intent(context, SwitchCourseActivity::class.java)
            starter.putExtra(COURSE_ID, courseId)
            starter.putExtra(COURSE_NAME, courseName)
            starter.putExtra(CURRENT_LEARN_COURSE, currentLearnCourse)
            context.startActivity(starter)
        }

        class MyHandler : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
            }
        }
    }

    override fun getViewModel(): SwitchCourseViewModel {
        // ViewModelProviders returns the same instance for this activity on every call, so the
        // model assigned in initData is still there on later getViewModel() calls.
        return ViewModelProviders.of(this).get(SwitchCourseViewModel::class.java)
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return getBinding().smartRefreshLayout
    }

    override fun initData(bundle: Bundle?) {
        getBinding()?.toolbar?.setNavigationOnClickListener {
            onBackPressed()
        }
        getBinding()?.toolbar?.setBackgroundColor(ContextCompat.getColor(this,R.color.white))
        // This observer uses the course name extra for the visible title rather than model.title;
        // the value set further down reaches it once the activity is started.
        getTitleViewModel().data?.observe(this, Observer { model ->
            getBinding()?.toolbar?.setTitle("")
            getBinding()?.toolbarTitle?.setText(intent?.getStringExtra(COURSE_NAME) ?: "")
            getBinding()?.toolbarTitle?.setTextColor(model.color)
            getBinding()?.toolbar?.setNavigationIcon(model.back)
            val bar = model.bar
            if (bar != null) {
                StatusBarUtil.setStatusBarMode(this@SwitchCourseActivity, bar)
                StatusBarUtil.setStatusBarColor(this@SwitchCourseActivity, model.barColor)
            }
        })
        val titleModel = TitleModel()
        val string = getString(R.string.fenzhidao_invite_people)
        titleModel.title = string
        titleModel.color = R.color.color_3
        titleModel.back = R.drawable.btn_back
        // Setting bar to true makes the observer above also apply the status bar mode and color.
        titleModel.bar = true
        titleModel.id = SwitchCourseActivity::class.java.simpleName
        getTitleViewModel().data?.value = titleModel
        // The model must be assigned before courseDatas is observed below, or the safe call there
        // registers nothing.
        getViewModel().model = SwithCourseModel()
        getViewModel().setView(this)
        getBinding().smartRefreshLayout.setRefreshHeader(ClassicsHeader(this))
        getBinding().smartRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        // Only pull-down refresh is enabled, so the list is fetched in one request.
        getBinding().smartRefreshLayout.setEnableLoadMore(false);
        getBinding().smartRefreshLayout.setOnRefreshListener {
            getViewModel().findSubList(intent?.getStringExtra(COURSE_ID) ?: "")
        }
        getViewModel().model?.courseDatas?.observe(this, Observer { it ->
            if (it != null) {
                // Every non-null item is re-flagged on each update: with an extra of "12", only
                // the item whose id is "12" gets showCurrentLearn true, the rest get false, and
                // null entries are skipped.
                val course = EmptyUtil.nullToEmpty(intent.getStringExtra(CURRENT_LEARN_COURSE))
                val items = it.items
                if (items != null) {
                    for (i in items.indices) {
                        val response = items[i] as FindUserTotalIntegralResponse?
                        if (response != null && course == EmptyUtil.nullToEmpty(response.id)) {
                            response.showCurrentLearn = true
                        } else if (response != null) {
                            response.showCurrentLearn = false
                        }
                    }
                }
                // The layout's title variable receives the current-course id extra, not the course
                // name.
                getBinding().setTitle(EmptyUtil.nullToEmpty(intent.getStringExtra(CURRENT_LEARN_COURSE)))
                getBinding().setVariable(BR.dataBean, it)
            }
        })
        // A single listener is shared by the layout and sends every click to onViewClick.
        getBinding().setVariable(BR.listener, View.OnClickListener { it ->
            onViewClick(it)
        })
    }

    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_switch_course_layout
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume reloads the list on first display and after coming back from
        // another screen.
        getViewModel().findSubList(intent?.getStringExtra(COURSE_ID) ?: "")
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    fun onViewClick(v: View?) {
        // Clicks whose view carries no response tag are ignored.
        val response = v?.tag as FindUserTotalIntegralResponse?
        if (response != null) {
            when (v?.id) {
                // Only the root-row id is handled; any other view id with a tag does nothing.
                com.raldezo.base.R.id.ll_root -> {
                    ShowCourseChapterMenuListActivity.launchChapterMenu(
                        this@SwitchCourseActivity,
                        EmptyUtil.nullToEmpty(intent?.getStringExtra(COURSE_ID)),
                        EmptyUtil.nullToEmpty(response.id),
                        false,
                        intent?.getStringExtra(COURSE_NAME) ?: "")
                    // Finishing here means pressing back from the chapter menu skips this list.
                    finish()
                }
            }
        }
    }
}
