/*
 * Lets the user split a course's SVIP day allowance among sub-accounts and submit that split to
 * the server. It loads the course's assignment info and builds one row view per sub-account, and
 * day-selection popups write each choice into that account's preSetDays. Submitting sends the
 * chosen accounts for a server check, steps through any returned messages in confirm dialogs, then
 * checks for an operating password, asks for it and sends the allocation. Shared state is
 * courseAssignInfo (the data), itemViews (rows in sonList order) and verifiedSonList (filled by
 * the check, read by the final submit). Every request adds its subscription to disposables, shows
 * loading, and dismisses it in onFinish.
 */
package com.raldezo.dividedroad.aac.ui.fragment.summary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import com.lxj.xpopup.XPopup
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.aac.model.response.CourseResponse
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ToastUtils
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.SvipVerifyInfo
import com.raldezo.dividedroad.aac.model.response.AllocateTimeCalculateResponse
import com.raldezo.dividedroad.aac.ui.activity.my.SetOperaPasActivity
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.databinding.LayoutCourseArrangeSvipBinding
import com.raldezo.dividedroad.mvvm.common.CommonConfirmDialog
import com.raldezo.dividedroad.mvvm.entity.AllocateCheckRequest
import com.raldezo.dividedroad.mvvm.entity.CourseAssignInfo
import com.raldezo.dividedroad.mvvm.entity.SonAccount
import com.raldezo.dividedroad.mvvm.entity.SvipAllocateRequest
import com.raldezo.dividedroad.mvvm.ui.addsub.AddChildActivity
import com.raldezo.dividedroad.mvvm.ui.records.DistributionCourseActivity
import com.raldezo.dividedroad.mvvm.ui.synccourse.dialog.OperatingPasswordDialog
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.raldezo.dividedroad.net.DefaultObserverApp
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import kotlinx.android.synthetic.main.view_sub_account_arrange_svip_by_day.view.*
import java.util.concurrent.TimeUnit

/**
 * Reads its course from the "course" argument in onCreate; without a courseId, loading, the check
 * and the final submit all return early without a message.
 */
class SVIPCourseAssignFragment : BaseFragment<LayoutCourseArrangeSvipBinding>() {

    /**
     * Holds every request subscription so onDestroy can clear them; requests still running at that
     * point are cut off.
     */
    val disposables = CompositeDisposable()

    /**
     * Replaced by each successful load; its sonList entries carry the preSetDays that the popups
     * write and the submit steps read.
     */
    var courseAssignInfo: CourseAssignInfo? = null
    /**
     * Set from the check response before any dialog is shown, and sent in the final submit
     * request.
     */
    var verifiedSonList: List<SonAccount>? = null
    /**
     * Used only for the first message of a check response; later messages use CommonConfirmDialog
     * while this one stays open underneath.
     */
    var confirmDialog: SVIPConfirmDialog? = null
    /**
     * Kept separately from disposables, so it is disposed both before a new countdown starts and
     * in onDestroy.
     */
    var countdownDisposable: Disposable? = null
    /**
     * Index i is the row for sonList[i]; loadCourseInfo rebuilds it in that order, and the popup
     * callbacks look rows up by that index.
     */
    val itemViews: MutableList<View> = mutableListOf()
    var course: CourseResponse? = null

    companion object {
        /**
         * Messages are always taken from the head of the list, one per confirmation.
         */
        const val FIRST_INDEX = 0
    }

    override fun onLayout() = R.layout.layout_course_arrange_svip

    override fun initData() {
        // Toggles the button's own selected state and copies it to every row's btn_select_sub; no
        // preSetDays value is changed here.
        binding.btnSelectAll.setOnClickListener {
            binding.btnSelectAll.isSelected = !binding.btnSelectAll.isSelected
            if (binding.btnSelectAll.isSelected) {
                for (itemView in itemViews) {
                    itemView.btn_select_sub.setSelected(true)
                }
            } else {
                for (itemView in itemViews) {
                    itemView.btn_select_sub.setSelected(false)
                }
            }
        }

        binding.btnReset.setOnClickListener {
            // Reloading only happens while the button is selected; it replaces courseAssignInfo
            // with the server copy, so choices held in the old object are dropped.
            if (binding.btnReset.isSelected) {
                loadCourseInfo()
            }
        }

        binding.btnSubmit.setOnClickListener {
            // A null sonList means no course info has been loaded yet, so there is nothing to
            // submit.
            if (courseAssignInfo?.sonList == null) {
                ToastUtils.showShortToast("请先选择SVIP子账号要分配的时长，再点击【确认分配】哦~")
                return@setOnClickListener
            }
            val targetList = arrayListOf<SonAccount>()
            // Only accounts with a non-blank preSetDays are sent, and their courseTime is
            // overwritten with it so the request carries the chosen days; for example accounts
            // with "30", "" and null give a one-item list.
            courseAssignInfo?.sonList?.forEach { it ->
                if (!it.preSetDays.isNullOrBlank()) {
                    it.courseTime = it.preSetDays
                    targetList.add(it)
                }
            }
            if (targetList.isEmpty()) {
                ToastUtils.showShortToast("请先选择SVIP子账号要分配的时长，再点击【确认分配】哦~")
                return@setOnClickListener
            }
            // Without a courseId the click does nothing and shows no message.
            course?.courseId ?: return@setOnClickListener
            RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .checkSvipAllocate(AllocateCheckRequest(course?.courseId, targetList))
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    // Adding the subscription lets onDestroy cancel it; the loading view shown
                    // here is dismissed in onFinish whatever the result.
                    disposables.add(it)
                    showLoading(false)
                }
                .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                    override fun onSuccess(data: BaseModel<*>) {
                        if (data.success) {
                            // A null payload on success ends the flow silently, with no dialog and
                            // no password step.
                            val verifyInfo = data.data as SvipVerifyInfo?
                            verifyInfo ?: return
                            val messageList = verifyInfo.messageList
                            // Stored before branching so the final submit has it whichever path
                            // the user takes.
                            verifiedSonList = verifyInfo.sonList
                            // A success with an empty messageList opens no dialog and goes straight
                            // to the password step.
                            if (!messageList.isNullOrEmpty()) {
                                // A mutable copy is passed because showConfirmMessages removes
                                // entries as each one is confirmed.
                                showConfirmMessages(this@SVIPCourseAssignFragment, messageList.toMutableList(), true)
                            } else {
                                checkOperatorPassword()
                            }
                        } else {
                            showMessage(data.message)
                        }
                    }

                    override fun onException(
                        throwable: Throwable,
                        reason: DefaultObserver.ExceptionReason
                    ) {
                        throwable.printStackTrace()
                        // UNKNOWN_ERROR shows the throwable's own message; every other reason
                        // shows the reason's fixed text.
                        if (reason == DefaultObserver.ExceptionReason.UNKNOWN_ERROR) {
                            showMessage(throwable.message)
                        } else {
                            showMessage(reason.text)
                        }
                    }

                    override fun onFinish() {
                        ViewLoadingFix.dismiss()
                    }

                    override fun onToken(code: Int) {
                        onToken(activity, code)
                    }
                })
        }

        binding.ivRecord.setOnClickListener {
            // With no context attached, the tap is ignored.
            this@SVIPCourseAssignFragment.context?.apply {
                val courseId = courseAssignInfo?.courseId
                val intent = Intent(this, DistributionCourseActivity::class.java)
                // The id comes from the loaded courseAssignInfo, not from the course argument.
                intent.putExtra("courseId", courseId)
                startActivity(intent)
            }
        }

        binding.tvEquallyDistributed.setOnClickListener {
            // Sums every account's preSetDays and asks for the average-split popup with position
            // -1; for example "10", "20" and null give 30. toInt throws on a non-numeric value.
            var totalDays = 0
            courseAssignInfo?.sonList?.forEach { it ->
                it.preSetDays?.let { days -> totalDays += days.toInt() }
            }
            calculateAllocateTime(-1, courseAssignInfo?.maxDay?.toString(), totalDays.toString())
        }
    }


    /**
     * Shows the head of messages, which must not be empty. With auto true it is the first message:
     * it is removed at once and shown in SVIPConfirmDialog, whose OK button is locked by a
     * countdown. With auto false it goes in a CommonConfirmDialog and is removed only when OK is
     * pressed. Once no messages remain, confirming leads to checkOperatorPassword.
     */
    fun showConfirmMessages(it: SVIPCourseAssignFragment, messages: MutableList<String>, auto: Boolean) {
        val message = messages[0]
        if (auto) {
            // Removed before display, so when OK is pressed the list holds only the messages still
            // to show.
            messages.removeAt(FIRST_INDEX)
            confirmDialog = SVIPConfirmDialog(it.activity as Context)
            confirmDialog?.okButton?.isEnabled = false
            countdownDisposable?.dispose()
            // intervalRange(0, 6, 0, 1s) emits 0 to 5, the first at once and then one per second,
            // so OK stays disabled for about five seconds.
            countdownDisposable = Flowable.intervalRange(0, 6, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // The label counts down from the tick: tick 0 shows 5s and tick 5 shows 0s.
                    confirmDialog?.okButton?.text = "确认分配(" + (5 - it).toString() + "s)"
                }
                .doOnComplete {
                    // OK is enabled only after the last tick completes the countdown.
                    confirmDialog?.okButton?.isEnabled = true
                    confirmDialog?.okButton?.text = "确认分配"
                }
                .subscribe()
            confirmDialog?.apply {
                messageText.text = message
                // Any remaining messages go to the non-auto path while this dialog stays open;
                // with none left it closes and the password check starts.
                confirmClickListener = View.OnClickListener {
                    if (messages.size > 0) {
                        showConfirmMessages(this@SVIPCourseAssignFragment, messages, false)
                    } else {
                        confirmDialog?.dismiss()
                        checkOperatorPassword()
                    }
                }
                // Ticks are delivered through the main thread after this code runs, so the
                // countdown replaces this plain label.
                okButton.text = "确认分配"
                show()
            }
        } else {
            val popup = CommonConfirmDialog(it.activity as Context)
            popup.messageView.text = message
            popup.setOkButton("确认分配", View.OnClickListener {
                // Removes the message being confirmed. For example, with three messages the first
                // was removed in the auto path, this removes the second leaving one, and
                // confirming the third leaves none, which starts the password check.
                messages.removeAt(FIRST_INDEX)
                if (messages.size > 0) {
                    popup.dismiss()
                    showConfirmMessages(this@SVIPCourseAssignFragment, messages, false)
                } else {
                    popup.dismiss()
                    // Closes the first SVIPConfirmDialog, which has stayed open under the later
                    // messages.
                    confirmDialog?.apply {
                        if (isShowing) {
                            dismiss()
                        }
                    }
                    checkOperatorPassword()
                }
            })
            popup.show()
        }
    }

    /**
     * Fetches the course's assignment info, fills the header views and rebuilds one row per
     * sub-account. A request failure only shows a message and keeps the current views.
     */
    fun loadCourseInfo() {
        course?.courseId ?: return
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchAllocateCoursePack(course?.courseId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                disposables.add(it)
                showLoading(false)
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {

                override fun onSuccess(data: BaseModel<*>) {
                    if (data.success) {
                        // A null payload leaves the views and courseAssignInfo as they were; only
                        // the loading view is dismissed.
                        val info = data.data as CourseAssignInfo?
                        if (info != null) {
                            courseAssignInfo = info
                            ImageUtil.loadVideoCover(courseAssignInfo?.coverUrl, binding.ivCourseDes)
                            binding.tvVersion.text = courseAssignInfo?.title
                            binding.tvCourseDes.text = courseAssignInfo?.courseBrief
                            binding.tvSvipCreateTime.text = courseAssignInfo?.openTime
                            binding.tvSvipTimeRemaining.text = courseAssignInfo?.remainTime
                            // A null or positive maxDay counts as having days to give out; zero or
                            // below unselects this block and also hides the equal-split button and
                            // every row's select button.
                            if (courseAssignInfo?.maxDay == null || (courseAssignInfo?.maxDay!! > 0)) {
                                binding.clSvipTimeRemaining.isSelected = true
                            } else {
                                binding.clSvipTimeRemaining.isSelected = false
                            }
                            if (TextUtils.isEmpty(courseAssignInfo?.catName)) {
                                binding.tvCatname.visibility = View.GONE
                            } else {
                                binding.tvCatname.visibility = View.VISIBLE
                                binding.tvCatname.text = courseAssignInfo?.catName
                            }
                            val sonAccountList = courseAssignInfo?.sonList
                            // Both listeners are set again on each load, so the second passes the
                            // account count from this load.
                            binding.ivEmptyAddAccount.setOnClickListener {
                                AddChildActivity.start(requireContext(), 0)
                            }
                            binding.ivAddAccount2.setOnClickListener {
                                AddChildActivity.start(requireContext(), sonAccountList?.size)
                            }
                            // With no sub-accounts only the empty placeholder stays, and the add,
                            // record and equal-split controls are hidden.
                            if (sonAccountList.isNullOrEmpty()) {
                                // no sub-account
                                binding.llAccount.visibility = View.GONE
                                binding.llEmptyAccount.visibility = View.VISIBLE
                                binding.ivAddAccount2.visibility = View.GONE
                                binding.ivRecord.visibility = View.GONE
                                binding.tvEquallyDistributed.visibility = View.GONE
                            } else {
                                binding.llAccount.visibility = View.VISIBLE
                                binding.llEmptyAccount.visibility = View.GONE
                                // Shown only below three accounts: with two it is visible, with
                                // three it is hidden.
                                binding.ivAddAccount2.visibility = if (sonAccountList.size < 3) View.VISIBLE else  View.GONE
                                if (courseAssignInfo?.maxDay == null || (courseAssignInfo?.maxDay!! > 0)) {
                                    // An equal split needs at least two accounts, and is never
                                    // offered when maxDay is zero or below.
                                    binding.tvEquallyDistributed.visibility = if (sonAccountList.size < 2) View.GONE else View.VISIBLE
                                } else {
                                    binding.tvEquallyDistributed.visibility = View.GONE
                                }
                                binding.ivRecord.visibility = View.VISIBLE
                                // Old rows are dropped from both the layout and itemViews so the
                                // indexes stay aligned with the new sonList.
                                binding.llAccount.removeAllViews()
                                itemViews.clear()
                                for ((index, account) in sonAccountList.withIndex()) {
                                    val inflate = View.inflate(context, R.layout.view_sub_account_arrange_svip_by_day, null)
                                    // Sums the preSetDays of every other account, matched by the
                                    // account string, and opens the single-account popup for this
                                    // row. For example with A=10, B=20 and C blank, tapping B
                                    // sends 10.
                                    inflate.btn_select_sub.setOnClickListener {
                                        var totalDays = 0
                                        courseAssignInfo?.sonList?.forEach { it ->
                                            if (!TextUtils.equals(account.account, it.account)) {
                                                it.preSetDays?.let { days -> totalDays += days.toInt() }
                                            }
                                        }
                                        calculateAllocateTime(index, courseAssignInfo?.maxDay?.toString(), totalDays.toString())
                                    }
                                    activity?.apply {
                                        ImageUtil.loadCircle(this, account.headimgUrl, inflate.iv_head, R.drawable.icon_default_avatar)
                                    }
                                    inflate.tv_nickName.text = account.nickname
                                    inflate.tv_account_id.text = account.account
                                    itemViews.add(inflate)
                                    binding.llAccount.addView(inflate)
                                }

                                // Second pass over the same list; it relies on the first loop
                                // having added exactly one view per account.
                                for ((index, account) in sonAccountList.withIndex()) {
                                    val itemView = itemViews[index]
                                    // Accounts with isAssign 1 also show their allocated days,
                                    // remaining days and expiry; all others only show the select
                                    // button.
                                    if (account.isAssign == 1) {
                                        itemView.btn_select_sub.visibility = View.VISIBLE
                                        itemView.ll_time_info.visibility = View.VISIBLE
                                        itemView.tv_allot_time.text = account.courseTime + "天"
                                        itemView.tv_remain_time.text = account.residueTime + "天"
                                        itemView.tv_validity_time.text = account.expireTime
                                    } else {
                                        itemView.btn_select_sub.visibility = View.VISIBLE
                                        itemView.ll_time_info.visibility = View.GONE
                                    }
                                    // With no days left, no row offers selection.
                                    if (courseAssignInfo?.maxDay != null && courseAssignInfo?.maxDay!! <= 0) {
                                        itemView.btn_select_sub.visibility = View.GONE
                                    }
                                }
                            }
                            // The button bar is selected when any account has preset days; both
                            // popup callbacks refresh it the same way.
                            binding.llBtn.setSelected(hasPresetDays())
                        }
                    } else {
                        showMessage(data.message)
                    }
                }

                override fun onException(
                    throwable: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    if (reason == DefaultObserver.ExceptionReason.UNKNOWN_ERROR) {
                        showMessage(throwable.message)
                    } else {
                        showMessage(reason.text)
                    }
                }

                override fun onFinish() {
                    ViewLoadingFix.dismiss()
                }

                override fun onToken(code: Int) {
                    onToken(activity, code)
                }
            })
    }

    /**
     * Asks the server whether an operating password is set. A result of "1" opens the password
     * dialog, which performs the allocation. Any other result shows a prompt leading to the
     * password settings screen.
     */
    fun checkOperatorPassword() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .checkOperatorPassword()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                disposables.add(it)
                showLoading(false)
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {

                override fun onSuccess(data: BaseModel<*>) {
                    if (data.success) {
                        val result = data.data as String?
                        if (result.equals("1")) {
                            // A new dialog is created for each call and stored in passwordDialog;
                            // if the activity is gone, the older dialog, if any, is reused.
                            activity?.let { passwordDialog = OperatingPasswordDialog(it) }
                            passwordDialog?.listener = object : OperatingPasswordDialog.OnDialogClickListener {
                                override fun onConfirm(password: String) {
                                    // Rebuilds the chosen list with the same filter as the submit
                                    // button; it decides whether to send and the allocate flag,
                                    // while the request body carries verifiedSonList.
                                    val targetList = mutableListOf<SonAccount>()
                                    var isBorther = true
                                    courseAssignInfo?.sonList?.forEach {
                                        if (!it.preSetDays.isNullOrBlank()) {
                                            it.courseTime = it.preSetDays
                                            // The flag stays 1 only when every chosen account has
                                            // allocateType 1; for example one account with 1 and
                                            // one with 2 gives 0.
                                            if (it.allocateType != 1) {
                                                isBorther = false
                                            }
                                            targetList.add(it)
                                        }
                                    }

                                    if (targetList.isEmpty()) {
                                        return
                                    }
                                    if (course?.courseId == null) return
                                    RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                                        .submitSvipAllocate(
                                            SvipAllocateRequest(
                                                course?.courseId,
                                                password, //  密码
                                                if (isBorther) 1 else 0,
                                                verifiedSonList
                                            )
                                        )
                                        .compose(RetrofitUtils.handleResult())
                                        .doOnSubscribe {
                                            disposables.add(it)
                                            showLoading(false)
                                        }
                                        .subscribe(object : DefaultObserverApp<BaseModel<*>>() {

                                            override fun onSuccess(data: BaseModel<*>) {
                                                if (data.success) {
                                                    // On success the dialog closes and the page reloads,
                                                    // which replaces courseAssignInfo and its preset
                                                    // choices.
                                                    passwordDialog?.dismiss()
                                                    ToastUtils.showShortToastIn(activity, "课程分配成功！")
                                                    loadCourseInfo()
                                                } else {
                                                    // Code 925 keeps the dialog open and calls
                                                    // setPasswordColors(false) so the password can be
                                                    // entered again; other failures show the server
                                                    // message.
                                                    if (data.code == 925) {
                                                        passwordDialog?.setPasswordColors(false)
                                                        ToastUtils.showShortToast("密码输入错误")
                                                    } else {
                                                        showMessage(data.message)
                                                    }
                                                }
                                            }

                                            override fun onException(
                                                throwable: Throwable,
                                                reason: DefaultObserver.ExceptionReason
                                            ) {
                                                if (reason == DefaultObserver.ExceptionReason.UNKNOWN_ERROR) {
                                                    showMessage(throwable.message)
                                                } else {
                                                    showMessage(reason.text)
                                                }
                                            }

                                            override fun onFinish() {
                                                ViewLoadingFix.dismiss()
                                            }

                                            override fun onToken(code: Int) {
                                                onToken(activity, code)
                                            }
                                        })
                                }

                                override fun cancel() {
                                    passwordDialog?.dismiss()
                                }
                            }
                            passwordDialog?.showSafely()
                        } else {
                            // Without a password set, the allocation cannot go on; this dialog
                            // only offers to open SetOperaPasActivity.
                            val dialog = CommonConfirmDialog(activity as Context)
                            dialog.titleView.visibility = View.VISIBLE
                            dialog.titleView.text = "温馨提示"
                            dialog.messageView.text = "请到我的>设置页面，设置好操作密码，才能执行下一步操作。"
                            dialog.setOkButton("请设置操作密码", View.OnClickListener {
                                val intent = Intent(activity, SetOperaPasActivity::class.java)
                                startActivity(intent)
                                dialog.dismiss()
                            })
                            dialog.show()
                        }
                    } else {
                        showMessage(data.message)
                    }
                }

                override fun onException(
                    throwable: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    if (reason == DefaultObserver.ExceptionReason.UNKNOWN_ERROR) {
                        showMessage(throwable.message)
                    } else {
                        showMessage(reason.text)
                    }
                }

                override fun onFinish() {
                    ViewLoadingFix.dismiss()
                }

                override fun onToken(code: Int) {
                    onToken(activity, code)
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // The course must arrive in the arguments under "course"; onResume loads data right
            // after, and without a courseId loading does nothing.
            course = getSerializable("course") as CourseResponse?
        }
    }

    var passwordDialog: OperatingPasswordDialog? = null

    override fun onDestroy() {
        // clear disposes every tracked request; the countdown is not in disposables, so it is
        // disposed on its own.
        disposables.clear()
        countdownDisposable?.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reloads only while no sub-account is known, so returning with a filled list keeps the
        // user's unsaved preset days.
        if (courseAssignInfo?.sonList == null || courseAssignInfo?.sonList!!.size <= 0) {
            loadCourseInfo()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // 查看SVIP课程可分配时长

    fun calculateAllocateTime(
        position: Int,
        maxDays: String?,
        groupDays: String?
    ) {
        // Fetches the allowed day range for maxDays and the days already used by groupDays, then
        // opens a popup. Position -1 opens the average-split popup for all accounts; any other
        // value opens the popup for that single account.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchAllocateTimeCalculate(maxDays, groupDays)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                disposables.add(it)
                showLoading(false)
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {

                override fun onSuccess(data: BaseModel<*>) {
                    if (data.success) {
                        // May be null; it is passed to either popup as it is.
                        val timeInfo = data.data as AllocateTimeCalculateResponse?
                        if (position == -1) {
                            val allocateTimeSVIPPop = SvipSelectDaysAveragePop(
                                activity as Context,
                                courseAssignInfo,
                                timeInfo
                            )
                            // After an average split, every row is refreshed from its account's
                            // preSetDays: blank or below 1 hides the chosen-days label, otherwise
                            // the label replaces the time info. parseInt throws on a non-numeric
                            // value.
                            allocateTimeSVIPPop.onActionWhenSelect = {
                                courseAssignInfo?.sonList?.forEachIndexed { index, it ->
                                    val itemView = itemViews[index]
                                    if (it.preSetDays.isNullOrBlank()) {
                                        itemView.tv_assign_days?.visibility = View.GONE
                                    } else if (Integer.parseInt(it.preSetDays!!) < 1) {
                                        itemView.tv_assign_days?.visibility = View.GONE
                                    } else {
                                        itemView.ll_time_info?.visibility = View.GONE
                                        itemView.tv_assign_days?.visibility = View.VISIBLE
                                        itemView.tv_assign_days?.text =
                                            Html.fromHtml(
                                                "已选择分配时长：<font color= '#333333'>" + it.preSetDays + "天</font>"
                                            )
                                    }
                                }
                                binding.llBtn.setSelected(hasPresetDays())
                            }
                            XPopup.Builder(activity).run {
                                this.popupInfo.t = true
                                this.popupInfo.g = false
                                this.popupInfo.q = false
                                this
                            }.asCustom(allocateTimeSVIPPop)
                            allocateTimeSVIPPop.show()
                        } else {
                            // Ends quietly when no sonList is loaded; a position outside the list
                            // throws.
                            val sonAccount = courseAssignInfo?.sonList?.get(position) ?: return
                            val allocateTimeSVIPPop = SvipSelectDaysPop(
                                activity as Context,
                                sonAccount,
                                position,
                                courseAssignInfo,
                                timeInfo
                            )
                            // The popup reports the row index, and only that row is updated; a
                            // null or blank value hides its chosen-days label.
                            allocateTimeSVIPPop.onActionWhenSelect = { account, presetDays, childPosition ->
                                val itemView = itemViews[childPosition]
                                if (presetDays == null || presetDays.isBlank()) {
                                    itemView.tv_assign_days.visibility = View.GONE
                                } else {
                                    itemView.ll_time_info.visibility = View.GONE
                                    itemView.tv_assign_days.visibility = View.VISIBLE
                                    itemView.tv_assign_days.text = Html.fromHtml(
                                        "已选择分配时长：<font color= '#333333'>" + presetDays + "天</font>"
                                    )
                                }
                                binding.llBtn.setSelected(hasPresetDays())
                            }
                            XPopup.Builder(activity).run {
                                this.popupInfo.t = true
                                this.popupInfo.g = false
                                this.popupInfo.q = false
                                this
                            }.asCustom(allocateTimeSVIPPop)
                            allocateTimeSVIPPop.show()
                        }
                    } else {
                        showMessage(data.message)
                    }
                }

                // Unlike the other requests, a failure here shows nothing; onFinish still
                // dismisses the loading view.
                override fun onException(
                    throwable: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    // errors of this request are not shown
                }

                override fun onFinish() {
                    ViewLoadingFix.dismiss()
                }

                override fun onToken(code: Int) {
                    onToken(activity, code)
                }
            })
    }

    /**
     * True when at least one account has a non-blank preSetDays; a null or empty sonList gives
     * false.
     */
    fun hasPresetDays(): Boolean {
        val targetList = mutableListOf<SonAccount>()
        courseAssignInfo?.sonList?.forEach {
            if (!it.preSetDays.isNullOrBlank()) {
                targetList.add(it)
            }
        }
        return if (targetList.isEmpty()) {
            false
        } else {
            true
        }
    }
}
