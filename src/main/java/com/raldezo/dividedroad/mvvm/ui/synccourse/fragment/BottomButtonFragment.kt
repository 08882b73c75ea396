/*
 * Shows the bottom action bar for course-selection screens and turns taps on it into course
 * actions. initData reads the arguments and the host activity's entry type, then shows one button
 * row based on LoginModel flags. It also registers observers on CourseViewModel and makes this
 * fragment the click listener for every button. The host must call updateButtons after the view
 * exists, because that call stores selectState, _courseIds and selectedCourses. Those fields then
 * drive each button's selected look and the guard checks in onClick. Taps either go to
 * clickListener, call CourseViewModel, or start the one-key distribution chain: findBySon2, then
 * dialogs, then the password dialog, then svipFastControlCourse, whose result comes back through
 * the svipFastControlCourseDeleteState observer.
 */
package com.raldezo.dividedroad.mvvm.ui.synccourse.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.OrderResponse
import com.raldezo.dividedroad.aac.model.response.UserResponse
import com.raldezo.dividedroad.aac.ui.activity.course.SpecialCourseActivity
import com.raldezo.dividedroad.aac.ui.activity.pay.OrderCreateActivity
import com.raldezo.dividedroad.aac.viewmodel.CourseModel
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.databinding.LayoutBottomButtonBinding
import com.raldezo.dividedroad.event.PaySucceedEvent
import com.raldezo.dividedroad.mvvm.ui.synccourse.HomeSyncCourseActivity
import com.raldezo.dividedroad.mvvm.ui.synccourse.SyncSearchActivity
import com.raldezo.dividedroad.mvvm.ui.synccourse.dialog.AKeyDistributionDialog
import com.raldezo.dividedroad.mvvm.ui.synccourse.dialog.EqualDistributionDialog
import com.raldezo.dividedroad.mvvm.ui.synccourse.dialog.ExchangeCourseDialog
import com.raldezo.dividedroad.mvvm.ui.synccourse.dialog.OperatingPasswordDialog
import com.raldezo.dividedroad.utils.LoginUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.get
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

/**
 * Needed for the casts of listUserResponse values to MutableList<UserResponse>, which cannot be
 * checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
class BottomButtonFragment : BaseFragment<LayoutBottomButtonBinding>(), View.OnClickListener {

    /**
     * Read from the "type" argument in initData; a value of 1 changes the order in which role
     * flags pick the visible row.
     */
    var type = 0
    /**
     * Read from the "isExperience" argument; when true, initData hides tvExperience1 and
     * tvExperience3.
     */
    var experience = false

    var loginModel: LoginModel? = null
    // 0：未选择课程，1：选择了一个课程，其他：选择了多个课程
    var selectState: Int = 0
    /**
     * Only the first element is read, as the title passed to ExchangeCourseDialog.
     */
    var selectedCourses: List<String>? = null
    /**
     * Passed whole to CourseViewModel calls and split on commas for the distribution request and
     * the success event, so "12,34" becomes ["12", "34"].
     */
    var _courseIds: String? = ""
    /**
     * Kept as a field so the svipFastControlCourseDeleteState observer can dismiss it on success
     * or recolor it on failure; set by showPassword.
     */
    var _passwordDialog: OperatingPasswordDialog? = null


    /**
     * The getter runs on every access, but ViewModelProviders.of(this) returns the same
     * fragment-scoped instance each time, so observers and calls all share one view model.
     */
    val courseViewModel: CourseViewModel
        get() = ViewModelProviders.of(this)[CourseViewModel::class.java]
    val listViewModel: ListViewModel
        get() = ViewModelProviders.of(this)[ListViewModel::class.java]

    companion object {

        /**
         * The keys "type" and "isExperience" must match the ones initData reads back.
         */
        fun newInstance(type: Int, isExperience: Boolean): BottomButtonFragment {
            val fragment = BottomButtonFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putBoolean("isExperience", isExperience)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Lets the host handle taps on the six experience buttons, which onClick forwards without
     * handling itself.
     */
    interface OnClickListener {

        fun onViewClicked(view: View?)
    }

    var clickListener: OnClickListener? = null

    /**
     * Needs binding, so it must not be called before the view is created. State 0 clears every
     * button; state 1 selects all fourteen. Any other value selects only get-course, add-cart,
     * one-key distribution and both add-to-learn buttons. This matches onClick, where pay and
     * exchange refuse a selectState of 2.
     */
    fun updateButtons(
        selectState: Int,
        courseIds: String?,
        selectedCourses: List<String>?
    ) {
        this.selectState = selectState
        this._courseIds = courseIds
        this.selectedCourses = selectedCourses
        when (selectState) {
            0 -> {
                binding.tvExperience1.isSelected = false
                binding.tvExperience2.isSelected = false
                binding.tvExperience3.isSelected = false
                binding.tvExperience4.isSelected = false

                binding.tvGetCourse.isSelected = false
                binding.tvAddCart.isSelected = false
                binding.tvPay.isSelected = false
                binding.tvPay4.isSelected = false

                binding.tvExperience5.isSelected = false
                binding.tvExperience6.isSelected = false
                binding.tvAKeyDistribution1.isSelected = false

                binding.tvAddToLearn1.isSelected = false
                binding.tvAddToLearn2.isSelected = false
                binding.tvExchangeCourse.isSelected = false
            }
            1 -> {
                binding.tvExperience1.isSelected = true
                binding.tvExperience2.isSelected = true
                binding.tvExperience3.isSelected = true
                binding.tvExperience4.isSelected = true

                binding.tvGetCourse.isSelected = true
                binding.tvAddCart.isSelected = true
                binding.tvPay.isSelected = true
                binding.tvPay4.isSelected = true

                binding.tvExperience5.isSelected = true
                binding.tvExperience6.isSelected = true
                binding.tvAKeyDistribution1.isSelected = true

                binding.tvAddToLearn1.isSelected = true
                binding.tvAddToLearn2.isSelected = true
                binding.tvExchangeCourse.isSelected = true
            }
            else -> {
                binding.tvExperience1.isSelected = false
                binding.tvExperience2.isSelected = false
                binding.tvExperience3.isSelected = false
                binding.tvExperience4.isSelected = false

                binding.tvGetCourse.isSelected = true
                binding.tvAddCart.isSelected = true
                binding.tvPay.isSelected = false
                binding.tvPay4.isSelected = false

                binding.tvExperience5.isSelected = false
                binding.tvExperience6.isSelected = false
                binding.tvAKeyDistribution1.isSelected = true

                binding.tvAddToLearn1.isSelected = true
                binding.tvAddToLearn2.isSelected = true
                binding.tvExchangeCourse.isSelected = false
            }
        }
    }

    override fun onLayout(): Int {
        return R.layout.layout_bottom_button
    }


    /**
     * Shared by get-course and both add-to-learn buttons. The branches are checked in order and
     * the first true one wins. For example, a user with whetherIsVip true and userLevel 9 is saved
     * with mode 2, not 3. Level 10 counts only when the cached vipType is 12. If no branch
     * matches, or loginModel is still null, nothing is sent and no toast appears.
     */
    fun requestCourse(view: View?) {

        if (selectState == 0) {
            ToastUtils.showShortToast("您还没选择要获取的课程，\n请先点击选择任一课程，\n再点击【获取课程】按钮！")
            return
        }

        // Attaches analytics properties to the tapped view before the request is made.
        SensorsDataUtil.setViewProperties(
            view,
            SensorsUtil.getElementProperties("EA1B6C11")
        )

        when {
            loginModel?.whetherIsVip == true -> {
                courseViewModel.saveSuperVipUserCourse(_courseIds, 2)
            }
            loginModel?.whetherIsSVIP == true || loginModel?.userLevel == 9 -> {
                courseViewModel.saveSuperVipUserCourse(_courseIds, 3)
            }
            loginModel?.userLevel == 10 && LoginUtil.userInfo?.vipInfo?.vipType == 12 -> {
                courseViewModel.saveSuperVipUserCourse(_courseIds, 7)
            }
            loginModel?.whetherIsAgent == true -> {
                courseViewModel.saveAgentUserCourse(_courseIds)
            }
            else -> {}
        }
    }


    override fun initData() {
        arguments?.run {
            type = getInt("type")
        }

        arguments?.run {
            experience = getBoolean("isExperience")
        }

        // Both view models get this fragment before their LiveData observers are registered below.
        listViewModel.setView(this)
        courseViewModel.setView(this)

        courseViewModel.run {
            // Each emission starts OrderCreateActivity with the emitted value, which may be null,
            // as the "order" extra.
            courseViewModel.pay.observe(this@BottomButtonFragment, Observer {
                val orderResponse = it as OrderResponse?
                val intent = Intent(activity, OrderCreateActivity::class.java)
                intent.putExtra("order", orderResponse)
                startActivity(intent)
            })


            // Only the exact string "成功" counts as success; any other value, including null, is
            // shown as a wrong password and marks the dialog's input as failed.
            svipFastControlCourseDeleteState.observe(this@BottomButtonFragment, Observer {
                val message = it as String?
                if (TextUtils.equals(message, "成功")) {
                    ToastUtils.showShortToast("一键分配成功！\n可到【学习】频道查看！")

                    _passwordDialog?.dismiss()

                    // Posts PaySucceedEvent with code 1 and the split ids so subscribers elsewhere
                    // can react to the distribution; nothing is posted when _courseIds is null.
                    val courseIds = _courseIds?.split(",")
                    if (courseIds != null) {
                        EventBus.getDefault().post(PaySucceedEvent(1, courseIds))
                    }
                } else {
                    ToastUtils.showShortToast("密码输入错误")
                    _passwordDialog?.setPasswordColors(false)
                }
            })
        }


        // Resolved through Koin here, after the observers, so requestCourse and the role checks
        // below see null until initData has run.
        loginModel = get<LoginModel>()


        // Takes the entry type from the host activity; any other host falls back to 2, which never
        // selects the ll7Button row.
        val currentEntryType = when (activity) {
            is HomeSyncCourseActivity -> (activity as HomeSyncCourseActivity).entryType
            is SpecialCourseActivity -> (activity as SpecialCourseActivity).courseType
            is SyncSearchActivity -> (activity as SyncSearchActivity).type
            else -> 2
        }

        // Each call makes exactly one of ll7Button, ll1Button, ll5Button, cl6Button or ll3Button
        // visible. An entry type of 1 overrides every role flag.
        if (currentEntryType == 1) {
            binding.ll7Button.visibility = View.VISIBLE
        } else {
            // The sub flag is checked before type and before every role flag.
            if (loginModel?.sub == true) {

                binding.ll1Button.visibility = View.VISIBLE

            } else if (type == 1) {

                // With type 1, whetherIsSVIP is checked before agent and level, and whetherIsVip
                // is not checked at all. So a VIP-only user falls through to ll3Button here but
                // gets cl6Button in the other branch.
                when {
                    loginModel?.whetherIsSVIP == true -> {
                        binding.ll5Button.visibility = View.VISIBLE
                    }
                    loginModel?.whetherIsAgent == true || loginModel?.whetherIsLoveEnergy == true || loginModel?.userLevel == 9 || loginModel?.userLevel == 10 -> {
                        binding.cl6Button.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.ll3Button.visibility = View.VISIBLE
                    }
                }

            } else {

                // Here the agent, VIP, love-energy and level checks come before whetherIsSVIP. A
                // user who is both SVIP and agent therefore sees cl6Button rather than ll5Button.
                when {
                    loginModel?.whetherIsAgent == true || loginModel?.whetherIsVip == true || loginModel?.whetherIsLoveEnergy == true || loginModel?.userLevel == 9 || loginModel?.userLevel == 10 -> {
                        binding.cl6Button.visibility = View.VISIBLE
                    }
                    loginModel?.whetherIsSVIP == true -> {
                        binding.ll5Button.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.ll3Button.visibility = View.VISIBLE
                    }
                }
            }
        }

        if (experience) {
            binding.tvExperience1.visibility = View.GONE
            binding.tvExperience3.visibility = View.GONE
        }

        // All fourteen buttons route to this fragment's onClick, which dispatches by view id.
        binding.tvExperience1.setOnClickListener(this)
        binding.tvExperience2.setOnClickListener(this)
        binding.tvExperience3.setOnClickListener(this)
        binding.tvExperience4.setOnClickListener(this)

        binding.tvGetCourse.setOnClickListener(this)
        binding.tvAddCart.setOnClickListener(this)
        binding.tvPay.setOnClickListener(this)
        binding.tvPay4.setOnClickListener(this)

        binding.tvExperience5.setOnClickListener(this)
        binding.tvExperience6.setOnClickListener(this)
        binding.tvAKeyDistribution1.setOnClickListener(this)

        binding.tvAddToLearn1.setOnClickListener(this)
        binding.tvAddToLearn2.setOnClickListener(this)
        binding.tvExchangeCourse.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The experience buttons are only forwarded; if clickListener is null, these taps do
            // nothing.
            R.id.tv_experience_1, R.id.tv_experience_2, R.id.tv_experience_3, R.id.tv_experience_4
            , R.id.tv_experience_5, R.id.tv_experience_6 -> clickListener?.onViewClicked(v)
            R.id.tv_get_course -> { // 获取课程

                requestCourse(v)
            }
            R.id.tv_add_cart -> { // 购物车

                if (selectState == 0) {
                    ToastUtils.showShortToast("您还没选择要购买的课程，\n请先点击选择任一课程，\n再点击【加入购物车】按钮！")
                    return
                }

                // The course model is rebuilt from the current ids before saveCar. If loginModel
                // is null, the model is left unchanged and saveCar works with whatever was set
                // before.
                loginModel?.run { courseViewModel.model = CourseModel(_courseIds, this) }

                SensorsDataUtil.setViewProperties(
                    v,
                    SensorsUtil.getElementProperties("EA1B22C1")
                )

                courseViewModel.saveCar()
            }
            // Buying at once needs exactly one course, so both the empty and the multi-course
            // states stop here with a toast.
            R.id.tv_pay, R.id.tv_pay_4 -> { // 立即购买

                if (selectState == 0) {
                    ToastUtils.showShortToast("您还未选择要购买的课程，\n请先选择任一课程！")
                    return
                } else if (selectState == 2) {
                    ToastUtils.showShortToast("立即购买功能仅支持一次\n选择一个课程哦~请勿多选！")
                    return
                }

                SensorsDataUtil.setViewProperties(
                    v,
                    SensorsUtil.getElementProperties("EA1B22C2")
                )

                courseViewModel.saveOrder(_courseIds, "0")
            }
            R.id.tv_a_key_distribution_1 -> { // 一键分配


                if (selectState == 0) {
                    ToastUtils.showShortToast("您还未选择要分配的课程，请先选择任一课程！")
                    return
                }

                // The flag key includes the user id, so each account sees the explanation dialog
                // once. On that first tap only the explanation is shown; later taps go to
                // findBySon2Second.
                val dataCacheMmkv = getDefaultMMKV()
                // 是否已经弹出过一键分配说明弹窗
                val data = dataCacheMmkv.decodeBool(
                    "data_a_key_distribution_dialog${loginModel?.id}", false
                )
                if (data) {
                    findBySon2Second()
                } else {
                    // The Runnable runs after findBySon2 finishes. If the list value is null, the
                    // dialog receives a null size.
                    listViewModel.findBySon2(Runnable action@{
                        activity?.run {
                            val listUserResponse = listViewModel.listUserResponse
                            val userList = listUserResponse.value as MutableList<UserResponse>?

                            AKeyDistributionDialog(
                                this,
                                userList?.size
                            ).showSafely()


                            // The flag is written only inside activity?.run, so a tap whose
                            // callback arrives after the fragment has detached will show the
                            // explanation again next time.
                            getDefaultMMKV().encode(
                                "data_a_key_distribution_dialog${loginModel?.id}", true
                            )
                        }
                    })
                }
            }

            // This branch has its own empty-selection toast, so requestCourse's own check is never
            // reached for state 0.
            R.id.tv_add_to_learn_1, R.id.tv_add_to_learn_2 -> { // 添加至【学习】频道

                if (selectState == 0) {
                    ToastUtils.showShortToast("您还未选择要学习的课程，\n请先点击选择任一课程，再点击\n“添加至【学习】频道”按钮哦！\n课程添加成功后，即可观看学习！")
                    return
                }

                requestCourse(v)
            }

            R.id.tv_exchange_course -> { // 更换课程

                // Changing a course needs exactly one selection, because the dialog and the
                // request use a single course.
                when (selectState) {
                    0 -> {
                        ToastUtils.showShortToast("您还未选择要更换的课程，请先选择任一课程！")
                        return
                    }
                    2 -> {
                        ToastUtils.showShortToast("更换课程功能仅支持一次选择一个课程哦~请勿多选！")
                        return
                    }
                    else -> {}
                }


                SensorsDataUtil.setViewProperties(
                    v,
                    SensorsUtil.getElementProperties("EA2B1C10D7")
                )

                activity?.run {
                    // Null when selectedCourses was never set; get(0) expects a non-empty list
                    // when selectState is 1.
                    val title = selectedCourses?.get(0)

                    ExchangeCourseDialog(this, title, object : ExchangeCourseDialog.DialogOnClickListener {
                        override fun onConfirm(view: View) {

                            SensorsDataUtil.setViewProperties(
                                view,
                                SensorsUtil.getElementProperties("EA2B1C10D8")
                            )

                            // The old id comes from the hosting activity, and an empty string is
                            // sent for any other host. The new id is the current _courseIds.
                            courseViewModel.changedCourse(
                                when (activity) {
                                    is HomeSyncCourseActivity -> (activity as HomeSyncCourseActivity).oldCourseId
                                    is SpecialCourseActivity -> (activity as SpecialCourseActivity).oldCourseId
                                    is SyncSearchActivity -> (activity as SyncSearchActivity).oldCourseId
                                    else -> ""
                                },
                                _courseIds
                            )
                        }

                        override fun onCancel(view: View) {

                        }
                    }).showSafely()
                }
            }
        }
    }

    // 少于 3 个子账号时弹出一键分配说明，否则弹出平均分配确认框
    private fun findBySon2Second() {
        // Nothing happens if the list value is null. With two sub-accounts, for example, the
        // explanation dialog shows again; with three or more, confirming the equal-distribution
        // dialog opens the password dialog.
        listViewModel.findBySon2(Runnable {
            if (listViewModel.listUserResponse.value != null) {
                val userList = listViewModel.listUserResponse.value as MutableList<UserResponse>?
                if (userList?.size!! < 3) {
                    activity?.run {
                        val users = listViewModel.listUserResponse.value as MutableList<UserResponse>?
                        AKeyDistributionDialog(
                            this,
                            users?.size
                        ).showSafely()
                    }
                } else {
                    activity?.run {
                        val dialog = EqualDistributionDialog(this)
                        dialog.listener = object : EqualDistributionDialog.OnDialogClickListener {
                            override fun onConfirm() {
                                dialog.dismiss()
                                showPassword()
                            }

                            override fun cancel() {
                                dialog.dismiss()
                            }
                        }
                        dialog.showSafely()
                    }
                }
            }
        })
    }

    /**
     * A new password dialog replaces the stored one on each call. Its confirm sends the split ids
     * and the password to svipFastControlCourse, and the observer in initData then closes it on
     * success or marks the failure. Cancel closes it without sending anything.
     */
    private fun showPassword() {
        activity?.run {
            _passwordDialog = OperatingPasswordDialog(this)
        }
        _passwordDialog?.listener = object : OperatingPasswordDialog.OnDialogClickListener {
            override fun onConfirm(password: String) {
                val courseIds = _courseIds?.split(",")
                if (courseIds != null) {
                    courseViewModel.svipFastControlCourse(courseIds, password)
                }
            }

            override fun cancel() {
                _passwordDialog?.dismiss()
            }
        }
        _passwordDialog?.showSafely()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
