/*
 * Shows a rights-coin balance screen with a short description, a tappable link to recharge, and
 * two tabs of transaction records. At setup the activity registers with EventBus and wires its
 * click handlers. It then links a MagicIndicator tab strip to a two-page ViewPager2 in both
 * directions and fetches the balance. netCoinNum loads the balance from the network at setup and
 * again whenever a recharge-success event is posted. The EventBus registration made in initPage is
 * undone in onDestroy.
 */
package com.raldezo.dividedroad.mvvm.ui.rightscoin

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.lxj.xpopup.XPopup
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityRightsCoinHostBinding
import com.raldezo.dividedroad.mvvm.base.RefactorActivity
import com.raldezo.dividedroad.mvvm.base.RefactorViewModel
import com.raldezo.dividedroad.mvvm.event.RightCoinsRechargeSuccessEvent
import com.raldezo.dividedroad.mvvm.ext.DslSpanBuilder
import com.raldezo.dividedroad.mvvm.ext.DslSpannableStringBuilder
import com.raldezo.dividedroad.mvvm.net.DataRepository
import com.raldezo.dividedroad.net.DefaultObserverApp
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.raldezo.dividedroad.mvvm.ext.setSpannableText

class RightsCoinHostActivity
    : RefactorActivity<RefactorViewModel, ActivityRightsCoinHostBinding>(), View.OnClickListener {

    // Tab labels in page order. The navigator takes its count from this list, but the pager
    // adapter hard-codes two pages, so adding a label also means changing getItemCount.
    private val titles = arrayListOf("充值记录", "消费记录")

    override fun initPage(bundle: Bundle?) {
        // Registration lets onRechargeSuccess receive events, and onDestroy undoes it. EventBus
        // requires the registered object to have at least one @Subscribe method, and
        // onRechargeSuccess is that method.
        EventBus.getDefault().register(this)
        mBinding.rlBtnBack.setOnClickListener(this)
        mBinding.tvRule.setOnClickListener(this)
        mBinding.tvRecharge.setOnClickListener(this)
        mBinding.tvDes.setSpannableText { val builder = this
            // plain text with the default span settings
            builder.append("权益币目前仅支持权益卡面值转换充值，转换后，权益币不会过期，但无法退款、提现或转赠他人 ")
            // The link span opens the same card list screen as the tv_recharge click, so both
            // paths lead to the conversion flow.
            builder.append("前往转换充值>>") { val span = this
                span.setColor("#2AC1AE")
                span.setBold(true)
                span.setOnClick(false) {
                    startActivity(Intent(this@RightsCoinHostActivity, MyStudyCardListActivity::class.java))
                }
            }
        }
        val commonNavigator = CommonNavigator(getContext())
        // Adjust mode makes the titles share the full width of the strip evenly instead of
        // scrolling.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context).apply {
                    // In MODE_EXACTLY the line is always lineWidth wide (44dp) under every title,
                    // whatever the title's text width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                    lineWidth = UIUtil.dip2px(context, 44.0).toFloat()
                    roundRadius = UIUtil.dip2px(context, 1.5).toFloat()
                    startInterpolator = AccelerateDecelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_2AC1AE))
                }
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_666666)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_black_333333)
                simplePagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                // A title click only moves the pager. The page-change callback below then reports
                // the new page to the navigator, and that is what moves the highlight and
                // indicator.
                simplePagerTitleView.setOnClickListener { mBinding.viewPager.currentItem = index }
                return simplePagerTitleView
            }
        }
        mBinding.tabLayout.setNavigator(commonNavigator)
        // The tab strip is driven only by these forwarded calls. Dropping any of them leaves the
        // indicator or the title colours out of step with swipes.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                mBinding.tabLayout.navigator?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                mBinding.tabLayout.navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                mBinding.tabLayout.navigator?.onPageSelected(position)
            }
        })
        // Pages are created lazily per position, and the adapter's fragment lifecycle is tied to
        // this activity.
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment {
                // Position 0 gives recharge records and every other position gives consumption
                // records. With two pages, that means position 1, which matches the order of
                // titles.
                return when (position) {
                    rechargeTabIndex -> {
                        TransactionRecordsFragment.newInstance(TransactionType.Recharge)
                    }
                    else -> {
                        TransactionRecordsFragment.newInstance(TransactionType.Consume)
                    }
                }
            }
        }
        netCoinNum()
    }

    // Loads the balance. The handleResult transform is applied first. doOnSubscribe shows the
    // loading indicator when the request starts, and onFinish hides it. The value is expected as a
    // string inside BaseModel.
    fun netCoinNum() {
        DataRepository.getService()
                .getCoinNum()
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { showLoading() }
                .subscribe(object : DefaultObserverApp<BaseModel<String>>() {
                    override fun onSuccess(response: BaseModel<String>) {
                        if (response.success) {
                            if (response.data != null) {
                                // The string is shown exactly as the server returned it, with no
                                // number formatting.
                                mBinding.tvCoinsNum.text = (response.data as String)
                            } else {
                                // A successful response with null data shows a message and leaves
                                // the last shown balance in place.
                                showMessage("数据为空")
                            }
                        } else {
                            // An unsuccessful response shows the server's own message and keeps
                            // the old balance on screen.
                            showMessage(response.message)
                        }
                    }

                    override fun onFinish() {
                        hideLoading()
                    }

                    override fun onToken(tokenCode: Int) {
                        // This calls the two-argument onToken that takes the activity, not the
                        // observer's one-argument override, so it does not recurse.
                        onToken(this@RightsCoinHostActivity, tokenCode)
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        // the reason at ordinal 5 is reported together with its error code
                        when (reason.ordinal) {
                            5 -> {
                                // This branch also passes the exception message, so the user sees
                                // the reason text along with the error detail.
                                showMessageCode(reason.text, e.message)
                            }
                            else -> showMessage(reason.text)
                        }
                    }
                })
    }

    override fun setupLayoutId(): Int = R.layout.activity_rights_coin_host

    // Dispatches on view id. The three ids match the listeners set in initPage; any other id is
    // ignored.
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_recharge -> startActivity(Intent(this, MyStudyCardListActivity::class.java))
            R.id.tv_rule -> {
                // A new dialog instance is built on each click, and XPopup shows it as a custom
                // popup.
                val ruleDialog = RightsCoinRuleDialog(this)
                XPopup
                        .Builder(this)
                        .asCustom(ruleDialog)
                        .show()
            }
            R.id.rl_btn_back -> finish()
        }
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy means a later recharge event can no longer call
        // netCoinNum on this destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    // Each recharge-success event refetches the balance, so a conversion done on another screen
    // shows up here without restarting the activity.
    @Subscribe
    fun onRechargeSuccess(event: RightCoinsRechargeSuccessEvent) {
        netCoinNum()
    }

    companion object {
        /**
         * Only this index is matched explicitly in createFragment. Changing it swaps which page
         * holds recharge records, but the titles list would not follow.
         */
        private const val rechargeTabIndex = 0
    }
}
