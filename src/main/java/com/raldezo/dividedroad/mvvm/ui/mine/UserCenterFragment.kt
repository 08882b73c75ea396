/*
 * Builds the signed-in user's profile page from the user record held in an activity-scoped
 * HomeViewModel. Each new value fills the nickname, masked phone, gender, identity and level
 * badges, and the membership card. It then either opens the main study-account dialog or loads the
 * study-account list into a ViewPager2. Header clicks and pager item-child clicks both go to
 * handleClickById, which starts screens or dialogs by view id. Resuming, un-hiding, a
 * UserInfoRefreshEvent or closing an edit dialog calls refreshUserDetail, and the reloaded user
 * value runs the observer again.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import com.raldezo.base.net.RetrofitUtils
import android.content.Intent
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.MineVipInfo
import com.raldezo.dividedroad.aac.model.response.UserResponse
import com.raldezo.dividedroad.aac.ui.activity.badge.BadgeHostActivity
import com.raldezo.dividedroad.aac.ui.activity.integral.LocationManageActivity
import com.raldezo.dividedroad.aac.ui.activity.msg.MsgActivity
import com.raldezo.dividedroad.aac.ui.activity.msg.RobotCustomerActivity
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity
import com.raldezo.dividedroad.aac.ui.activity.my.TicketsActivity
import com.raldezo.dividedroad.aac.ui.activity.paradise.MallHomeActivity
import com.raldezo.dividedroad.aac.ui.activity.user.MineEdActivity
import com.raldezo.dividedroad.aac.ui.activity.user.SubAccountAddActivity
import com.raldezo.dividedroad.aac.ui.activity.web.H5Activity
import com.raldezo.dividedroad.aac.viewmodel.HomeViewModel
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.aac.viewmodel.UserModel
import com.raldezo.dividedroad.databinding.FragmentUserCenterBinding
import com.raldezo.dividedroad.event.UserInfoRefreshEvent
import com.raldezo.dividedroad.mvvm.base.RefactorFragment
import com.raldezo.dividedroad.mvvm.entity.StudyAccountInfo
import com.raldezo.dividedroad.mvvm.net.DataRepository
import com.raldezo.dividedroad.mvvm.ui.help.HelpCenterActivity
import com.raldezo.dividedroad.mvvm.ui.learning.LearningHostActivity
import com.raldezo.dividedroad.mvvm.ui.order.NewOrderActivity
import com.raldezo.dividedroad.mvvm.ui.rightscoin.RightsCoinHostActivity
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.raldezo.dividedroad.wiget.SelectLoginDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.koin.android.ext.android.get
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

/**
 * Acts as the click listener for every header view so that one onClick covers them all, and as a
 * PageScreenAutoTracker whose two overrides supply the tracking data for this page.
 */
class UserCenterFragment : RefactorFragment<FragmentUserCenterBinding>(),
        View.OnClickListener, PageScreenAutoTracker {
    /**
     * Last user record received by the observer. It is null until the first value arrives, and
     * while it is null the avatar and edit-account clicks return without doing anything.
     */
    private var userResponse: UserResponse? = null
    /**
     * Resolved from the Koin container when the fragment is constructed. Its sub and main flags
     * decide which sections are shown and which branch several clicks take.
     */
    val loginModel: LoginModel = get()
    /**
     * Starts as true but is overwritten in initData from the cached flag, which reads as false
     * when nothing has been stored yet.
     */
    var guideShown: Boolean = true
    /**
     * Holds the last value passed to onHiddenChanged, so that onResume skips the reload while the
     * fragment is hidden.
     */
    private var hidden = false
    /**
     * Account on the pager page currently shown, set in onPageSelected. Clicks that pass its id or
     * type send null until a page has been selected.
     */
    var selectedStudyAccount: StudyAccountInfo? = null
    /**
     * Created on first use. initData connects its item-child clicks to handleClickById before
     * setting it as the pager's adapter.
     */
    val studyAccountAdapter: StudyAccountAdapter by lazy {
        StudyAccountAdapter()
    }
    val taskListAdapter by lazy {
        TaskListAdapter()
    }
    /**
     * Looked up again on each read from the requiring activity's ViewModel store. Every read
     * therefore returns the one instance scoped to that activity, and the call requires the
     * fragment to be attached.
     */
    private val homeViewModel: HomeViewModel
        get() = ViewModelProviders.of(requireActivity()).get(HomeViewModel::class.java)
    /**
     * Link for the parent-task click. While this link, the parents-group link or the
     * punch-calendar link is null, its click opens nothing.
     */
    var parentTaskUrl: String? = null
    var parentsGroupUrl: String? = null
    /**
     * Passed to the H5 screen as it is, even when null, unlike the other links.
     */
    var punchCardRuleUrl: String? = null
    /**
     * Created on first use with this fragment, and first touched when the guide icon is clicked.
     */
    val pageGuideHelper: UserCenterGuideHelper by lazy {
        UserCenterGuideHelper(this)
    }
    var punchCalendarUrl: String? = null
    /**
     * Set once the main-account dialog has been closed. Later user values then load the
     * study-account list instead of opening the dialog again.
     */
    private var mainDialogDismissed: Boolean = false
    /**
     * Dialog that is currently open, cleared by its dismiss listener. It lets
     * showEditMainAccountDialog refuse to stack a second dialog on top.
     */
    private var mainAccountDialog: EditMainStudyAccountDialog? = null

    /**
     * Returns null, so no screen URL is reported for this page.
     */
    override fun getScreenUrl(): String? {
        return null
    }

    /**
     * Tracking properties are built from this fragment instance.
     */
    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.getFragmentProperties(this)
    }

    override fun onLayout(): Int {
        return R.layout.fragment_user_center
    }

    /**
     * Sets up the views, the pager, the click routing and the user observer, then registers on the
     * event bus. The observer does the real filling of data each time the user record changes.
     */
    override fun initData() {
        StatusBarUtil.fitStatusBar(binding.root.findViewById(R.id.sub_view), activity)
        // Sub-account users lose the menu row, the parents-group entry, the account count, the
        // add-sub-account action and the task list, and the study section title is replaced.
        if (loginModel.sub) {
            binding.llMenu.visibility = View.GONE
            binding.ivParentsGroup.visibility = View.GONE
            binding.tvStudyAccountCount.visibility = View.GONE
            binding.tvAddSubAccount.visibility = View.GONE
            binding.tvStudyAccount.text = "我的学习"
            binding.tvTaskListTitle.visibility = View.GONE
            binding.rvTaskList.visibility = View.GONE
        }

        // Keeps one page on each side laid out, so a neighbouring page is ready when the user
        // swipes.
        binding.vpStudyAccount.apply {
            offscreenPageLimit = 1
            // ViewPager2's first child is its internal RecyclerView. Adding 10dp of side padding
            // with clipToPadding turned off lets the edges of the neighbouring pages show.
            val recyclerView = getChildAt(0) as RecyclerView
            val padding = DisplayUtil.dp2px(BaseApplication.getInstance(), 10.0f)
            recyclerView.setPadding(padding, 0, padding, 0)
            recyclerView.clipToPadding = false
            // Item-child clicks reuse the same id switch as the header views.
            studyAccountAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    handleClickById(view, view.id)
                }
            })
            adapter = studyAccountAdapter
            // Keeps the indicator and selectedStudyAccount in step with the visible page. The
            // position indexes the adapter's data, so the selected page must exist in that list.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding.indicatorView.selectPosition = position
                    selectedStudyAccount = studyAccountAdapter.data[position]
                }
            })
        }

        binding.tvSwitchHost.visibility = View.GONE
        // Every header view uses this fragment as its listener, and onClick forwards the view and
        // its id to handleClickById.
        binding.run {
            tvSwitchHost.setOnClickListener(this@UserCenterFragment)
            ivMsg.setOnClickListener(this@UserCenterFragment)
            ivSetting.setOnClickListener(this@UserCenterFragment)
            ivHelp.setOnClickListener(this@UserCenterFragment)
            ivScreen.setOnClickListener(this@UserCenterFragment)
            tvLoginNickName.setOnClickListener(this@UserCenterFragment)
            ivRobotCustomer.setOnClickListener(this@UserCenterFragment)
            llMenuOrder.setOnClickListener(this@UserCenterFragment)
            llMenuRightsCoin.setOnClickListener(this@UserCenterFragment)
            llMenuCoupons.setOnClickListener(this@UserCenterFragment)
            llMenuStore.setOnClickListener(this@UserCenterFragment)
            llMenuAddress.setOnClickListener(this@UserCenterFragment)
            ivLoginAvatar.setOnClickListener(this@UserCenterFragment)
            ivEditAccount.setOnClickListener(this@UserCenterFragment)
            tvAddSubAccount.setOnClickListener(this@UserCenterFragment)
            ivParentsGroup.setOnClickListener(this@UserCenterFragment)
            ivMineGuide.setOnClickListener(this@UserCenterFragment)
            tvPhone.setOnClickListener(this@UserCenterFragment)
        }
        // The safe calls mean nothing is observed when the view model has no model or no user
        // LiveData. Binding to viewLifecycleOwner stops updates once the view is destroyed.
        homeViewModel.model?.user?.observe(viewLifecycleOwner) {
            userResponse = it
            binding.tvLoginNickName.text = it.nickname
            ImageUtil.loadAvatar(binding.ivLoginAvatar, it.headimgUrl)
            val phone = it.phone
            // An empty phone shows the bind prompt only for level 9. Other levels keep whatever
            // text the view already had.
            if (phone.isNullOrEmpty()) {
                if (it.userLevel == 9) {
                    binding.tvPhone.text = "绑定手机号 >"
                }
            } else {
                // An 11-character number keeps its first three and last two characters, because
                // indices 3 to 8 are replaced. For example, 13812345678 becomes 138******78. A
                // number of any other length is shown in full.
                if (phone.length == 11) {
                    binding.tvPhone.text = StringBuilder(phone).replace(3, 9, "******").toString()
                } else {
                    binding.tvPhone.text = phone
                }
            }
            // Gender is shown only for sub accounts. Value 1 and value 2 pick the two icons, and
            // any other value hides the view.
            if (loginModel.sub) {
                when (it.sex) {
                    1 -> {
                        binding.ivGender.visibility = View.VISIBLE
                        binding.ivGender.setImageResource(R.drawable.icon_nan)
                    }
                    2 -> {
                        binding.ivGender.visibility = View.VISIBLE
                        binding.ivGender.setImageResource(R.drawable.icon_nv)
                    }
                    else -> {
                        binding.ivGender.visibility = View.GONE
                    }
                }
            }

            val identity = it.identity
            // A non-empty identity is compared, in order, with the first nine entries of the
            // identity_array resource. A value that matches none of them leaves the now-visible
            // view with its previous image.
            if (identity.isNullOrEmpty()) {
                binding.ivIdentity.visibility = View.GONE
            } else {
                binding.ivIdentity.visibility = View.VISIBLE
                val array = BaseApplication.getInstance().resources.getStringArray(R.array.identity_array)
                when (identity) {
                    array[0] -> {
                        binding.ivIdentity.setImageResource(R.drawable.icon_baba)
                    }
                    array[1] -> {
                        binding.ivIdentity.setImageResource(R.drawable.icon_mama)
                    }
                    array[2] -> {
                        binding.ivIdentity.setImageResource(R.drawable.icon_yeye)
                    }
                    array[3] -> {
                        binding.ivIdentity.setImageResource(R.drawable.icon_nainai)
                    }
                    array[4] -> {
                        binding.ivIdentity.setImageResource(R.drawable.icon_jiujiu)
                    }
                    array[5] -> {
                        binding.ivIdentity.setImageResource(R.drawable.icon_yiyi)
                    }
                    array[6] -> {
                        binding.ivIdentity.setImageResource(R.drawable.icon_gugu)
                    }
                    array[7] -> {
                        binding.ivIdentity.setImageResource(R.drawable.icon_shushu)
                    }
                    array[8] -> {
                        binding.ivIdentity.setImageResource(R.drawable.icon_qita)
                    }
                }
            }
            val level = it.userLevel
            binding.ivAccountType.setImageResource(loginModel.getUserLevelIcon(level))
            // Reset to INVISIBLE on every value. Level 3 shows it again. The listed levels 2 and 4
            // to 10 keep it hidden. Any other level shows it for main accounts and otherwise hides
            // the screen button instead.
            binding.tvAddSubAccount.visibility = View.INVISIBLE
            when (level) {
                2, 4, 5, 6, 7, 8, 9, 10 -> {
                }
                3 -> {
                    binding.tvAddSubAccount.visibility = View.VISIBLE
                }
                else -> {
                    if (loginModel.main) {
                        binding.tvAddSubAccount.visibility = View.VISIBLE
                    } else {
                        binding.ivScreen.visibility = View.INVISIBLE
                    }
                }
            }
            // Level 2 combined with extra level 1 hides the membership card even when vipInfo is
            // present.
            val isYouZhiWang = level == 2 && it.extraUserLevel == 1
            val vipInfo = it.vipInfo
            if (vipInfo != null && !isYouZhiWang) {
                binding.clMembership.visibility = View.VISIBLE
                initVipInfo(vipInfo)
            } else {
                binding.clMembership.visibility = View.GONE
            }

            // Checks the fragment's own isHidden, so a value that arrives while hidden only
            // updates the header. A main account with isStudyInfo 0 gets the edit dialog until
            // that dialog has been dismissed once. In every other visible case the study-account
            // list is fetched.
            if (!isHidden) {
                if (!mainDialogDismissed && it.isStudyInfo == 0 && loginModel.main) {
                    showEditMainAccountDialog(null, it.headimgUrl)
                } else {
                    netStudyAccountList()
                }
            }
        }

        // Registered each time initData runs and unregistered in onDestroyView. The two calls must
        // stay paired, because EventBus throws when the same subscriber registers twice.
        EventBus.getDefault().register(this)
        // Falls back to false when the key has never been written.
        guideShown = getDefaultMMKV().decodeBool("data_cache_user_center_guide_is_show", false)
    }

    /**
     * Runs on every visible user value that does not open the main-account dialog, so each profile
     * reload also reloads the pager. The loading indicator starts when the subscription begins.
     */
    private fun netStudyAccountList() {
        // StudyAccountListObserver fills the pager, the links and then asks for the task list.
        DataRepository.service.getStudyAccountList()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { showLoading() }
            .subscribe(StudyAccountListObserver(this, this))
    }

    /**
     * 会员信息展示
     */
    private fun initVipInfo(s: MineVipInfo) {
        // When isExp is true the card shows the active state, otherwise the expired state. In both
        // states the vipType picks the artwork and which listeners apply. A type outside 2, 3, 4,
        // 9, 10 and 12 keeps the previous title and colours, and in the active state also the
        // previous background.
        val vipType = s.vipType
        // Default listener for the date: it opens the membership history unless the phone-binding
        // tip is shown. Types 4, 10 and 12 replace it with an empty listener.
        binding.tvValidDate.setOnClickListener {
            if (!checkBindPhone()) OpenMemberShipHistoryListener(this).onClick(it)
        }
        // Made visible again here because types 4, 10 and 12 hide it on an earlier render of the
        // same view.
        binding.ivMembershipRule.visibility = View.VISIBLE
        if (s.isExp) {
            //生效中
            val vipDay = s.vipDay
            // More than three days left shows a plain expiry date. Three days or fewer adds a
            // highlighted remaining-days note, so vipDay 4 takes the plain branch and vipDay 3
            // takes the HTML branch.
            if (vipDay > 3) {
                binding.tvValidDate.text = StringBuilder().append(s.vipExpTime).append("到期 >").toString()
            } else {
                val format = "${s.vipExpTime}到期 | <font color='#FFF241'>仅剩${vipDay}天有效期</font>"
                binding.tvValidDate.text = Html.fromHtml(format)
            }
            binding.tvMemberState.setBackgroundResource(R.drawable.shape_white_r12)
            binding.tvMemberState.text = "生效中"
            // Empty listener that replaces the reopen action an earlier expired-state render may
            // have set, since the same views are reused on every user value.
            binding.tvMemberState.setOnClickListener {
            }
            when (vipType) {
                2 -> {  //普通vip
                    binding.clMembership.setBackgroundResource(R.drawable.pic_bg_mine_vip)
                    binding.ivMembershipTitle.setImageResource(R.drawable.icon_mine_vip_title)
                    binding.tvMemberState.setTextColor(getColor(R.color.color_FF8E7F))
                    // The rule icon does nothing more than show the phone-binding tip when it
                    // applies.
                    binding.ivMembershipRule.setOnClickListener {
                        checkBindPhone()
                    }
                }
                3 -> {//svip
                    binding.clMembership.setBackgroundResource(R.drawable.pic_bg_mine_svip)
                    binding.ivMembershipTitle.setImageResource(R.drawable.icon_mine_svip_title)
                    binding.tvMemberState.setTextColor(getColor(R.color.color_41D79C))
                    binding.ivMembershipRule.setOnClickListener {
                        checkBindPhone()
                    }
                }
                // Types 4 and 10 share one style. They hide the rule icon, replace the date with a
                // start-to-end range in which a missing start or end becomes empty, and clear both
                // click actions.
                4, 10 -> {//口碑vip
                    binding.clMembership.setBackgroundResource(R.drawable.pic_bg_mine_koubei_vip)
                    binding.ivMembershipTitle.setImageResource(R.drawable.icon_mine_koubei_vip_title)
                    binding.tvMemberState.setTextColor(getColor(R.color.color_7EA9FF))
                    binding.ivMembershipRule.visibility = View.GONE
                    binding.tvValidDate.text = StringBuilder("有效期：")
                            .append(s.vipStartTime ?: "")
                            .append(" 至 ")
                            .append(s.vipExpTime.orEmpty())
                            .toString()
                    binding.tvMemberState.setOnClickListener {
                    }
                    binding.tvValidDate.setOnClickListener {
                    }
                }
                9 -> {//门店vip
                    binding.clMembership.setBackgroundResource(R.drawable.pic_bg_mine_shop_vip)
                    binding.ivMembershipTitle.setImageResource(R.drawable.icon_mine_shop_vip_title)
                    binding.tvMemberState.setTextColor(getColor(R.color.color_FFC06C))
                    binding.ivMembershipRule.setOnClickListener {
                        checkBindPhone()
                    }
                }
                // Reuses the background of types 4 and 10 but has its own title, and follows the
                // same range-and-no-clicks rules.
                12 -> {  //合伙人超级vip
                    binding.clMembership.setBackgroundResource(R.drawable.pic_bg_mine_koubei_vip)
                    binding.ivMembershipTitle.setImageResource(R.drawable.icon_mine_super_vip_title)
                    binding.tvMemberState.setTextColor(getColor(R.color.color_7EA9FF))
                    binding.ivMembershipRule.visibility = View.GONE
                    binding.tvValidDate.text = StringBuilder("有效期：")
                            .append(s.vipStartTime ?: "")
                            .append(" 至 ")
                            .append(s.vipExpTime.orEmpty())
                            .toString()
                    binding.tvMemberState.setOnClickListener {
                    }
                    binding.tvValidDate.setOnClickListener {
                    }
                }
            }
        } else {
            //已过期
            binding.clMembership.setBackgroundResource(R.drawable.pic_bg_mine_member_invalid)
            // Shared expired text for every type. Types 4, 10 and 12 overwrite it below with a
            // version without the trailing '>'.
            val format = "${s.vipExpTime}到期 | <font color='#FFF241'>已过期></font>"
            binding.tvValidDate.text = Html.fromHtml(format)
            when (vipType) {
                2 -> { //普通vip
                    binding.ivMembershipTitle.setImageResource(R.drawable.icon_mine_vip_invalid_title)
                    binding.tvMemberState.setBackgroundResource(R.drawable.shape_ffebb5_r12)
                    binding.tvMemberState.setTextColor(getColor(R.color.color_FF8D3A))
                    binding.tvMemberState.text = "重新开通"
                    binding.ivMembershipRule.setOnClickListener {
                        checkBindPhone()
                    }
                    binding.tvMemberState.setOnClickListener {
                        // Reopening goes to the first membership page for type 2. It opens only
                        // when no phone tip was shown.
                        if (!checkBindPhone()) MemberShipFirstPageListener(this).onClick(it)
                    }
                }
                3 -> {  //svip
                    binding.ivMembershipTitle.setImageResource(R.drawable.icon_mine_svip_invalid_title)
                    binding.tvMemberState.setBackgroundResource(R.drawable.shape_ffebb5_r12)
                    binding.tvMemberState.setTextColor(getColor(R.color.color_FF8D3A))
                    binding.tvMemberState.text = "重新开通"
                    binding.ivMembershipRule.setOnClickListener {
                        checkBindPhone()
                    }
                    binding.tvMemberState.setOnClickListener {
                        // Type 3 reopens through the second membership page, under the same phone
                        // check.
                        if (!checkBindPhone()) MemberShipSecondPageListener(this).onClick(it)
                    }
                }
                4, 10 -> {//口碑vip
                    binding.ivMembershipTitle.setImageResource(R.drawable.icon_mine_koubei_vip_title)
                    binding.tvMemberState.setBackgroundResource(R.drawable.shape_dcdcdc_r12)
                    binding.tvMemberState.setTextColor(getColor(R.color.color_9))
                    binding.tvMemberState.text = "已失效"
                    binding.ivMembershipRule.visibility = View.GONE
                    binding.tvMemberState.setOnClickListener {
                    }
                    binding.tvValidDate.setOnClickListener {
                    }
                    val format2 = "${s.vipExpTime}到期 | <font color='#FFF241'>已过期</font>"
                    binding.tvValidDate.text = Html.fromHtml(format2)
                }
                // Type 9 keeps the rule icon, the shared expired text and the date's default
                // history listener, while its state button does nothing.
                9 -> {//门店vip
                    binding.ivMembershipTitle.setImageResource(R.drawable.icon_mine_shop_vip_invalid_title)
                    binding.tvMemberState.setBackgroundResource(R.drawable.shape_dcdcdc_r12)
                    binding.tvMemberState.setTextColor(getColor(R.color.color_9))
                    binding.tvMemberState.text = "已失效"
                    binding.tvMemberState.setOnClickListener {
                    }
                    binding.ivMembershipRule.setOnClickListener {
                        checkBindPhone()
                    }
                }
                12 -> {  //合伙人超级vip
                    binding.ivMembershipTitle.setImageResource(R.drawable.icon_mine_super_vip_title)
                    binding.tvMemberState.setBackgroundResource(R.drawable.shape_dcdcdc_r12)
                    binding.tvMemberState.setTextColor(getColor(R.color.color_9))
                    binding.tvMemberState.text = "已失效"
                    binding.ivMembershipRule.visibility = View.GONE
                    binding.tvMemberState.setOnClickListener {
                    }
                    binding.tvValidDate.setOnClickListener {
                    }
                    val format2 = "${s.vipExpTime}到期 | <font color='#FFF241'>已过期</font>"
                    binding.tvValidDate.text = Html.fromHtml(format2)
                }
            }
        }
    }

    /**
     * Resolves the colour through the application context, so it does not depend on the fragment's
     * own context.
     */
    private fun getColor(colorRes: Int): Int {
        return ContextCompat.getColor(BaseApplication.getInstance(), colorRes)
    }

    /**
     * 检查是否需要绑定手机号
     */
    private fun checkBindPhone(): Boolean {
        val phone = loginModel.phone
        if (phone.isEmpty() && loginModel.isShopVip) {
            BindPhoneTipDialog.show(requireActivity(), "温馨提示", "门店VIP需绑定手机号后才能关联使用家长圈哦")
            return true
        }
        return false
    }

    /**
     * Returns early while an earlier dialog is still showing, so repeated user values cannot stack
     * dialogs. The observer passes no account and the head image, while the edit click passes the
     * selected main account and no image.
     */
    private fun showEditMainAccountDialog(info: StudyAccountInfo?, headImg: String?) {
        mainAccountDialog?.run {
            if (isShow) {
                return
            }
        }
        val dialog = EditMainStudyAccountDialog.show(requireActivity(), info, headImg)
        mainAccountDialog = dialog
        // On close, the reference is dropped, the dismissed flag stops the observer from reopening
        // the dialog, and the reload runs the observer again, which now fetches the study list.
        dialog.dismissListener = {
            mainAccountDialog = null
            mainDialogDismissed = true
            refreshUserDetail()
        }
    }

    override fun onClick(v: View) {
        handleClickById(v, v.id)
    }

    /**
     * Serves both onClick and the pager's item-child listener. An id matching no branch does
     * nothing. Several branches end with return only to skip the rest of their own branch.
     */
    private fun handleClickById(v: View, id: Int) {
        when (id) {
            R.id.iv_help -> {
                SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA5B7"))
                startActivity(Intent(context, HelpCenterActivity::class.java))
            }
            R.id.ll_menu_address -> {
                startActivity(Intent(requireActivity(), LocationManageActivity::class.java))
            }
            R.id.ll_menu_coupons -> {
                startActivity(Intent(requireActivity(), TicketsActivity::class.java))
            }
            R.id.ll_menu_order -> {
                startActivity(Intent(requireActivity(), NewOrderActivity::class.java))
            }
            R.id.ll_menu_rights_coin -> {
                startActivity(Intent(requireActivity(), RightsCoinHostActivity::class.java))
            }
            R.id.ll_menu_store -> {
                SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA5B12"))
                startActivity(Intent(requireActivity(), MallHomeActivity::class.java))
            }
            R.id.tv_menu_badge -> {
                val i = Intent(requireActivity(), BadgeHostActivity::class.java)
                // The extra is null when no page has been selected yet.
                i.putExtra("userId", selectedStudyAccount?.id)
                startActivity(i)
            }
            R.id.iv_msg -> {
                startActivity(Intent(context, MsgActivity::class.java))
            }
            R.id.iv_setting -> {
                SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA5B13"))
                (activity as? HomeActivity)?.openSetFragment()
            }
            R.id.iv_robot_customer -> {
                SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA5B1"))
                startActivity(Intent(requireActivity(), RobotCustomerActivity::class.java))
            }
            R.id.iv_screen -> {
                SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA5B8"))
                val context = requireContext()
                context.startActivity(Intent(context, TvScreenServiceActivity::class.java))
            }
            R.id.tv_study_report -> {
                // The tracking code depends on which of the two labels the view currently shows.
                // The learning screen opens in every case.
                if (v is TextView) {
                    if (TextUtils.equals(v.text, "查看孩子学习>")) {
                        SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA5B5"))
                    } else if (TextUtils.equals(v.text, "学习报告>")) {
                        SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA5B6"))
                    }
                }
                LearningHostActivity.start(requireActivity(), 1, selectedStudyAccount?.id)
            }

            R.id.tv_login_nickname -> {
                SelectLoginDialog(activity).showSafely()
            }
            R.id.tv_add_sub_account -> {//添加子账号
                // Started for a result with request code 300, whereas the pager's add and edit
                // action uses request code 0.
                startActivityForResult(Intent(requireActivity(),
                        SubAccountAddActivity::class.java), 300)
            }
            R.id.tv_punch_card_rule -> {
                val intent = Intent(requireActivity(), H5Activity::class.java)
                intent.putExtra("h5url", punchCardRuleUrl)
                startActivity(intent)
            }
            R.id.tv_punch_calendar -> {
                // Stops when the phone tip is shown. With no calendar link the click does nothing.
                if (checkBindPhone()) return
                punchCalendarUrl?.let {
                    val intent = Intent(requireActivity(), H5Activity::class.java)
                    intent.putExtra("studyAccountId", selectedStudyAccount?.id)
                    intent.putExtra("studyAccountType", "${selectedStudyAccount?.type}")
                    intent.putExtra("h5url", it)
                    startActivity(intent)
                }
            }
            R.id.tv_my_prize -> {
                MyPrizeDialog.showDialog(requireActivity(), selectedStudyAccount?.id)
            }
            R.id.tv_parent_task -> {
                if (checkBindPhone()) return
                // Only the share label is tracked. The page opens whatever the label says, as long
                // as the link is set.
                if (v is TextView && TextUtils.equals(v.text, "去分享")) {
                    SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA5B3"))
                }
                parentTaskUrl?.let {
                    val intent = Intent(requireActivity(), H5Activity::class.java)
                    intent.putExtra("studyAccountId", selectedStudyAccount?.id)
                    intent.putExtra("studyAccountType", "${selectedStudyAccount?.type}")
                    intent.putExtra("h5url", it)
                    startActivity(intent)
                }

            }
            R.id.iv_parents_group -> {
                SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA5B2"))
                parentsGroupUrl?.let {
                    val intent = Intent(context, H5Activity::class.java)
                    intent.putExtra("h5url", it)
                    startActivity(intent)
                }
            }
            // Main accounts whose selected page has type 1 open the main-account dialog. Any other
            // type, including no selection, opens the sub-account editor with that id. Non-main
            // users go to their own profile editor.
            R.id.tv_add_study_account, R.id.iv_add_study_account -> {
                if (loginModel.main) {
                    if (selectedStudyAccount?.type == 1) {
                        //修改主账号
                        showEditMainAccountDialog(selectedStudyAccount, null)
                        return
                    }
                    val intent = Intent(requireActivity(), SubAccountAddActivity::class.java)
                    intent.putExtra("id", selectedStudyAccount?.id)
                    startActivityForResult(intent, 0)
                } else {
                    startActivity(Intent(requireActivity(), MineEdActivity::class.java))
                }
            }
            R.id.iv_login_avatar, R.id.iv_edit_account -> {
                // Sub accounts edit their profile on a separate screen rather than in the dialog.
                if (loginModel.sub) {
                    startActivity(Intent(requireActivity(), MineEdActivity::class.java))
                    return
                }
                // The click is ignored until the user record has loaded. Closing the dialog
                // reloads the user so that the header repaints.
                val it = userResponse ?: return
                val dialog = EditMyAccountDialog.show(requireActivity(), UserModel(it))
                dialog.dismissListener = {
                    refreshUserDetail()
                }
            }
            R.id.iv_mine_guide -> {
                SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA5B10"))
                pageGuideHelper.showHighLightGuide()
            }
            R.id.tv_badge -> {
                // Uses the same condition as checkBindPhone, but opens the bind page directly
                // instead of the tip dialog.
                if (loginModel.phone.isEmpty() && loginModel.isShopVip) {
                    ShopVipBindPhoneActivity.start(requireActivity(),
                            ShopVipBindPhoneActivity.BindPhonePageType.CHECK_AGENT_PHONE)
                }
            }
        }
    }

    /**
     * With the default thread mode, this handler runs on whichever thread posts the event.
     */
    @Subscribe
    fun onPageRefresh(event: UserInfoRefreshEvent) {
        refreshUserDetail()
    }

    override fun onResume() {
        super.onResume()
        // Skipped while hidden. onHiddenChanged covers the reload when the fragment is shown
        // again.
        if (!hidden) {
            refreshUserDetail()
        }
    }

    /**
     * Switching fragments with show and hide does not call onResume, so showing the fragment again
     * triggers the reload here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.hidden = hidden
        if (!hidden) {
            refreshUserDetail()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the register call in initData, so a recreated view can register again.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only asks the view model to reload. The screen updates when the new user value reaches the
     * observer set up in initData.
     */
    private fun refreshUserDetail() {
        homeViewModel.findUserDetailById()
    }

    companion object

}
