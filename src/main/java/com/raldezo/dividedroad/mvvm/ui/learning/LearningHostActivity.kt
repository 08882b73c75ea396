/*
 * Shows a learning screen with two swipeable pages, a plan page and a data page, in a ViewPager2
 * under a custom tab strip. initPage reads the user id and the starting tab from the launching
 * intent and builds the pager adapter. It then builds the CommonNavigator tab strip and forwards
 * every pager callback to that strip. The activity registers with EventBus in initPage and
 * unregisters in onDestroy, so account-toggle events can replace userId in between. Fragments and
 * the dialog copy userId when they are created, so a later change reaches only objects created
 * after it.
 */
package com.raldezo.dividedroad.mvvm.ui.learning

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.wiget.ClassroomHistoryTabLayoutTitleView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.databinding.ActivityLearningHostBinding
import com.raldezo.dividedroad.mvvm.base.RefactorActivity
import com.raldezo.dividedroad.mvvm.base.RefactorViewModel
import com.raldezo.dividedroad.mvvm.event.AccountToggleEvent
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.core.context.GlobalContext

/**
 * @funcation: 学习页面: 学习计划-学习数据
 */
class LearningHostActivity : RefactorActivity<RefactorViewModel, ActivityLearningHostBinding>() {

    override fun setupLayoutId() = R.layout.activity_learning_host

    override fun initBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false).statusBarColor(R.color.color_transparent).init()
        StatusBarUtil.setStatusBarMode(this, true)
    }

    /**
     * Built on first access with the userId held at that moment; the dialog does not see a later
     * change made by onAccountToggle.
     */
    val toggleAccountDialog: ToggleAccountDialog by lazy {
        ToggleAccountDialog.getDialog(
            this@LearningHostActivity, userId
        )
    }

    private var userId: String? = null
    private val tabTitles = arrayListOf("学习计划", "学习数据")
    private val loginModel: LoginModel = GlobalContext.get().koin.get()

    override fun initPage(savedInstanceState: Bundle?) {
        // The bar is transparent and fitsSystemWindows is false, so the sub_view placeholder is
        // sized to the status bar height to push content below it; a height of 0 or less leaves
        // the layout's own height.
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
        if (statusBarHeight > 0) {
            mBinding.rootLayout.findViewById<View>(R.id.sub_view).layoutParams.height =
                statusBarHeight
        }
        EventBus.getDefault().register(this)
        // The default covers an extra that is missing or explicitly null, which start() produces
        // when called without a userId; the elvis covers an intent with no extras at all.
        userId = intent.extras?.getString("userId", loginModel.id) ?: loginModel.id
        mBinding.backImage.setOnClickListener { finish() }
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabTitles.size

            override fun createFragment(position: Int): Fragment {
                // Position 0 gets the plan page and any other position gets the data page, each
                // carrying the current userId in its arguments.
                return if (position == 0) {
                    LearningPlanHostFragment().also {
                        it.arguments = Bundle().apply { putString("userId", userId) }
                    }
                } else {
                    LearningDataHostFragment().also {
                        it.arguments = Bundle().apply { putString("userId", userId) }
                    }
                }
            }
        }
        val commonNavigator = CommonNavigator(context).apply {
            // Without adjust mode, titles keep their natural width instead of being spread evenly
            // across the strip.
            isAdjustMode = false
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return tabTitles.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    // MODE_EXACTLY makes the line use the fixed 10dp lineWidth rather than the
                    // title's width.
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                    indicator.lineWidth = UIUtil.dip2px(context, 10.0).toFloat()
                    indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                    indicator.startInterpolator = AccelerateDecelerateInterpolator()
                    indicator.endInterpolator = DecelerateInterpolator(2.0f)
                    // The let block ignores its receiver; the colour is always resolved from the
                    // application context.
                    indicator.setColors(context.let {
                        ContextCompat.getColor(
                            BaseApplication.getInstance(), R.color.white
                        )
                    })
                    return indicator
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val clipPagerTitleView = ClassroomHistoryTabLayoutTitleView(context)
                    clipPagerTitleView.setNormalColor(
                        ContextCompat.getColor(
                            BaseApplication.getInstance(), R.color.color_E3F6FF
                        )
                    )
                    clipPagerTitleView.setSelectedColor(
                        ContextCompat.getColor(
                            BaseApplication.getInstance(), R.color.white
                        )
                    )
                    clipPagerTitleView.text = tabTitles[index]
                    clipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                    // Changing the pager's item makes ViewPager2 fire onPageSelected, which moves
                    // the indicator through the callback below.
                    clipPagerTitleView.setOnClickListener { mBinding.viewPager.currentItem = index }
                    return clipPagerTitleView
                }
            }
        }
        with(mBinding.tabLayout) {
            navigator = commonNavigator
        }

        // Nothing else links the ViewPager2 to the tab strip, so each scroll, state and selection
        // event is passed on by hand to keep the indicator line and title colours in step with
        // swipes and taps.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                mBinding.tabLayout.navigator?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                mBinding.tabLayout.navigator?.onPageScrolled(
                    position, positionOffset, positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                mBinding.tabLayout.navigator?.onPageSelected(position)
            }
        })
        // ViewPager2 clamps the index to the page range, so a position of 5 opens the data tab;
        // the jump is not animated so the first frame already shows the requested page.
        val position = intent.extras?.getInt("position", 0) ?: 0
        if (position != 0) {
            mBinding.viewPager.setCurrentItem(position, false)
        }
    }

    @Subscribe
    fun onAccountToggle(accountToggleEvent: AccountToggleEvent) {
        // A null or blank id from the event is ignored, so the current userId stays in place.
        accountToggleEvent.userId.takeIf { !it.isNullOrBlank() }?.let { userId = it }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initPage so the bus no longer holds this activity after
        // it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Both extras are always written, userId even when null, which is why initPage falls back
         * to the logged-in id.
         */
        fun start(context: Context, position: Int = 0, userId: String? = null) {
            context.startActivity(
                Intent(context, LearningHostActivity::class.java).apply {
                    putExtra("userId", userId)
                    putExtra("position", position)
                })
        }
    }
}
