/*
 * Runs a challenge screen as a full-screen activity that hosts fragments. The companion launchers
 * pack intent extras. initData reads those extras into a ChallengeModelNew on the view model and
 * picks one of three view-model calls to load the challenge, while initBar sets up the status bar
 * and notch padding. WindowDensity is reapplied before each fragment change and on every
 * getResources call. When the activity is destroyed it posts a ChallengeEventBus event on the
 * default EventBus.
 */
package com.raldezo.dividedroad.aac.ui.activity.course

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.gyf.immersionbar.BarProperties
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.NotchUtils
import com.gyf.immersionbar.OnBarListener
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.databinding.ActivityFragmentBinding
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.utils.WindowDensity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.ChallengeModelNew
import com.raldezo.dividedroad.aac.viewmodel.ChallengeViewModelNew
import com.raldezo.dividedroad.mvvm.event.ChallengeEventBus
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class ChallengeActivityNew : BaseActivity<ChallengeViewModelNew, ActivityFragmentBinding>(),
    PageScreenAutoTracker {

    /**
     * 切换 fragment 前统一适配屏幕密度
     */
    override fun changeFragment(fragment: Fragment?, addToBack: Boolean) {
        // Density is set on the activity first, so it is in place before the base class swaps in
        // the new fragment.
        WindowDensity.WindowDensityHolder.INSTANCE.setDensity(this)
        super.changeFragment(fragment, addToBack)
    }

    override fun getResources(): Resources {
        // This runs on every resource lookup, so the density is written to the Resources object
        // each time before it is returned.
        WindowDensity.WindowDensityHolder.INSTANCE.setDensity(super.getResources())
        return super.getResources()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_fragment
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Missing extras default to 0 or null. launchForCourse sets no type or key, so its
        // launches end in startChallenge. launchByKey sets no course fields, so those model fields
        // stay null for key launches.
        val challengeIdType = intent.getIntExtra("CHALLENGE_ID_TYPE", 0)
        val challengeKey = intent.getStringExtra("CHALLENGE_KEY_ID")
        val subTitle = intent.getStringExtra("CHALLENGE_SUB_TITLE")
        val courseId = intent.getStringExtra("CHALLENGE_COURSE_ID")
        val chapterCatId = intent.getStringExtra("CHALLENGE_CHAPTER_CAT_ID")
        val courseCatId = intent.getStringExtra("CHALLENGE_COURSE_CAT_ID")
        //下一节标题
        val nextChapterTitle = intent.getStringExtra("CHALLENGE_NEXT_CHAPTER_TITLE")
        // The flag read from CHALLENGE_SHOW_DEL_BTN is used only in the type 2 branch below.
        val isSweet = intent.getBooleanExtra("CHALLENGE_SHOW_DEL_BTN", false)
        // The view is attached before the model is assigned and before any of the load calls below
        // run.
        viewModel.setView(this)
        viewModel.model = ChallengeModelNew().apply {
            this.courseId = courseId
            this.chapterCatId = chapterCatId
            this.courseCatId = courseCatId
            chapterTitle = subTitle
            this.nextChapterTitle = nextChapterTitle
        }

        // Type 1 loads the challenge by its key and type 2 loads it through a question key plus
        // isSweet; both mark the model as a review. Any other value, including the default 0,
        // starts a new challenge.
        when (challengeIdType) {

            1 -> {
                viewModel.model?.isReview = true
                viewModel.getChallengeDetail(challengeKey.toString())
            }

            2 -> {
                viewModel.model?.isReview = true
                viewModel.getChallengeDetailFromQuestion(challengeKey.toString(), isSweet);
            }

            else -> viewModel.startChallenge();
        }


        // Content is laid out behind the hidden status and navigation bars. IMMERSIVE_STICKY lets
        // a swipe show the bars briefly without leaving immersive mode.
        window?.decorView?.apply {
            systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
        // Whenever the system changes UI visibility, the same flags are written back, so the
        // screen returns to full screen after the bars appear.
        window?.decorView?.setOnSystemUiVisibilityChangeListener {
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }


    }

    override fun initBar() {

        // 处理刘海屏高度
        ImmersionBar.with(this).apply {
            // Content is not inset for the system bars and the status bar is transparent, so the
            // layout draws beneath it.
            fitsSystemWindows(false)
            statusBarColor(R.color.color_transparent)
            setOnBarListener(object : OnBarListener {
                override fun onBarChange(barProperties: BarProperties?) {
                    // Only on notch screens does the fragment container get a left padding equal
                    // to the notch height. For example, a notch height of 80 px gives
                    // setPadding(80, 0, 0, 0); other screens keep their padding.
                    if (NotchUtils.hasNotchScreen(this@ChallengeActivityNew)) {
                        val width: Int = if (NotchUtils.hasNotchScreen(this@ChallengeActivityNew)) {
                            NotchUtils.getNotchHeight(this@ChallengeActivityNew)
                        } else {
                            0
                        }
                        FZDLogUtil.logMessage("ChallengeActivityNew", "当前刘海高度为：$width")
                        binding.fragmentContainer.setPadding(width, 0, 0, 0)
                    }
                }
            })
            // init applies the settings configured above, so it has to stay after them.
            init()
        }

        StatusBarUtil.setStatusBarMode(this, true)
    }


    override fun getViewModel(): ChallengeViewModelNew {
        return ViewModelProviders.of(this).get(ChallengeViewModelNew::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The event is posted after the base teardown, on every destroy of this activity.
        EventBus.getDefault().post(ChallengeEventBus())
    }

    companion object {

        /**
         * 复习跳转
         */
        fun launchByKey(context: Context, challengeKey: String, challengeIdType: Int) {
            // Only the key and type are set, so initData reads the course fields as null. The key
            // is used only when the type is 1 or 2.
            val intent = Intent(context, ChallengeActivityNew::class.java)
            intent.putExtra("CHALLENGE_KEY_ID", challengeKey)
            intent.putExtra("CHALLENGE_ID_TYPE", challengeIdType)
            context.startActivity(intent)
        }

        /**
         * 课程路由
         */
        fun launchForCourse(
            context: Context,
            subTitle: String,
            nextChapterTitle: String,
            courseId: String,
            chapterCatId: String,
            courseCatId: String
        ) {
            // The course fields are set but CHALLENGE_ID_TYPE is not, so initData falls through to
            // startChallenge.
            val intent = Intent(context, ChallengeActivityNew::class.java)
            intent.putExtra("CHALLENGE_SUB_TITLE", subTitle)
            intent.putExtra("CHALLENGE_NEXT_CHAPTER_TITLE", nextChapterTitle)
            intent.putExtra("CHALLENGE_COURSE_ID", courseId)
            intent.putExtra("CHALLENGE_CHAPTER_CAT_ID", chapterCatId)
            intent.putExtra("CHALLENGE_COURSE_CAT_ID", courseCatId)
            // Activity and Fragment callers start the screen for a result with request code 0; any
            // other Context starts it without a result.
            if (context is Activity) {
                context.startActivityForResult(intent, 0)
            } else if ((context as Any) is Fragment) {
                (context as Any as Fragment).startActivityForResult(intent, 0)
            } else {
                context.startActivity(intent)
            }
        }
    }

    /**
     * 获取 确定性事件 属性
     */
    override fun getTrackProperties(): JSONObject? {
        // Tracking properties for this activity come from SensorsUtil.
        return SensorsUtil.getActivityProperties(this);
    }

    /**
     * 神策埋点的当前页面名称路由
     */
    override fun getScreenUrl(): String? {
        // No screen URL is supplied for tracking.
        return null
    }
}
