/*
 * Shows three ticket pages in a ViewPager2, with a MagicIndicator tab strip kept in step by
 * forwarding every page callback to it. The page callback also decides which of two toolbar icons
 * are visible. The send-card icon switches a selection mode on and off, and publishes it to the
 * pages through PayViewModel's checkable and couponCheckable LiveData. Each emission of
 * TicketsViewModel.givingCheckBox ends that mode and enables or disables the icon. Each onResume
 * asks PayViewModel to refresh its card status totals.
 */
package com.raldezo.dividedroad.aac.ui.activity.my

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.main.RedeemCodeFragment
import com.raldezo.dividedroad.aac.ui.fragment.pay.CouponFragment
import com.raldezo.dividedroad.aac.ui.fragment.pay.StudyCardFragment
import com.raldezo.dividedroad.aac.viewmodel.PayViewModel
import com.raldezo.dividedroad.aac.viewmodel.TicketsViewModel
import com.raldezo.dividedroad.databinding.ActivityTicketsBinding
import com.raldezo.dividedroad.mvvm.ui.givecard.GiveCardHistoryActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class TicketsActivity : BaseActivity<PayViewModel, ActivityTicketsBinding>() {

    /**
     * Tab titles, matched to pageFragments by index, so both lists must stay in the same order and
     * length.
     */
    private val tabTitles = listOf("权益卡", "优惠券", "兑换码")

    /**
     * Built once per activity instance and handed out by createFragment, so the adapter's count is
     * always this list's size.
     */
    private val pageFragments = listOf(StudyCardFragment(), CouponFragment(), RedeemCodeFragment())

    /**
     * Mirrors the send icon's state and is what its click flips. It is reset to false whenever
     * givingCheckBox emits.
     */
    private var sendChecked = false

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_tickets

    override fun initData(savedInstanceState: Bundle?) {
        binding.ticketTab.setBackgroundColor(Color.WHITE)
        val commonNavigator = CommonNavigator(context)
        // Adjust mode spreads the three titles evenly across the tab strip's width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabTitles.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.text = tabTitles[index]
                simplePagerTitleView.textSize = 15f
                simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD
                simplePagerTitleView.normalColor =
                    ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_black_333333)
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_green_0ccfc9)
                // A tab click only moves the pager. The tab highlight then updates through the
                // forwarded onPageSelected.
                simplePagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }
                return simplePagerTitleView
            }

            // No indicator is drawn, so the selected tab is shown only by the title's color
            // change.
            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        binding.ticketTab.navigator = commonNavigator
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return pageFragments[position]
            }

            override fun getItemCount(): Int {
                return pageFragments.size
            }
        }
        // The tab strip receives scroll state only through these forwarded calls. Without them,
        // swiping would not move its highlight.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.ticketTab.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.ticketTab.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.ticketTab.onPageSelected(position)
                // Page 0 shows only the history icon, page 1 shows both icons, and page 2 hides
                // both.
                if (position == 0 || position == 1) {
                    binding.ivSendHistory.visibility = View.VISIBLE
                } else {
                    binding.ivSendHistory.visibility = View.GONE
                }
                if (position == 1) {
                    binding.ivSendCard.visibility = View.VISIBLE
                } else {
                    binding.ivSendCard.visibility = View.GONE
                }
            }
        })
        binding.toolbar.setNavigationOnClickListener { this@TicketsActivity.finish() }

        viewModel.setView(this)
        binding.ivSendHistory.setOnClickListener {
            startActivity(Intent(this@TicketsActivity, GiveCardHistoryActivity::class.java))
        }
        // The first click sets sendChecked to true, shows the end icon and pushes true to both
        // LiveData. The next click reverses all three.
        binding.ivSendCard.setOnClickListener {
            sendChecked = !sendChecked
            if (sendChecked) {
                binding.ivSendCard.setImageResource(R.mipmap.icon_appraisal_end)
            } else {
                binding.ivSendCard.setImageResource(R.drawable.ic_ticket_send_enable)
            }
            viewModel.checkable.value = sendChecked
            viewModel.couponCheckable.value = sendChecked
        }

        val viewModel = ViewModelProviders.of(this).get(TicketsViewModel::class.java)
        // Every emission cancels selection mode first, whether the value is true or false. The
        // icon's enabled state and image then follow canCheck.
        viewModel.givingCheckBox.observe(this, Observer { canCheck ->
            sendChecked = false
            this@TicketsActivity.viewModel.checkable.value = false
            this@TicketsActivity.viewModel.couponCheckable.value = false
            if (canCheck) {
                binding.ivSendCard.isEnabled = true
                binding.ivSendCard.setImageResource(R.drawable.ic_ticket_send_enable)
            } else {
                binding.ivSendCard.isEnabled = false
                binding.ivSendCard.setImageResource(R.drawable.ic_ticket_send_disable)
            }
        })

        // Defaults to 0, so the first tab opens when the extra is absent. ViewPager2 clamps
        // out-of-range values to a valid page.
        val targetPage = intent.getIntExtra("targetPage", 0)
        binding.viewPager.currentItem = targetPage
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from GiveCardHistoryActivity, so the totals
        // are refreshed each time the screen comes back.
        viewModel.findCountCardStatusTotal()
    }

    /**
     * Supplies the activity-scoped PayViewModel that BaseActivity exposes as viewModel.
     */
    override fun getViewModel(): PayViewModel = ViewModelProviders.of(this).get(PayViewModel::class.java)
}
