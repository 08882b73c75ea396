/*
 * Activity that shows the user's screen-casting service status and the packages they can buy, and
 * sends purchases to TvScreenServicePayActivity. initData wires both view models, EventBus, a
 * horizontal package list and two LiveData observers, then requests screen info and the package
 * list. tvScreenInfoData is drawn by setScreenInfo and serviceEntityList fills the adapter and
 * selects its first item. The chosen package lives in adapter.selectedEntity, which the pay click
 * reads. A payment-result event posted on the main thread repeats both requests, so the page
 * refreshes after paying; the registration made in initData is undone in onDestroy.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.api.AppConfig
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.databinding.ActivityTvScreenServiceBinding
import com.raldezo.dividedroad.mvvm.entity.TvScreenInfoEntity
import com.raldezo.dividedroad.mvvm.entity.TvScreenServiceEntity
import com.raldezo.dividedroad.mvvm.event.TvScreenServicePayResultEvent
import com.raldezo.dividedroad.mvvm.ui.mine.adapter.TvScreenServiceAdapter
import com.raldezo.dividedroad.mvvm.ui.mine.dialog.DialogTvScreenServiceOpenHistory
import com.raldezo.dividedroad.mvvm.ui.mine.vm.TvScreenServicePayViewModel
import com.raldezo.dividedroad.mvvm.ui.mine.vm.TvScreenServiceViewModel
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.raldezo.dividedroad.utils.HighLightKeyWordUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.core.context.GlobalContext

class TvScreenServiceActivity :
    BaseActivity<TvScreenServiceViewModel, ActivityTvScreenServiceBinding>(), View.OnClickListener {
    /**
     * Resolved from the Koin root scope when the activity is constructed; setScreenInfo uses it to
     * map a user level to its icon.
     */
    val loginModel: LoginModel = GlobalContext.get().koin.rootScope.get(LoginModel::class, null, null)
    lateinit var adapter: TvScreenServiceAdapter
    /**
     * ViewModelProviders scopes the instance to this activity, so every call returns the same view
     * model for the activity's lifetime.
     */
    override fun getViewModel(): TvScreenServiceViewModel =
        ViewModelProviders.of(this).get(TvScreenServiceViewModel::class.java)
    /**
     * Lazy, so the dialog is built on the first history click and the same instance is reused on
     * later clicks.
     */
    private val serviceOpenHistoryDialog by lazy { DialogTvScreenServiceOpenHistory(this) }

    /**
     * Returns the layout resource for this screen; savedInstanceState is not used here.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_tv_screen_service
    }

    /**
     * A transparent status bar without fitsSystemWindows lets content draw under the status bar,
     * which is why initData sizes statusBarView to the bar's height.
     */
    override fun initBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true, 0.2F)
            .statusBarColor(R.color.color_transparent)
            .init()
    }

    /**
     * Order matters: setView is called on both view models and the observers are attached before
     * the two requests at the end are started.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val guideView = binding.statusBarView
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
        // If the reported height is zero or negative, the placeholder keeps the height from the
        // layout.
        if (statusBarHeight > 0) {
            guideView.layoutParams.height = statusBarHeight
        }
        viewModel.setView(this)
        // Returns the same activity-scoped instance that later getPayViewModel calls return.
        getPayViewModel().setView(this)
        // Makes tvScreenServicePayEvent a subscriber; onDestroy unregisters it.
        EventBus.getDefault().register(this)

        adapter = TvScreenServiceAdapter()
        val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvContent.layoutManager = layoutManager
        binding.rvContent.adapter = adapter

        // An empty list is ignored, so the previous items and selection stay. A non-empty list
        // replaces the data and selects the first entry, which means every refresh resets the
        // selection to item 0.
        viewModel.serviceEntityList.observe(this) {
            if (it.isNotEmpty()) {
                adapter.setList(it)
                showServiceItem(it[0])
            }
        }
        // Runs on each emission, so the status views are rebuilt from scratch every time screen
        // info is reloaded.
        viewModel.tvScreenInfoData.observe(this) {
            setScreenInfo(it)
        }
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Tapping a package makes it the selected one, which the pay button then uses.
        adapter.itemClickListener = object : TvScreenServiceAdapter.OnItemClickListener {
            override fun onEntityClick(item: TvScreenServiceEntity) {
                showServiceItem(item)
            }
        }
        // All six views share onClick, which dispatches on the view id.
        binding.llPay.setOnClickListener(this)
        binding.tvOpenHistory.setOnClickListener(this)
        binding.tvManageRenewal.setOnClickListener(this)
        binding.tvProtocolServiceDesc.setOnClickListener(this)
        binding.tvProtocolRenewalFeeDesc.setOnClickListener(this)
        binding.tvFlagOnceMore.setOnClickListener(this)
        // Initial loads; the same pair is repeated after a payment-result event.
        viewModel.getTvScreenServiceInfo()
        viewModel.getTvScreenServiceList()
    }

    /**
     * Renders the header, the pay button style by user level, the status block by tvStatus, the
     * renewal flag, the pay button label and the highlighted notice.
     */
    private fun setScreenInfo(screenInfo: TvScreenInfoEntity) {
        val userLevel = screenInfo.userLevel
        ImageUtil.loadAvatar(binding.ivLogo, screenInfo.headimgUrl)
        binding.tvName.text = screenInfo.nickname
        binding.ivLevel.setImageResource(loginModel.getUserLevelIcon(userLevel))
        // Only level 1 gets the gold, payable style; every other level is greyed out, matching
        // onClick, where only level 1 can reach payment.
        if (userLevel != 1) {
            binding.llPay.setBackgroundResource(R.drawable.shape_e6e6e6_r23)
            binding.tvPriceUnit.setTextColor(ContextCompat.getColor(this, R.color.color_gray_cc999999))
            binding.tvPrice.setTextColor(ContextCompat.getColor(this, R.color.color_gray_cc999999))
            binding.tvPriceDesc.setTextColor(ContextCompat.getColor(this, R.color.color_AAAAAA))
            binding.tvPay.setTextColor(ContextCompat.getColor(this, R.color.color_gray_cc999999))
        } else {
            binding.llPay.setBackgroundResource(R.drawable.shape_fede87_f0ca5d_r23)
            binding.tvPriceUnit.setTextColor(ContextCompat.getColor(this, R.color.color_9D5C18))
            binding.tvPrice.setTextColor(ContextCompat.getColor(this, R.color.color_9D5C18))
            binding.tvPriceDesc.setTextColor(ContextCompat.getColor(this, R.color.color_9D5C18))
            binding.tvPay.setTextColor(ContextCompat.getColor(this, R.color.color_9D5C18))
        }
        // Resets every status view before the when block, so each render starts from the same
        // state no matter which status was shown before.
        binding.tvDesc.visibility = View.GONE
        binding.tvVipDesc.visibility = View.GONE
        binding.tvOpenTitle.visibility = View.GONE
        binding.llOpenedContent.visibility = View.GONE
        binding.tvFlagExpire.visibility = View.GONE
        binding.tvFlagRenewalFee.visibility = View.GONE
        binding.tvFlagOnceMore.visibility = View.GONE
        binding.tvExpireTime.visibility = View.VISIBLE
        // Status groups: 5 and 6 show an active service with its expiry date, and 6 also shows the
        // expire flag. 10 and 11 show an expired message in red with the once-more button and the
        // last package name. 7–9 and 12–19 hide the expiry row and show the free-in-validity text.
        // Any other value shows the not-opened title. Example: tvStatus 6 shows llOpenedContent,
        // tvFlagExpire, tvDesc and the expiry date.
        when (screenInfo.tvStatus) {
            5 -> {
                binding.llOpenedContent.visibility = View.VISIBLE
                binding.tvDesc.visibility = View.VISIBLE
                binding.tvDesc.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
                binding.tvDesc.text = "您已开通投屏增值服务"
                binding.tvExpireTime.text = "有效期至：${screenInfo.projectionExpireTime}"
            }
            6 -> {
                binding.llOpenedContent.visibility = View.VISIBLE
                binding.tvFlagExpire.visibility = View.VISIBLE
                binding.tvDesc.visibility = View.VISIBLE
                binding.tvDesc.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
                binding.tvDesc.text = "您已开通投屏增值服务"
                binding.tvExpireTime.text = "有效期至：${screenInfo.projectionExpireTime}"
            }
            7 -> {
                binding.llOpenedContent.visibility = View.VISIBLE
                binding.tvVipDesc.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the expiry row's space in the layout. The reset
                // above the when block makes it VISIBLE again for the next status.
                binding.tvExpireTime.visibility = View.INVISIBLE
                binding.tvVipDesc.text = "有效期内免费使用"
            }
            8 -> {
                binding.llOpenedContent.visibility = View.VISIBLE
                binding.tvVipDesc.visibility = View.VISIBLE
                binding.tvExpireTime.visibility = View.INVISIBLE
                binding.tvVipDesc.text = "有效期内免费使用"
            }
            9 -> {
                binding.llOpenedContent.visibility = View.VISIBLE
                binding.tvVipDesc.visibility = View.VISIBLE
                binding.tvExpireTime.visibility = View.INVISIBLE
                binding.tvVipDesc.text = "有效期内免费使用"
            }
            10 -> {
                binding.llOpenedContent.visibility = View.VISIBLE
                binding.tvDesc.visibility = View.VISIBLE
                binding.tvDesc.setTextColor(ContextCompat.getColor(this, R.color.color_FF6767))
                binding.tvDesc.text = "您的增值服务已过期，请续费使用"
                binding.tvFlagOnceMore.visibility = View.VISIBLE
                // The safe call means a missing fzdProjectionIncrement renders the literal text
                // null in the template.
                binding.tvExpireTime.text = "上次开通：${screenInfo.fzdProjectionIncrement?.name}"
            }
            11 -> {
                binding.llOpenedContent.visibility = View.VISIBLE
                binding.tvDesc.visibility = View.VISIBLE
                binding.tvDesc.setTextColor(ContextCompat.getColor(this, R.color.color_FF6767))
                binding.tvDesc.text = "您的增值服务已过期，请续费使用"
                binding.tvFlagOnceMore.visibility = View.VISIBLE
                binding.tvExpireTime.text = "上次开通：${screenInfo.fzdProjectionIncrement?.name}"
            }
            12 -> {
                binding.llOpenedContent.visibility = View.VISIBLE
                binding.tvVipDesc.visibility = View.VISIBLE
                binding.tvExpireTime.visibility = View.INVISIBLE
                binding.tvVipDesc.text = "有效期内免费使用"
            }
            13 -> {
                binding.llOpenedContent.visibility = View.VISIBLE
                binding.tvVipDesc.visibility = View.VISIBLE
                binding.tvExpireTime.visibility = View.INVISIBLE
                binding.tvVipDesc.text = "有效期内免费使用"
            }
            14 -> {
                binding.llOpenedContent.visibility = View.VISIBLE
                binding.tvVipDesc.visibility = View.VISIBLE
                binding.tvExpireTime.visibility = View.INVISIBLE
                binding.tvVipDesc.text = "有效期内免费使用"
            }
            15 -> {
                binding.llOpenedContent.visibility = View.VISIBLE
                binding.tvVipDesc.visibility = View.VISIBLE
                binding.tvExpireTime.visibility = View.INVISIBLE
                binding.tvVipDesc.text = "有效期内免费使用"
            }
            16 -> {
                binding.llOpenedContent.visibility = View.VISIBLE
                binding.tvVipDesc.visibility = View.VISIBLE
                binding.tvExpireTime.visibility = View.INVISIBLE
                binding.tvVipDesc.text = "有效期内免费使用"
            }
            17 -> {
                binding.llOpenedContent.visibility = View.VISIBLE
                binding.tvVipDesc.visibility = View.VISIBLE
                binding.tvExpireTime.visibility = View.INVISIBLE
                binding.tvVipDesc.text = "有效期内免费使用"
            }
            18 -> {
                binding.llOpenedContent.visibility = View.VISIBLE
                binding.tvVipDesc.visibility = View.VISIBLE
                binding.tvExpireTime.visibility = View.INVISIBLE
                binding.tvVipDesc.text = "有效期内免费使用"
            }
            19 -> {
                binding.llOpenedContent.visibility = View.VISIBLE
                binding.tvVipDesc.visibility = View.VISIBLE
                binding.tvExpireTime.visibility = View.INVISIBLE
                binding.tvVipDesc.text = "有效期内免费使用"
            }
            else -> {
                // Covers every tvStatus not listed above, including values below 5 and above 19.
                binding.tvOpenTitle.visibility = View.VISIBLE
                binding.tvDesc.visibility = View.VISIBLE
                binding.tvDesc.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
                binding.tvDesc.text = "暂未开通服务"
            }
        }
        val thisPojection = screenInfo.thisPojection
        // An auto-renewing current projection (whetherContinua 1) swaps the expire flag for the
        // renewal flag, except in the expired statuses 10 and 11. Example: status 6 with
        // whetherContinua 1 hides tvFlagExpire and shows tvFlagRenewalFee.
        if (thisPojection != null && thisPojection.whetherContinua == 1) {
            //续费状态
            if (screenInfo.tvStatus == 10 || screenInfo.tvStatus == 11) {
                //过期状态
            } else {
                binding.tvFlagExpire.visibility = View.GONE
                binding.tvFlagRenewalFee.visibility = View.VISIBLE
            }
        }

        // firstStatus 0 labels the button for a first purchase; any other value labels it as a
        // renewal.
        if (screenInfo.firstStatus == 0) {
            //首次
            binding.tvPay.text = "立即开通"
        } else {
            //非首次
            binding.tvPay.text = "立即续费"
        }

        val originText = "因【乐播投屏】服务进行全平台新版本服务升级，在2022年9月30日后即启用新版本-乐播投屏Pro，旧版投屏将完全停止维护，不再提供技术支持，升级后的【乐播投屏】服务为商用服务，需付费使用，现为保证良好的用户体验，星帆给每位用户提供10次免费投屏体验，如需体验更多次数，可按需购买投屏增值服务。 为此给您带来不便，我们深表歉意！"
        val colorText = "星帆给每位用户提供10次免费投屏体验，如需体验更多次数，可按需购买投屏增值服务。"
        // colorText occurs verbatim inside originText, and that span is colored with color_E5B42B
        // in the returned text.
        val highLightKeyWord = HighLightKeyWordUtil.highLightKeyWord(
            ContextCompat.getColor(this, R.color.color_E5B42B),
            originText,
            colorText
        )
        binding.tvNotice.text = highLightKeyWord
    }

    /**
     * Looks the provider up on each call, but the activity scope yields one shared instance.
     */
    fun getPayViewModel(): TvScreenServicePayViewModel {
        return ViewModelProviders.of(this).get(TvScreenServicePayViewModel::class.java)
    }

    @SuppressLint("SetTextI18n")
    fun showServiceItem(entity: TvScreenServiceEntity) {
        adapter.selectedEntity = entity
        adapter.notifyDataSetChanged()
        binding.tvServiceDesc.text = entity.copywriting
        binding.tvPrice.text = entity.costs.toString()
        // A package that does not auto-renew shows a per-day price and hides tvYu and the
        // renewal-agreement link; an auto-renewing one shows its total and both views. Example:
        // costs 30 with converts 1 gives "30" and "/(1/天)".
        if (entity.whetherContinua != 1) {
            binding.tvPriceDesc.text = "/(${entity.converts}/天)"
            binding.tvYu.visibility = View.GONE
            binding.tvProtocolRenewalFeeDesc.visibility = View.GONE
        } else {
            binding.tvPriceDesc.text = "/${entity.total}"
            binding.tvYu.visibility = View.VISIBLE
            binding.tvProtocolRenewalFeeDesc.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        // v is nullable, so a null view matches no branch and nothing happens.
        when (v?.id) {
            R.id.tv_protocol_renewal_fee_desc -> {
                // Opens the agreement screen with a title and a fixed document identifier string.
                TvScreenAgreeActivity.start(this, "自动续费协议", "e446625b550c11edb8300242ac13016e")
            }
            R.id.tv_protocol_service_desc -> {
                TvScreenAgreeActivity.start(this, "服务协议", "dc7f5e56550c11edb8300242ac13016e")
            }
            R.id.tv_manage_renewal -> {
                // The userLevel extra is always 1 here, whatever the user's actual level.
                startActivity(Intent(this, TvScreenServiceManageRenewalActivity::class.java).apply {
                    putExtra("userLevel", 1)
                })
            }
            R.id.tv_open_history -> {
                // Uses the shared lazy dialog; showIfHidden is called on each click.
                serviceOpenHistoryDialog.showIfHidden()
            }
            R.id.ll_pay -> {
                // Pay does nothing until screen info has loaded and a package is selected. A user
                // level other than 1 only gets a toast; level 1 starts payment with the selected
                // package and the current screen info.
                val tvScreenInfo = viewModel.tvScreenInfoData.value
                tvScreenInfo?.let {
                    if (adapter.selectedEntity != null) {
                        if (it.userLevel != 1) {
                            val items = BaseApplication.getInstance()
                                .resources.getStringArray(R.array.user_level_array)
                            // The bounds check only picks a branch, and all three branches show
                            // the same toast, so a non-level-1 user never reaches payment.
                            if (items.size > it.userLevel && it.userLevel >= 0) {
                                val loginModel: LoginModel = GlobalContext.get().koin.rootScope.get(LoginModel::class, null, null)
                                if (it.userLevel == 2 && loginModel.extraUserLevel == 1) {
                                    ToastUtils.showShortToast("有效期内免费使用，无需开通")
                                } else {
                                    ToastUtils.showShortToast("有效期内免费使用，无需开通")
                                }
                            } else {
                                ToastUtils.showShortToast("有效期内免费使用，无需开通")
                            }
                        } else {
                            if (!AppConfig.isDebug) {
                            }
                            // The !! relies on the non-null check of adapter.selectedEntity made
                            // above.
                            TvScreenServicePayActivity.start(
                                this@TvScreenServiceActivity,
                                adapter.selectedEntity!!,
                                it
                            )
                        }
                    }
                }
            }
            R.id.tv_flag_once_more -> {//续费上一次充值的档位
                // If the last package's identify is "1", the package with id "2" is looked up in
                // the current list and paid for, or a toast says it has been delisted. Otherwise
                // the last package itself is paid for, and nothing happens if it is null.
                val tvScreenInfo = viewModel.tvScreenInfoData.value
                if (tvScreenInfo?.fzdProjectionIncrement?.identify == "1") {
                    // firstOrNull returns null when adapter.data is null or no entry has id "2",
                    // which leads to the delisted toast.
                    val selectedIncrement = adapter.data?.firstOrNull { (it as TvScreenServiceEntity).id == "2" } as TvScreenServiceEntity?
                    if (selectedIncrement != null) {
                        if (!AppConfig.isDebug) {
                        }
                        TvScreenServicePayActivity.start(
                            this@TvScreenServiceActivity,
                            selectedIncrement,
                            tvScreenInfo
                        )
                    } else {
                        ToastUtils.showShortToast("该增值包已下架，请选择其他增值包续费")
                    }

                } else {
                    // Also covers screen info not loaded yet: the safe call gives null and the
                    // click is ignored.
                    if (tvScreenInfo?.fzdProjectionIncrement != null) {
                        if (!AppConfig.isDebug) {
                        }
                        TvScreenServicePayActivity.start(
                            this@TvScreenServiceActivity,
                            tvScreenInfo.fzdProjectionIncrement!!,
                            tvScreenInfo
                        )
                    }
                }

            }
        }
    }

    /**
     * Undoes the registration made in initData so EventBus stops delivering events to a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread; reloading both sources re-runs setScreenInfo and reselects the
     * first package through the observers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tvScreenServicePayEvent(bean: TvScreenServicePayResultEvent) {
        viewModel.getTvScreenServiceInfo()
        viewModel.getTvScreenServiceList()
    }

    companion object
}
