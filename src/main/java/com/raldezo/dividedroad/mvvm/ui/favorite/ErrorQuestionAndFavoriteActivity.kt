/*
 * Shows a two-tab screen: an error-question list and a favorites list in a ViewPager, with a
 * MagicIndicator tab strip above them. initData builds both fragments once, sets up the navigator
 * and the pager adapter, and forwards every pager event to the navigator so the indicator follows
 * swipes. Both tabs share one edit toggle. The activity keeps a separate editing flag per tab and
 * restores the toggle's selected state whenever the page changes. Each change to the toggle is
 * posted on the default EventBus as a FavoriteEditStatusEvent that carries the current page index.
 */
package com.raldezo.dividedroad.mvvm.ui.favorite

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import app.cache.key.CommonHelper
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.wiget.ScaleTransitionTextSizePagerTitleView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityErrorQuestionAndFavoriteBinding
import com.raldezo.dividedroad.event.FavoriteEditStatusEvent
import com.raldezo.dividedroad.mvvm.common.CommonFragmentPagerAdapter
import com.raldezo.dividedroad.mvvm.ui.favorite.fragment.ErrorQuestionFragment
import com.raldezo.dividedroad.mvvm.ui.favorite.fragment.MyCollectionFragment
import com.raldezo.dividedroad.mvvm.ui.favorite.vm.ErrorQuestionAndFavoriteModel
import com.raldezo.dividedroad.mvvm.ui.favorite.vm.ErrorQuestionAndFavoriteViewModel
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.EventBus

class ErrorQuestionAndFavoriteActivity : BaseActivity<ErrorQuestionAndFavoriteViewModel, ActivityErrorQuestionAndFavoriteBinding>(),View.OnClickListener {
    companion object {
        /**
         * Starts the screen with a plain explicit intent that has no extras.
         */
        fun launch(context: Context) {
            context.startActivity(android.content.Intent(context, ErrorQuestionAndFavoriteActivity::class.java))
        }
    }
    /**
     * Editing flag for page 0, kept so the shared toggle can show this tab's state again when the
     * user returns to it.
     */
    private var errorQuestionEditing:Boolean = false
    /**
     * Editing flag for page 1, restored onto the toggle in the same way.
     */
    private var favoriteEditing: Boolean = false
    /**
     * The title count sets the navigator's tab count, and the title order must match the order of
     * the fragments list.
     */
    val tabTitles = arrayOf("错题集","我的收藏")
    /**
     * Filled in initData; its order sets the page indexes that notifyEditStatus and onPageSelected
     * compare against 0 and 1.
     */
    val fragments: MutableList<Fragment> = mutableListOf()
    private val errorQuestionFragment by lazy { ErrorQuestionFragment() }
    private val myCollectionFragment by lazy { MyCollectionFragment() }
    override fun initData(savedInstanceState: Bundle?) {
        getViewModel().model = ErrorQuestionAndFavoriteModel()
        getViewModel().setView(this)

        fragments.add(errorQuestionFragment)
        fragments.add(myCollectionFragment)

        val commonNavigator = CommonNavigator(getContext())
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size!!
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = CommonHelper.createLinePagerIndicator(context, "context", context, LinePagerIndicator.MODE_EXACTLY)
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 10.0).toFloat()
                CommonHelper.configureIndicator(indicator, UIUtil.dip2px(context, 5.0).toFloat(), 3f)
                indicator.setColors(resources.getColor(R.color.color_2AC1AE))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pagerTitleView = ScaleTransitionTextSizePagerTitleView(context, 15, 15)
                pagerTitleView.text = tabTitles[index]
                pagerTitleView.textSize = 15f
                pagerTitleView.setTypeface(Typeface.DEFAULT_BOLD) // 字体粗体
                pagerTitleView.normalColor = ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_C7C7C7)
                pagerTitleView.selectedColor = ContextCompat.getColor(BaseApplication.getInstance(), R.color.cl_3)
                // A tap first attaches that tab's element properties to the tapped view and then
                // moves the pager. The indicator itself is updated through the page-change
                // listener below.
                pagerTitleView.setOnClickListener{
                    if (index == 0){
                        SensorsDataUtil.setViewProperties(it,SensorsUtil.getElementProperties("EA3B14"))
                    }else if (index == 1){
                        SensorsDataUtil.setViewProperties(it,SensorsUtil.getElementProperties("EA3B15"))
                    }
                    binding.vipgVideos.currentItem = index
                }
                return pagerTitleView
            }
        }
        binding.magicIndicator.setBackgroundColor(Color.WHITE)
        binding.magicIndicator.navigator = commonNavigator
        // Pages come from the fragments list, in the order it was filled above.
        binding.vipgVideos.adapter = CommonFragmentPagerAdapter(supportFragmentManager,fragments)

        // The pager and the tab strip are not linked automatically, so each pager callback is
        // forwarded to the navigator by hand. Without these calls the indicator would not track
        // swipes or selections.
        binding.vipgVideos.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                binding.magicIndicator!!.navigator?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.magicIndicator!!.navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            // Example: with favoriteEditing true and errorQuestionEditing false, swiping to page 0
            // shows the toggle unselected. Swiping back to page 1 shows it selected again.
            override fun onPageSelected(position: Int) {
                binding.magicIndicator!!.navigator?.onPageSelected(position)
                if (position == 0){
                    binding.ivEdit!!.isSelected = errorQuestionEditing
                }else if (position == 1){
                    binding.ivEdit!!.isSelected = favoriteEditing
                }
            }
        })
        binding.vipgVideos.currentItem = 0
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.ivEdit!!.setOnClickListener(this)
    }

    /**
     * Returns the layout id for this screen.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_error_question_and_favorite
    }

    /**
     * Acts only while the toggle is on, so no event is posted when editing is already off. Only
     * the current page's flag is cleared.
     */
    fun clearEditing(){
        if (binding.ivEdit!!.isSelected){
            binding.ivEdit!!.isSelected = false
            notifyEditStatus(false)
        }
    }
    /**
     * Fetched again on each call, but ViewModelProviders returns the same activity-scoped
     * instance, so the model and view set in initData persist.
     */
    override fun getViewModel(): ErrorQuestionAndFavoriteViewModel {
        return ViewModelProviders.of(this)[ErrorQuestionAndFavoriteViewModel::class.java]
    }
    /**
     * The flag is stored for the page showing now. For a position other than 0 or 1, no flag
     * changes but the event is still posted.
     */
    fun notifyEditStatus(editStatus:Boolean){
        val position = binding.vipgVideos.currentItem
        if (position == 0){
            errorQuestionEditing = editStatus
        }else if (position == 1){
            favoriteEditing = editStatus
        }

        EventBus.getDefault().post(FavoriteEditStatusEvent(position,editStatus))
    }
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_edit -> {
                // Flips the toggle and then broadcasts the new state. Example: on page 1 with the
                // toggle off, a tap sets it selected, sets favoriteEditing to true and posts an
                // event with position 1 and status true.
                binding.ivEdit!!.isSelected = !binding.ivEdit!!.isSelected
                notifyEditStatus(binding.ivEdit!!.isSelected)

            }
        }
    }
}
