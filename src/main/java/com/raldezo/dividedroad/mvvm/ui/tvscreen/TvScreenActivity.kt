/*
 * Searches the local network for casting receivers, lets the user pick one, connects to it through
 * LelinkSourceSDK and sends the current video URL to it, while also showing the account's casting
 * entitlement. Device results, the selection and the play URL live in a VideoViewModel scoped to
 * the companion's currentActivity, so they are shared with that activity and outlive this one;
 * entitlement data comes from this screen's own TvScreenViewModel. initData wires everything once:
 * it starts or reuses a device search, clears shared state, registers the LiveData observers and
 * click listeners, then requests the service info. Each search is bounded by a 30 s
 * CountDownTimer, and updateViewState switches among the searching, list and no-device panels.
 */
package com.raldezo.dividedroad.mvvm.ui.tvscreen

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.hpplay.sdk.source.api.LelinkPlayerInfo
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.aac.viewmodel.VideoViewModel
import com.raldezo.dividedroad.base.BaseApplicationApp
import com.raldezo.dividedroad.databinding.ActivityTvScreenBinding
import com.raldezo.dividedroad.mvvm.ui.course.adapter.DialogTvScreenAdapter
import com.raldezo.dividedroad.mvvm.ui.help.HelpCenterActivity
import com.raldezo.dividedroad.mvvm.ui.mine.TvScreenServiceActivity
import com.raldezo.dividedroad.mvvm.ui.tvscreen.vm.TvScreenViewModel
import com.raldezo.dividedroad.utils.HighLightKeyWordUtil
import com.raldezo.dividedroad.wiget.super_player.SuperPlayerView

import org.koin.core.context.GlobalContext

/**
 * 乐播投屏
 */
class TvScreenActivity : BaseActivity<TvScreenViewModel, ActivityTvScreenBinding>(),
    View.OnClickListener {

    /**
     * Device list shown in cvContent; it also holds selectedService, which the playUrl observer
     * reads when building the cast request, so it is the one record of which receiver was chosen.
     */
    lateinit var adapter: DialogTvScreenAdapter
    /**
     * Built in initData before any updateViewState call, because state 0 starts it and states 1
     * and 2 clear it.
     */
    private lateinit var rotateAnimation: Animation
    /**
     * Non-null only while a search is timing out; the device-list observer checks it to hold back
     * the no-device panel, and onFinish and onDestroy set it back to null.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Resolved from Koin when the activity is constructed; main decides which button the paid
     * states show.
     */
    private val loginModel: LoginModel = GlobalContext.get().koin.get()
    private val countdownSeconds = 30L // 30 seconds timeout

    /**
     * Static slots that nothing in this class assigns. They keep their values across instances of
     * this activity.
     */
    companion object {
        /**
         * Must be non-null before initData runs, since videoViewModel dereferences it with !! and
         * the list's layout manager uses it as its context.
         */
        @JvmField
        var currentActivity: FragmentActivity? = null

        /**
         * Handed to findInterLinkage whenever the shared select value becomes non-null.
         */
        @JvmField
        var superPlayerView: SuperPlayerView? = null
    }

    /**
     * Order matters here: the animation must exist before updateViewState, select and playUrl are
     * cleared before their observers are registered, and getTvScreenServiceInfo is called last.
     */
    override fun initData(bundle: Bundle?) {
        viewModel.iView = this
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.screen_loading_rotate_anim)
        // fillAfter keeps the last rotation frame after the animation ends, and the linear
        // interpolator keeps the spinner at a constant speed instead of easing in and out.
        rotateAnimation.fillAfter = true
        val interpolator = LinearInterpolator()
        rotateAnimation.interpolator = interpolator
        binding.ivScreenLoading.animation = rotateAnimation
        adapter = DialogTvScreenAdapter()
        val manager = LinearLayoutManager(currentActivity, LinearLayoutManager.VERTICAL, false)
        binding.cvContent.layoutManager = manager
        binding.cvContent.adapter = adapter
        binding.cvContent.isNestedScrollingEnabled = true
        // Devices found by an earlier search in the shared view model are reused as they are; only
        // a null or empty list starts a fresh search with the searching panel and the timeout.
        val deviceList = videoViewModel.leLinkServiceInfoList.value
        if (deviceList.isNullOrEmpty()) {
            // The helper is initialized before the next statement, which throws
            // NullPointerException if the application's lbLeLinkHelper is still null.
            videoViewModel.initLelinkHelper()
            (BaseApplication.getInstance() as BaseApplicationApp).lbLeLinkHelper!!
            LelinkSourceSDK.getInstance().startBrowse(true,true)
            updateViewState(0)
            // 启动计时器
            startCountdown()
        } else {
            updateViewState(1)
            // The LiveData list may hold null entries; only non-null services reach the adapter.
            adapter.setList(deviceList.filterNotNull())
        }
        // Clearing these before observing keeps a selection or URL left in the shared view model
        // from an earlier visit from triggering findInterLinkage or a cast as soon as the
        // observers attach.
        videoViewModel.select.value = null
        videoViewModel.playUrl.value = null
        // Assigning flags replaces the paint's whole flag set, which drops anti-aliasing, so the
        // next line has to come after it to turn it back on.
        binding.tvPay1.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvPay1.paint.isAntiAlias = true
        // The playUrl observer treats an empty string as nothing to cast, so this value is ignored
        // when it is delivered on registration.
        videoViewModel.playUrl.value = ""
        // Every non-empty result replaces the list; an empty result switches to the no-device
        // state only when no search countdown is running.
        videoViewModel.leLinkServiceInfoList.observe(this) { foundDeviceList ->
            if (!foundDeviceList.isNullOrEmpty()) {
                // Clearing first makes each result replace the list rather than add to it.
                adapter.data.clear()
                adapter.setList(foundDeviceList.filterNotNull())
                updateViewState(1)
            } else if (countDownTimer == null) {
                updateViewState(2)
            }
        }
        // Null, as set in initData, is ignored.
        videoViewModel.select.observe(this) {
            if (it != null) {
                videoViewModel.findInterLinkage(superPlayerView)
            }
        }
        //视频网址（到达投屏界面，播放投屏内容）
        videoViewModel.playUrl.observe(this) {
            // A non-empty URL is sent to adapter.selectedService, then playUrl is reset to empty
            // and the screen closes. The reset keeps the shared view model from replaying the same
            // URL to the next instance of this screen. With no BaseApplicationApp or no
            // lbLeLinkHelper, nothing is cast but the screen still finishes.
            if (!TextUtils.isEmpty(it)) {
                val leLinkHelper =
                    (BaseApplication.getInstance() as? BaseApplicationApp)?.lbLeLinkHelper
                leLinkHelper?.let { _ ->
                    val selectedService = adapter.selectedService
                    // selectedService is whatever connectDevice last stored; it is null if no
                    // device has been picked.
                    val info = LelinkPlayerInfo()
                    info.url = it
                    info.type = 102
                    info.lelinkServiceInfo = selectedService
                    LelinkSourceSDK.getInstance().startPlayMedia(info)
                }
                videoViewModel.playUrl.value = ""
                finish()
            }
        }
        //获取投屏状态
        viewModel.tvScreenInfoData.observe(this) {
            // Every update first hides all optional panels and then shows only those for the
            // current tvStatus, so the result never depends on the previous status. A tvStatus
            // outside 1 to 19 leaves them all hidden, with only nvContent visible.
            binding.nvContent.visibility = View.VISIBLE
            binding.llTestHit.visibility = View.GONE
            binding.llOpened.visibility = View.GONE
            binding.tvExpireIng.visibility = View.GONE
            binding.llOpenTime.visibility = View.GONE
            binding.tvAccountHit.visibility = View.GONE
            binding.llNoData.visibility = View.GONE
            binding.llScreen.visibility = View.GONE
            binding.tvTips2.visibility = View.GONE
            binding.tvPay1.visibility = View.GONE
            binding.tvPay.visibility = View.GONE
            binding.tvTipsNoCount.visibility = View.GONE
            when (it.tvStatus) {
                // 1 and 2 differ only in tvPay1 for 1 versus tvTipsNoCount for 2. Statuses 3 and 4
                // split the same way, but show llNoData instead of llScreen and tvTips2.
                1 -> {
                    binding.llTestHit.visibility = View.VISIBLE
                    binding.tvTips2.visibility = View.VISIBLE
                    binding.tvPay1.visibility = View.VISIBLE
                    binding.llScreen.visibility = View.VISIBLE
                }

                2 -> {
                    binding.llTestHit.visibility = View.VISIBLE
                    binding.tvTips2.visibility = View.VISIBLE
                    binding.tvTipsNoCount.visibility = View.VISIBLE
                    binding.llScreen.visibility = View.VISIBLE
                }

                //免费投屏次数已用完
                3 -> {
                    binding.llTestHit.visibility = View.VISIBLE
                    binding.tvTips.text = "免费投屏次数已用完"
                    binding.tvPay1.visibility = View.VISIBLE
                    binding.llNoData.visibility = View.VISIBLE
                }

                //免费投屏次数已用完
                4 -> {
                    binding.llTestHit.visibility = View.VISIBLE
                    binding.tvTips.text = "免费投屏次数已用完"
                    binding.llNoData.visibility = View.VISIBLE
                    binding.tvTipsNoCount.visibility = View.VISIBLE
                }

                5 -> {
                    binding.llScreen.visibility = View.VISIBLE
                    binding.llOpened.visibility = View.VISIBLE
                    binding.llOpenTime.visibility = View.VISIBLE
                    binding.tvOpenedTitle.setBackgroundResource(R.drawable.bg_member_opened)
                    binding.tvOpenedTitle.text = "您已开通投屏增值服务"
                    binding.tvOpenedTitle.setTextColor(ContextCompat.getColor(this, R.color.color_F8D998))
                    binding.tvOpenTime.text = "有效期至：".plus(it.projectionExpireTime)
                    binding.tvOpenTime.setTextColor(ContextCompat.getColor(this, R.color.color_9D5C18))
                    // For statuses 5 and 6 the buy button shows only when main is true;
                    // otherwise the account hint shows instead.
                    if (loginModel.main) {
                        binding.tvPay.visibility = View.VISIBLE
                    } else {
                        binding.tvAccountHit.visibility = View.VISIBLE
                    }
                }

                // Same as 5 except that tvExpireIng is also shown.
                6 -> {
                    binding.llScreen.visibility = View.VISIBLE
                    binding.llOpened.visibility = View.VISIBLE
                    binding.llOpenTime.visibility = View.VISIBLE
                    binding.tvExpireIng.visibility = View.VISIBLE
                    binding.tvOpenedTitle.setBackgroundResource(R.drawable.bg_member_opened)
                    binding.tvOpenedTitle.text = "您已开通投屏增值服务"
                    binding.tvOpenedTitle.setTextColor(ContextCompat.getColor(this, R.color.color_F8D998))
                    binding.tvOpenTime.text = "有效期至：".plus(it.projectionExpireTime)
                    binding.tvOpenTime.setTextColor(ContextCompat.getColor(this, R.color.color_9D5C18))
                    if (loginModel.main) {
                        binding.tvPay.visibility = View.VISIBLE
                    } else {
                        binding.tvAccountHit.visibility = View.VISIBLE
                    }
                }

                // Statuses 7 to 9 and 12 to 19 share this layout and differ only in tvOpenTime's
                // color: 19C590 for 7, FF6767 for 9 and 19, FEAE54 for the rest. llOpenTime is
                // INVISIBLE rather than GONE, so it keeps its space in the layout.
                7 -> {
                    binding.llScreen.visibility = View.VISIBLE
                    binding.llOpened.visibility = View.VISIBLE
                    binding.llOpenTime.visibility = View.INVISIBLE
                    binding.tvOpenedTitle.setBackgroundResource(R.drawable.bg_store_vip_opened)
                    binding.tvOpenedTitle.text = "在账号有效期内可免费使用投屏增值服务"
                    binding.tvOpenedTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
                    binding.tvOpenTime.text = "有效期至：".plus(it.projectionExpireTime)
                    binding.tvOpenTime.setTextColor(ContextCompat.getColor(this, R.color.color_19C590))
                }

                8 -> {
                    binding.llScreen.visibility = View.VISIBLE
                    binding.llOpened.visibility = View.VISIBLE
                    binding.llOpenTime.visibility = View.INVISIBLE
                    binding.tvOpenedTitle.setBackgroundResource(R.drawable.bg_store_vip_opened)
                    binding.tvOpenedTitle.text = "在账号有效期内可免费使用投屏增值服务"
                    binding.tvOpenedTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
                    binding.tvOpenTime.text = "有效期至：".plus(it.projectionExpireTime)
                    binding.tvOpenTime.setTextColor(ContextCompat.getColor(this, R.color.color_FEAE54))
                }

                9 -> {
                    binding.llScreen.visibility = View.VISIBLE
                    binding.llOpened.visibility = View.VISIBLE
                    binding.llOpenTime.visibility = View.INVISIBLE
                    binding.tvOpenedTitle.setBackgroundResource(R.drawable.bg_store_vip_opened)
                    binding.tvOpenedTitle.text = "在账号有效期内可免费使用投屏增值服务"
                    binding.tvOpenedTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
                    binding.tvOpenTime.text = "有效期至：".plus(it.projectionExpireTime)
                    binding.tvOpenTime.setTextColor(ContextCompat.getColor(this, R.color.color_FF6767))
                }

                //已过期
                10 -> {
                    // 10 and 11 differ only in the action shown: 10 shows the tvPay button, 11
                    // shows tvAccountHit.
                    binding.llOpened.visibility = View.VISIBLE
                    binding.tvOpenedTitle.setBackgroundResource(R.drawable.bg_member_expired)
                    binding.tvOpenedTitle.text = "您的增值服务已过期，请续费使用"
                    binding.tvOpenedTitle.setTextColor(ContextCompat.getColor(this, R.color.color_FCF2D9))
                    binding.tvPay.visibility = View.VISIBLE
                    binding.llNoData.visibility = View.VISIBLE
                }

                //已过期
                11 -> {
                    binding.llOpened.visibility = View.VISIBLE
                    binding.tvOpenedTitle.setBackgroundResource(R.drawable.bg_member_expired)
                    binding.tvOpenedTitle.text = "您的增值服务已过期，请续费使用"
                    binding.tvOpenedTitle.setTextColor(ContextCompat.getColor(this, R.color.color_FCF2D9))
                    binding.tvAccountHit.visibility = View.VISIBLE
                    binding.llNoData.visibility = View.VISIBLE
                }

                12 -> {
                    binding.llScreen.visibility = View.VISIBLE
                    binding.llOpened.visibility = View.VISIBLE
                    binding.llOpenTime.visibility = View.INVISIBLE
                    binding.tvOpenedTitle.setBackgroundResource(R.drawable.bg_store_vip_opened)
                    binding.tvOpenedTitle.text = "在账号有效期内可免费使用投屏增值服务"
                    binding.tvOpenedTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
                    binding.tvOpenTime.text = "有效期至：".plus(it.projectionExpireTime)
                    binding.tvOpenTime.setTextColor(ContextCompat.getColor(this, R.color.color_FEAE54))
                }

                13 -> {
                    binding.llScreen.visibility = View.VISIBLE
                    binding.llOpened.visibility = View.VISIBLE
                    binding.llOpenTime.visibility = View.INVISIBLE
                    binding.tvOpenedTitle.setBackgroundResource(R.drawable.bg_store_vip_opened)
                    binding.tvOpenedTitle.text = "在账号有效期内可免费使用投屏增值服务"
                    binding.tvOpenedTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
                    binding.tvOpenTime.text = "有效期至：".plus(it.projectionExpireTime)
                    binding.tvOpenTime.setTextColor(ContextCompat.getColor(this, R.color.color_FEAE54))
                }

                14 -> {
                    binding.llScreen.visibility = View.VISIBLE
                    binding.llOpened.visibility = View.VISIBLE
                    binding.llOpenTime.visibility = View.INVISIBLE
                    binding.tvOpenedTitle.setBackgroundResource(R.drawable.bg_store_vip_opened)
                    binding.tvOpenedTitle.text = "在账号有效期内可免费使用投屏增值服务"
                    binding.tvOpenedTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
                    binding.tvOpenTime.text = "有效期至：".plus(it.projectionExpireTime)
                    binding.tvOpenTime.setTextColor(ContextCompat.getColor(this, R.color.color_FEAE54))
                }

                15 -> {
                    binding.llScreen.visibility = View.VISIBLE
                    binding.llOpened.visibility = View.VISIBLE
                    binding.llOpenTime.visibility = View.INVISIBLE
                    binding.tvOpenedTitle.setBackgroundResource(R.drawable.bg_store_vip_opened)
                    binding.tvOpenedTitle.text = "在账号有效期内可免费使用投屏增值服务"
                    binding.tvOpenedTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
                    binding.tvOpenTime.text = "有效期至：".plus(it.projectionExpireTime)
                    binding.tvOpenTime.setTextColor(ContextCompat.getColor(this, R.color.color_FEAE54))
                }

                16 -> {
                    binding.llScreen.visibility = View.VISIBLE
                    binding.llOpened.visibility = View.VISIBLE
                    binding.llOpenTime.visibility = View.INVISIBLE
                    binding.tvOpenedTitle.setBackgroundResource(R.drawable.bg_store_vip_opened)
                    binding.tvOpenedTitle.text = "在账号有效期内可免费使用投屏增值服务"
                    binding.tvOpenedTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
                    binding.tvOpenTime.text = "有效期至：".plus(it.projectionExpireTime)
                    binding.tvOpenTime.setTextColor(ContextCompat.getColor(this, R.color.color_FEAE54))
                }

                17 -> {
                    binding.llScreen.visibility = View.VISIBLE
                    binding.llOpened.visibility = View.VISIBLE
                    binding.llOpenTime.visibility = View.INVISIBLE
                    binding.tvOpenedTitle.setBackgroundResource(R.drawable.bg_store_vip_opened)
                    binding.tvOpenedTitle.text = "在账号有效期内可免费使用投屏增值服务"
                    binding.tvOpenedTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
                    binding.tvOpenTime.text = "有效期至：".plus(it.projectionExpireTime)
                    binding.tvOpenTime.setTextColor(ContextCompat.getColor(this, R.color.color_FEAE54))
                }

                18 -> {
                    binding.llScreen.visibility = View.VISIBLE
                    binding.llOpened.visibility = View.VISIBLE
                    binding.llOpenTime.visibility = View.INVISIBLE
                    binding.tvOpenedTitle.setBackgroundResource(R.drawable.bg_store_vip_opened)
                    binding.tvOpenedTitle.text = "在账号有效期内可免费使用投屏增值服务"
                    binding.tvOpenedTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
                    binding.tvOpenTime.text = "有效期至：".plus(it.projectionExpireTime)
                    binding.tvOpenTime.setTextColor(ContextCompat.getColor(this, R.color.color_FEAE54))
                }

                19 -> {
                    binding.llScreen.visibility = View.VISIBLE
                    binding.llOpened.visibility = View.VISIBLE
                    binding.llOpenTime.visibility = View.INVISIBLE
                    binding.tvOpenedTitle.setBackgroundResource(R.drawable.bg_store_vip_opened)
                    binding.tvOpenedTitle.text = "在账号有效期内可免费使用投屏增值服务"
                    binding.tvOpenedTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
                    binding.tvOpenTime.text = "有效期至：".plus(it.projectionExpireTime)
                    binding.tvOpenTime.setTextColor(ContextCompat.getColor(this, R.color.color_FF6767))
                }
            }

            //对部分文字进行高亮
            val noticeStart =
                "因【乐播投屏】服务进行全平台新版本服务升级，在2022年9月30日后即启用新版本-乐播投屏Pro，旧版投屏将完全停止维护，不再提供技术支持，升级后的【乐播投屏】服务为商用服务，需付费使用，现为保证良好的用户体验，"
            // Kept as a separate value because it is both part of tips and the keyword passed for
            // highlighting.
            val freeTrialNotice = "云帆课堂给每位用户提供10次免费投屏体验，如需体验更多次数，可按需购买投屏增值服务。"
            val apology = " 为此给您带来不便，我们深表歉意！"
            val tips = noticeStart + freeTrialNotice + apology
            // Example: validNum 3 gives "剩余 3 次免费投屏机会，消耗1次机会可投屏1天" with keyword "3". With validNum
            // 1 the keyword "1" also occurs in the fixed wording, so which occurrences get colored
            // depends on highLightKeyWord. Zero or below replaces the sentence with the used-up
            // message, which does not contain the count.
            val validNum = it.validNum.toString() + ""
            var tips2 = "剩余 " + validNum + " 次免费投屏机会，消耗1次机会可投屏1天"
            if (it.validNum <= 0) {
                tips2 = "免费投屏次数已用完"
            }
            // Only the freeTrialNotice part of the notice is highlighted.
            binding.tvDesc.text =
                HighLightKeyWordUtil.highLightKeyWord(ContextCompat.getColor(this, R.color.color_2AC1AE), tips, freeTrialNotice)
            binding.tvTips.text =
                HighLightKeyWordUtil.highLightKeyWord(ContextCompat.getColor(this, R.color.color_2AC1AE), tips2, validNum)
        }
        // 剩余免费投屏次数变化时刷新提示文字
        viewModel.tvScreenOpen.observe(this) {
            // Builds the same two texts as the tvScreenInfoData observer, but from a bare count
            // instead of the info object, so any wording change has to be made in both places.
            val noticeStart =
                "因【乐播投屏】服务进行全平台新版本服务升级，在2022年9月30日后即启用新版本-乐播投屏Pro，旧版投屏将完全停止维护，不再提供技术支持，升级后的【乐播投屏】服务为商用服务，需付费使用，现为保证良好的用户体验，"
            val freeTrialNotice = "云帆课堂给每位用户提供10次免费投屏体验，如需体验更多次数，可按需购买投屏增值服务。"
            val apology = " 为此给您带来不便，我们深表歉意！"
            val tips = noticeStart + freeTrialNotice + apology
            val validNum = it.toString() + ""
            var tips2 = "剩余 " + validNum + " 次免费投屏机会，消耗1次机会可投屏1天"
            if (it <= 0) {
                tips2 = "免费投屏次数已用完"
            }
            binding.tvDesc.text =
                HighLightKeyWordUtil.highLightKeyWord(ContextCompat.getColor(this, R.color.color_2AC1AE), tips, freeTrialNotice)
            binding.tvTips.text =
                HighLightKeyWordUtil.highLightKeyWord(ContextCompat.getColor(this, R.color.color_2AC1AE), tips2, validNum)
        }
        // Carries the result of getTvScreenInfoOpenProjection for status 0; the connection only
        // happens when the view model posts the item back here.
        viewModel.selectItemData.observe(this) {
            connectDevice(it)
        }
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // All five views share onClick, which dispatches on the view id.
        binding.ivRefresh.setOnClickListener(this)
        binding.tvCheckWifi.setOnClickListener(this)
        binding.tvHelp.setOnClickListener(this)
        binding.tvPay.setOnClickListener(this)
        binding.tvPay1.setOnClickListener(this)
        adapter.listener = object : DialogTvScreenAdapter.OnSelectItemListener {
            override fun onItemSelected(selectItem: LelinkServiceInfo) {
                // Reads status, which is a different field from the tvStatus that drives the
                // panels above.
                val value = viewModel.tvScreenInfoData.value?.status
                // A null status, meaning info not loaded yet, or any non-zero status connects
                // straight away. Only status 0 first goes through getTvScreenInfoOpenProjection,
                // whose result comes back through selectItemData and then connectDevice.
                if (value == null || value != 0) {
                    connectDevice(selectItem)
                } else {
                    viewModel.getTvScreenInfoOpenProjection(selectItem)
                }
            }
        }
        // Each of the four hints colors only its leading number prefix, which is passed as the
        // keyword; hints 3 and 4 start again at "1.".
        val hint1 = "1.将要投屏的设备和手机连接到同一WiFi网络。"
        val indent1 = "1."
        binding.tvScreenHit1.text = HighLightKeyWordUtil.highLightKeyWord(ContextCompat.getColor(this, R.color.color_2AC1AE), hint1, indent1)
        val hint2 = "2.点击视频播放器右上角的投屏按钮，选择要投屏的设备，即可完成投屏。"
        val indent2 = "2."
        binding.tvScreenHit2.text = HighLightKeyWordUtil.highLightKeyWord(ContextCompat.getColor(this, R.color.color_2AC1AE), hint2, indent2)
        val hint3 = "1.检查设备是否连接到同一个WiFi下；"
        val indent3 = "1."
        binding.tvScreenHit3.text = HighLightKeyWordUtil.highLightKeyWord(ContextCompat.getColor(this, R.color.color_2AC1AE), hint3, indent3)
        val hint4 = "2.请查看智能电视/盒子设备说明，确保设备是否支DLNA或Airplay协议。"
        val indent4 = "2."
        binding.tvScreenHit4.text = HighLightKeyWordUtil.highLightKeyWord(ContextCompat.getColor(this, R.color.color_2AC1AE), hint4, indent4)
        // Loads the info rendered by the tvScreenInfoData observer; until it arrives, the item
        // listener sees a null status and connects directly.
        viewModel.getTvScreenServiceInfo()
    }

    /**
     * Looked up on every access rather than cached. Because it is scoped to currentActivity, the
     * device list, select and playUrl are shared with that activity and outlast this one. It
     * throws if currentActivity is null.
     */
    private val videoViewModel: VideoViewModel
        get() {
            val mainViewModel: VideoViewModel = ViewModelProviders.of(currentActivity!!).get(VideoViewModel::class.java)
            return mainViewModel
        }

    override fun getViewModel(): TvScreenViewModel {
        // Scoped to this activity, unlike videoViewModel.
        return ViewModelProviders.of(this).get(TvScreenViewModel::class.java)
    }

    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_tv_screen
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Repeats the search from initData without initializing the helper again. The old
            // devices stay in the adapter while the list panel is hidden, so when the timer ends,
            // state 1 returns if any earlier entry remains, even if no new result arrived.
            R.id.iv_refresh -> {
                (BaseApplication.getInstance() as BaseApplicationApp).lbLeLinkHelper!!
                LelinkSourceSDK.getInstance().startBrowse(true, true)
                updateViewState(0)
                startCountdown()
            }
            R.id.tv_check_wifi -> {
                // Opens the system Wi-Fi settings screen.
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
            R.id.tv_help -> {
                startActivity(Intent(context, HelpCenterActivity::class.java))
            }

            // Both pay buttons open TvScreenServiceActivity.
            R.id.tv_pay, R.id.tv_pay1 -> {
                startActivity(Intent(this, TvScreenServiceActivity::class.java))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (BaseApplication.getInstance() as BaseApplicationApp).lbLeLinkHelper!!
        // Stops browsing and cancels the timer, so onFinish cannot call updateViewState after the
        // activity and its views are gone.
        LelinkSourceSDK.getInstance().stopBrowse()
        countDownTimer?.let {
            it.cancel()
        }
        countDownTimer = null
    }

    private fun startCountdown() {
        // Cancelling first keeps one timer at a time, so a second refresh restarts the full wait
        // instead of letting an earlier timer end the new search early.
        countDownTimer?.cancel()
        // 30 × 1000 = 30000 ms in total, with a 1000 ms tick; onTick does nothing.
        countDownTimer = object : CountDownTimer(countdownSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // You can update a UI element here to show remaining time if needed
            }

            // Runs only when the timer was not cancelled. Nulling the field lets later empty
            // results show the no-device panel. The state is then chosen from the adapter: any
            // entry gives the list state, none gives the no-device state.
            override fun onFinish() {
                // Code to execute when the countdown finishes (30 seconds elapsed)
                countDownTimer = null
                if (adapter == null || adapter.data == null || adapter.data.size <= 0) {
                    updateViewState(2)
                } else {
                    updateViewState(1)
                }
            }
        }.start()
    }

    /**
     * The only place adapter.selectedService is set, so the playUrl observer casts to whichever
     * service was picked last. Reached either directly from the item listener or through
     * selectItemData. notifyDataSetChanged rebinds every row after the selection changes.
     */
    private fun connectDevice(selectItem: LelinkServiceInfo) {
        (BaseApplication.getInstance() as BaseApplicationApp).lbLeLinkHelper!!
        LelinkSourceSDK.getInstance().connect(selectItem)
        adapter.selectedService = selectItem
        adapter.notifyDataSetChanged()
    }

    /**
     * 0 is searching: the spinner runs, and refresh is INVISIBLE, so it keeps its space and cannot
     * be tapped during a search. 1 shows the device list and 2 shows the no-device text; both stop
     * the spinner. Any other value changes nothing.
     */
    private fun updateViewState(state: Int) {
        when (state) {
            0 -> { // Loading state
                binding.ivRefresh.visibility = View.INVISIBLE
                binding.cvContent.visibility = View.GONE
                binding.tvNoData.visibility = View.GONE
                binding.llSearch.visibility = View.VISIBLE
                binding.ivScreenLoading.startAnimation(rotateAnimation)
            }
            1 -> { // Content state
                binding.ivRefresh.visibility = View.VISIBLE
                binding.cvContent.visibility = View.VISIBLE
                binding.tvNoData.visibility = View.GONE
                binding.llSearch.visibility = View.GONE
                binding.ivScreenLoading.clearAnimation()
            }
            2 -> { // No content state
                binding.ivRefresh.visibility = View.VISIBLE
                binding.cvContent.visibility = View.GONE
                binding.tvNoData.visibility = View.VISIBLE
                binding.llSearch.visibility = View.GONE
                binding.ivScreenLoading.clearAnimation()
            }
        }
    }
}
