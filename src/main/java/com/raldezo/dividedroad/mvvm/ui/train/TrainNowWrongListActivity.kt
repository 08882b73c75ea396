/*
 * Shows the questions of one training result in two swipeable tabs, wrong questions first and
 * correct ones second. initPage reads the training id from the launching Intent, builds a
 * MagicIndicator tab strip, and forwards ViewPager scroll events to it so the two stay in sync. It
 * then fetches the result, shows a loading state while the request runs, and attaches one
 * TrainQuestionListFragment per list to the pager. The page also listens on EventBus for
 * TrainWrongListCloseEvent and closes itself when that event is posted. It unregisters in
 * onDestroy.
 */
package com.raldezo.dividedroad.mvvm.ui.train

import android.content.Intent
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.wiget.ClassroomHistoryTabLayoutTitleView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityTrainNowWrongListBinding
import com.raldezo.dividedroad.mvvm.base.RefactorActivity
import com.raldezo.dividedroad.mvvm.base.RefactorViewModel
import com.raldezo.dividedroad.mvvm.common.CommonFragmentPagerAdapter
import com.raldezo.dividedroad.mvvm.entity.TrainResultQuestionInfo
import com.raldezo.dividedroad.mvvm.event.TrainWrongListCloseEvent
import com.raldezo.dividedroad.mvvm.net.DataRepository
import com.raldezo.dividedroad.net.DefaultObserverApp

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TrainNowWrongListActivity :
    RefactorActivity<RefactorViewModel, ActivityTrainNowWrongListBinding>() {

    companion object {
        /**
         * Puts the id under the key "userTrainingId", which initPage reads back. With a null
         * context nothing is started.
         */
        fun start(context: Context?, userTrainingId: String?) {
            val intent = Intent(context, TrainNowWrongListActivity::class.java)
            intent.putExtra("userTrainingId", userTrainingId)
            context?.startActivity(intent)
        }
    }

    private lateinit var userTrainingId: String
    /**
     * Tab order must match the fragment order built in onSuccess. Index 0 is the wrong questions
     * and index 1 the correct ones.
     */
    private val tabTitles = listOf(
        "错误题目",
        "正确题目"
    )

    override fun setupLayoutId(): Int = R.layout.activity_train_now_wrong_list

    override fun initPage(bundle: Bundle?) {
        // A missing extra becomes an empty string, and the request is still sent with it.
        userTrainingId = intent.extras?.getString("userTrainingId") ?: ""

        binding.iconView.setOnClickListener { finish() }

        //初始化指示器
        val commonNavigator = CommonNavigator(getContext())
        // With adjust mode off, titles keep their own widths instead of being stretched to share
        // the strip's width.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth of 10dp under the selected
                // title, not at the title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 10.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                indicator.startInterpolator = AccelerateDecelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(3.0f)
                indicator.setColors(
                    ContextCompat.getColor(
                        BaseApplication.getInstance(), R.color.color_2AC1AE
                    )
                )
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val tabTitleView = ClassroomHistoryTabLayoutTitleView(context)
                tabTitleView.setText(tabTitles[index])
                tabTitleView.typeface = Typeface.DEFAULT_BOLD
                tabTitleView.setNormalColor(
                    ContextCompat.getColor(
                        BaseApplication.getInstance(),
                        R.color.gray_999999
                    )
                )
                tabTitleView.setSelectedColor(
                    ContextCompat.getColor(
                        BaseApplication.getInstance(),
                        R.color.color_black_333333
                    )
                )
                // Tapping a title moves the pager to the same index, and the page listener then
                // updates the indicator.
                tabTitleView.setOnClickListener {
                    binding.viewPager.setCurrentItem(index)
                }
                return tabTitleView
            }
        }
        findViewById<MagicIndicator>(R.id.tabLayout).setNavigator(commonNavigator)

        // The indicator does not watch the pager by itself. Each callback is passed on so the line
        // follows swipes and selections.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                findViewById<MagicIndicator>(R.id.tabLayout).onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                findViewById<MagicIndicator>(R.id.tabLayout).onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                findViewById<MagicIndicator>(R.id.tabLayout).onPageSelected(position)
            }
        })

        // handleResult is applied before subscribing. showLoading runs when the subscription
        // starts, and hideLoading runs in onFinish.
        DataRepository.getService().getTrainResultQuestionInfo(userTrainingId).compose(RetrofitUtils.handleResult())
            .doOnSubscribe { showLoading() }
            .subscribe(object : DefaultObserverApp<BaseModel<TrainResultQuestionInfo>>() {
                override fun onSuccess(response: BaseModel<TrainResultQuestionInfo>) {
                    // A response without success shows its server message. A successful response
                    // with null data shows a fixed "data empty" notice.
                    if (response.success) {
                        response.data?.let { data ->
                            val answerList = data.answerList ?: emptyList()
                            val wrongList = data.wrongList ?: emptyList()

                            // Each list is copied into a new ArrayList for the fragment. The third
                            // argument is a message passed along with it.
                            val fragments = listOf(
                                TrainQuestionListFragment.newInstance(
                                    ArrayList(wrongList),
                                    true,
                                    "全对啦，真棒!要再接再厉哦~"
                                ), TrainQuestionListFragment.newInstance(
                                    ArrayList(answerList),
                                    true,
                                    "不要气馁哦，继续努力一定会进步哒~"
                                )
                            )

                            // A limit of 2 covers both pages, so neither fragment is destroyed
                            // when the user swipes away from it.
                            binding.viewPager.offscreenPageLimit = 2
                            // The adapter is set only once data arrives, so the pager stays empty
                            // on failure.
                            binding.viewPager.adapter = CommonFragmentPagerAdapter(
                                supportFragmentManager, fragments, tabTitles
                            )
                        } ?: showMessage("数据为空")
                    } else {
                        showMessage(response.message)
                    }
                }

                // Passes the token code to the activity-level onToken handler, because calling
                // onToken(code) here would recurse.
                override fun onToken(code: Int) {
                    onToken(this@TrainNowWrongListActivity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // Only the reason with ordinal 5 also shows the exception message. Every other
                    // reason shows just its text.
                    when (reason.ordinal) {
                        5 -> {
                            showMessageCode(
                                reason.text, e.message
                            )
                        }
                        else -> {
                            showMessage(reason.text)
                        }
                    }
                }

                override fun onFinish() {
                    hideLoading()
                }
            })
        // Registration happens at the end of initPage and is undone in onDestroy, so events are
        // received only while the page is alive.
        EventBus.getDefault().register(this)
    }

    /**
     * Any posted TrainWrongListCloseEvent closes this page.
     */
    @Subscribe
    fun onClosePage(event: TrainWrongListCloseEvent) {
        finish()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
