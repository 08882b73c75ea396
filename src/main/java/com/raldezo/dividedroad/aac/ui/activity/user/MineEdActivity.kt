/*
 * Edits the signed-in user's profile: avatar, nickname, birthday, sex, area and training grade,
 * then saves through UserViewModel. initData wires the view model, adds two view-less picker
 * fragments, and requests the grade dictionary and the user detail. The user detail arrives as a
 * UserModel in onChanged, which binds it and decides whether the nickname may be edited. Each
 * picker row in onViewClicked looks up a fragment by its tag, fills that fragment's view model,
 * and shows it in a PopupWindows. The OK handlers write the choice back into the shared UserModel.
 * The integral LiveData shows a points dialog after saving and closes the screen when that dialog
 * is dismissed.
 */
package com.raldezo.dividedroad.aac.ui.activity.user

import android.app.Activity
import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import app.photo.BaseViewHelper

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.KeyboardUtils
import com.raldezo.base.aac.model.response.AreaCityResponse
import com.raldezo.base.aac.model.response.AreaProvinceResponse
import com.raldezo.base.aac.model.response.AreaRegionResponse
import com.raldezo.base.aac.model.response.AreaSelectResponse
import com.raldezo.base.aac.ui.fragment.SelectFragment
import com.raldezo.base.aac.viewmodel.SelectModel
import com.raldezo.base.aac.viewmodel.SelectViewModel
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.BasePhotoActivity
import com.raldezo.base.base.StringModel
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.wiget.PopupWindows
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.DictModel
import com.raldezo.dividedroad.aac.model.response.ItemResponse
import com.raldezo.dividedroad.aac.ui.activity.paradise.ParadiseSignSuccessDialog
import com.raldezo.dividedroad.aac.viewmodel.UserModel
import com.raldezo.dividedroad.aac.viewmodel.UserViewModel
import com.raldezo.dividedroad.base.SelectAreaFragment
import com.raldezo.dividedroad.base.SelectAreaViewModel
import com.raldezo.dividedroad.databinding.ActivityMineBinding
import com.raldezo.dividedroad.mvvm.ui.mine.AvatarListSelectDialog
import com.raldezo.dividedroad.utils.DateUtil

import java.util.Calendar
import java.util.Date

import org.koin.core.qualifier.StringQualifier
import org.koin.java.KoinJavaComponent
import com.raldezo.base.utils.ToastUtils

/**
 * The activity is its own Observer for the user-detail LiveData, so onChanged below receives each
 * UserModel that is posted.
 */
class MineEdActivity : BasePhotoActivity<UserViewModel, ActivityMineBinding>(), Observer<Any> {
    companion object {
        /**
         * Used as the container id when adding the picker fragments. A container id of 0 adds a
         * fragment without putting its view into any layout, so these fragments only hold state
         * and supply views to popups.
         */
        const val defaultCode = 0
    }
    /**
     * The provider is scoped to this activity, so the same UserViewModel instance survives
     * configuration changes.
     */
    override fun getViewModel(): UserViewModel? {
        return ViewModelProviders.of(this).get(UserViewModel::class.java)
    }

    /**
     * The returned layout id is inflated by the base class into the ActivityMineBinding.
     */
    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_mine
    }
    /**
     * Built lazily by createPickerView on the first birthday tap and reused after that.
     */
    var timePickerView: TimePickerView? = null
    /**
     * Order matters here: the model must be assigned before observers or pickers read
     * viewModel.model, and the fragments must be added before any picker tap looks them up by tag.
     */
    override fun initData(bundle: Bundle?) {
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.ivAvatar.setOnClickListener {
            // The chosen avatar URL goes straight into the model, and notifyDataSetChange
            // refreshes the bound views.
            AvatarListSelectDialog.showAvatarListDialog(this).onAvatarSelectListener = {
                viewModel?.model?.headimgUrl = it
                viewModel?.notifyDataSetChange()
            }
        }
        viewModel?.setView(this)
        viewModel?.model = UserModel()
        viewModel?.data?.observe(this, this)
        // The layout routes its clicks through this variable to onViewClicked.
        binding.setVariable(BR.listener, View.OnClickListener { onViewClicked(it) })
        supportFragmentManager.beginTransaction().add(defaultCode, SelectAreaFragment(), SelectAreaFragment::class.java.simpleName).commit()
        supportFragmentManager.beginTransaction().add(defaultCode, SelectFragment(), SelectFragment::class.java.simpleName).commit()
        // Requests the grade dictionary early, so that the et_grade picker normally finds
        // DictModel.items already loaded.
        viewModel?.findDictItemByCode("INTENSIVE:TRAINING:GRADE")
        viewModel?.findUserDetailById()
        // Fires after a save that awards points. The value is shown as a count in the sign-success
        // dialog.
        viewModel?.integralde?.observe(this, object : Observer<Any> {
            override fun onChanged(t: Any) {
                val count = t as Int?
                signSuccessDialog.binding.tv.text = EmptyUtil.nullToEmpty(count.toString())
                signSuccessDialog.showSafely()
                // Dismissing the points dialog closes the activity, so a rewarded save always ends
                // the screen.
                signSuccessDialog.setOnDismissListener {
                    finish()
                }
            }

        })
        // The nickname stays locked until onChanged learns from the loaded data whether it may
        // still be changed.
        binding.etName.isFocusable = false
        binding.etName.isFocusableInTouchMode = false

    }

    /**
     * 昵称点击提示
     */
    object NickNameClickListener : View.OnClickListener {
        /**
         * Attached to the nickname field by onChanged when nicknameUpdateFlag is not 1, so tapping
         * the locked field only shows this toast.
         */
        override fun onClick(v: View?) {
            ToastUtils.showShortToast("昵称只有1次设置机会，不可修改！")
        }
    }

    /**
     * 积分提示弹窗
     */
    val signSuccessDialog by lazy { ParadiseSignSuccessDialog(this) }
    override fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.et_birth ->     // <editor-fold defaultstate="collapsed" desc="生日">
                createPickerView(view)
            // </editor-fold>
            R.id.et_area ->     // <editor-fold defaultstate="collapsed" desc="地区">
            {
                // Hides the keyboard, which may be open for the nickname field, so it does not
                // cover the bottom popup.
                KeyboardUtils.hideSoftInput(this)
                // The `!!` relies on initData having added the fragment under this tag. If the
                // lookup fails, the tap throws.
                val fragment = supportFragmentManager.findFragmentByTag(SelectAreaFragment::class.java.simpleName)!!
                val selectAreaViewModel = ViewModelProviders.of(fragment)
                        .get(SelectAreaViewModel::class.java)
                // Preselection is attempted only when the saved province, city and area names are
                // all present.
                if (viewModel?.model?.province != null && viewModel?.model?.city != null && viewModel?.model?.area != null)
                //选择器未选中用户已保存的地区时，预选该地区
                    if (selectAreaViewModel.model?.select == null ||
                            (selectAreaViewModel.model?.select as AreaSelectResponse).region?.areaId != viewModel?.model?.areaId ||
                            (selectAreaViewModel.model?.select as AreaSelectResponse).region?.areaName != viewModel?.model?.area) {
                        // Walks the tree of provinces, cities and areas, matching each level by
                        // name. For example, a saved area under the matching city is turned into a
                        // new AreaSelectResponse that the picker opens on.
                        selectAreaViewModel.model?.dataList?.forEach using_break@{ i ->
                            if ((i as? AreaProvinceResponse)?.provinceName == viewModel?.model?.province)
                                (i as? AreaProvinceResponse)?.fzdBsCityVOList?.forEach { j ->
                                    if ((j as? AreaCityResponse)?.cityName == viewModel?.model?.city)
                                        (j as? AreaCityResponse)?.areas?.forEach { k ->
                                            if ((k as? AreaRegionResponse)?.areaName == viewModel?.model?.area) {
                                                selectAreaViewModel
                                                        .model?.select = AreaSelectResponse(i as AreaProvinceResponse, j, k)
                                                // This returns from the lambda for the current
                                                // province only. The rest of that province's cities
                                                // are skipped, but the outer forEach goes on to the
                                                // next province.
                                                return@using_break
                                            }
                                        }
                                }
                        }
                    }

                // The OK and cancel handlers are set again on each tap, so they always capture the
                // TextView that was just clicked.
                selectAreaViewModel.model?.apply {
                    title = BaseApplication.getInstance().getString(R.string.str_area)
                    listener = View.OnClickListener {
                        when (it.id) {
                            R.id.btn_cancel -> popupWindow?.dismiss()
                            // selectArea runs first so that the fragment's current choice is
                            // stored in model.select before areaId and the displayed text are read
                            // from it.
                            R.id.btn_ok -> {
                                (fragment as SelectAreaFragment).selectArea()
                                viewModel?.model?.areaId = (selectAreaViewModel.model?.select as AreaSelectResponse).region?.areaId
                                (view as TextView).text = (selectAreaViewModel.model?.select as AreaSelectResponse).area
                                popupWindow?.dismiss()
                            }
                        }
                    }
                }
                // Assigns the model back to the view model, after the `!!` has checked that it is
                // not null.
                selectAreaViewModel.model = selectAreaViewModel.model!!
                popupWindow = PopupWindows(view, fragment)
            }
            // </editor-fold>
            R.id.tv_shopcar_manger ->     // <editor-fold defaultstate="collapsed" desc="保存">
                viewModel?.updateUser2()
            // </editor-fold>
            R.id.et_sex ->     // <editor-fold defaultstate="collapsed" desc="性别">
            {
                KeyboardUtils.hideSoftInput(this)
                // The single SelectFragment is shared by the sex and grade pickers. Each tap
                // replaces its SelectModel, so only the most recent picker's data and handler
                // apply.
                val fragment = supportFragmentManager.findFragmentByTag(SelectFragment::class.java.simpleName)!!
                val selectViewModel = ViewModelProviders.of(fragment)
                        .get(SelectViewModel::class.java)
                val title = BaseApplication.getInstance().getString(R.string.str_sex)
                val dataS = resources.getStringArray(R.array.sex_string_array)
                // The sex options come from the string array. The OK handler reads the chosen
                // StringModel from the button's tag.
                selectViewModel.model = SelectModel(title, dataS, View.OnClickListener { v ->
                    when (v.id) {
                        R.id.btn_cancel -> popupWindow?.dismiss()
                        R.id.btn_ok -> {
                            val stringModel = v.tag as? StringModel
                            // If the tag is not a StringModel, sex falls back to 0.
                            viewModel?.model?.sex = stringModel?.index ?: 0
                            viewModel?.notifyDataSetChange()
                            popupWindow?.dismiss()
                        }
                    }
                })
                (selectViewModel.model as SelectModel?)?.select = StringModel(viewModel?.model?.getGender(),
                        viewModel?.model?.sex)
                popupWindow = PopupWindows(view, fragment)
            }
            // </editor-fold>
            R.id.et_grade ->     // <editor-fold defaultstate="collapsed" desc="等级">
            {
                val fragment = supportFragmentManager.findFragmentByTag(SelectFragment::class.java.simpleName)!!
                val selectViewModel = ViewModelProviders.of(fragment)
                        .get(SelectViewModel::class.java)
                // Reads the dictionary registered in Koin under the grade code. The
                // findDictItemByCode calls appear to fill its items.
                val dictModel: DictModel = KoinJavaComponent.get(DictModel::class.java, StringQualifier("INTENSIVE:TRAINING:GRADE"), null)
                // If the items have not loaded yet, another request is sent and the tap ends
                // without a popup. This also skips super.onViewClicked, so the user has to tap
                // again once the data arrives.
                if (dictModel.items == null) {
                    viewModel?.findDictItemByCode("INTENSIVE:TRAINING:GRADE")
                    return
                }
                val title = BaseApplication.getInstance().getString(R.string.str_grade)
                val data = dictModel.items
                selectViewModel.model = SelectModel(title, data, View.OnClickListener { v ->
                    when (v.id) {
                        R.id.btn_cancel -> popupWindow?.dismiss()
                        R.id.btn_ok -> {
                            // Stores both the id, which is saved, and the display value, which is
                            // bound to the field, of the chosen ItemResponse.
                            viewModel?.model?.gradeId = (v.tag as? ItemResponse)?.id
                            viewModel?.model?.gradeName = (v.tag as? ItemResponse)?.itemValue
                            viewModel?.notifyDataSetChange()
                            popupWindow?.dismiss()

                        }
                    }
                })
                // Preselects the dictionary item whose id equals the saved gradeId. If none
                // matches, nothing is preselected.
                if (viewModel?.model?.gradeId != null)
                    dictModel.items?.forEach {
                        if (it.id == viewModel?.model?.gradeId)
                            (selectViewModel.model as SelectModel?)?.select = it
                    }
                popupWindow = PopupWindows(view, fragment)
            }
            // </editor-fold>
        }
        // Reached by every branch except the early return for an unloaded grade dictionary.
        super.onViewClicked(view)
    }
    /**
     * 返回时设置结果
     */
    override fun back() {
        // Reports RESULT_OK to the caller on every back navigation, whether or not anything was
        // saved.
        setResult(Activity.RESULT_OK)
        BaseViewHelper.goBack(this@MineEdActivity)
    }

    /**
     * The cast assumes the data LiveData only ever posts UserModel or null. executePendingBindings
     * applies the new values immediately instead of waiting for the next frame.
     */
    override fun onChanged(t: Any) {
        binding.setVariable(BR.dataBean, t as UserModel?)
        binding.executePendingBindings()
        // A flag of 1 means the nickname can still be set. In that case the field becomes editable
        // and the warning listener is removed. Any other value, including a null model, locks the
        // field and shows the toast on tap.
        if ((t as UserModel?)?.nicknameUpdateFlag == 1) {
            binding.etName.isFocusable = true
            binding.etName.isFocusableInTouchMode = true
           binding.etName.setOnClickListener(null)
        } else {
            binding.etName.isFocusable = false
            binding.etName.isFocusableInTouchMode = false
            binding.etName.setOnClickListener(NickNameClickListener)
        }
    }

    /**
     * Shows the birthday wheel for the tapped TextView. The selection is written as yyyy/MM/dd,
     * but only into the view's text, not into the model.
     */
    fun createPickerView(v: View?) {
        (v as TextView?)?.apply {
            // The picker and its OnTimeSelectListener are built only once. Later taps reuse the
            // listener, which still writes into the view passed on the first call.
            if (timePickerView == null) {
                // The initial selection is today, and the range runs from 1 January 1900 to now,
                // so future birthdays cannot be chosen.
                val selectedDate = Calendar.getInstance()//系统当前时间
                val startDate = Calendar.getInstance()
                val endDate = Calendar.getInstance()
                //起始时间
                startDate.set(1900, 0, 1)
                //结束时间
                endDate.time = Date(System.currentTimeMillis())
                // Each confirmation formats the chosen date and dismisses the picker.
                timePickerView = TimePickerBuilder(this@MineEdActivity, OnTimeSelectListener { date: Date?, _ ->
                    date?.let {
                        (v as AppCompatTextView).text = DateUtil.parseDateToStr(it, "yyyy/MM/dd")
                    }
                    timePickerView?.dismiss()
                })
                        .setType(booleanArrayOf(true, true, true, true, true, true))
                        .setType(booleanArrayOf(true, true, true, false, false, false))
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确认")//确认按钮文字
                        .setContentTextSize(18)//滚轮文字大小
                        .setSubmitColor(ContextCompat.getColor(this@MineEdActivity, R.color.cl_3))//确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(this@MineEdActivity, R.color.cl_3))//取消按钮文字颜色
                        .setTitleBgColor(ContextCompat.getColor(this@MineEdActivity, R.color.white))//标题背景颜色
                        .setTitleSize(20)//标题文字大小
                        .setTitleText("选择生日")//标题文字
                        .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(true)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setBgColor(Color.WHITE)//滚轮背景颜色
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)

                        .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(true)//是否显示为对话框样式
                        .build()
                // Because the picker is in dialog mode, its container is set to full width and
                // bottom gravity, and the window slides in from the bottom like a bottom sheet.
                timePickerView?.dialog?.let {
                    val params = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            Gravity.BOTTOM)
                    params.leftMargin = 0
                    params.rightMargin = 0
                    timePickerView?.dialogContainerLayout?.layoutParams = params
                    it.window?.apply {
                        setWindowAnimations(R.style.picker_view_slide_anim)//修改动画样式
                        setGravity(Gravity.BOTTOM)//改成Bottom,底部显示
                    }
                }
            }
            // Runs on every tap, including when the cached picker is reused.
            timePickerView?.show()
        }
    }


    /**
     * 生日改变日期dialog
     */
    class  CreateDateDialogListener: DatePickerDialog.OnDateSetListener {
        /**
         * DatePicker months run from 0 to 11, so one is added, and single-digit months and days
         * are padded with a zero. For example, month 2 and day 7 give "03" and "07".
         */
        override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {

            //因为0~11代表1月份~12月份所以要加1
            var mMonth = (month + 1).toString()
            // mDay is used unpadded only when day is 10 or more.
            var mDay = day.toString()
            // The result takes the form year/MM/dd, the same format the wheel picker writes.
            var dateString = year.toString() + '/' + (if (month + 1 < 10) "0" + (month + 1) else mMonth) + '/' + if (day < 10) "0$day" else mDay
        }

    }
}
