/*
 * A screen for adding or editing a sub-account. It binds the UserModel held by UserViewModel to
 * the layout and lets the user pick an avatar, birth date, grade, sex and area, then create the
 * account, reset its password or delete it. initData puts a fresh model in place, registers the
 * activity as observer of the view model's data, attaches two selection fragments, requests the
 * grade dictionary and loads details for the "id" extra. Each emission reaches onChanged, which
 * rebinds the layout and sets whether the nickname can be edited. Picker results are written into
 * the shared model and pushed back through notifyDataSetChange. The popupWindow field holds the
 * open picker so that its buttons can dismiss it.
 */
package com.raldezo.dividedroad.aac.ui.activity.user

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import app.photo.BaseViewHelper
import com.raldezo.base.aac.model.DialogModel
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
import com.raldezo.base.wiget.CustomDialogFragment
import com.raldezo.base.wiget.PopupWindows
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.DictModel
import com.raldezo.dividedroad.aac.model.response.ItemResponse
import com.raldezo.dividedroad.aac.viewmodel.UserModel
import com.raldezo.dividedroad.aac.viewmodel.UserViewModel
import com.raldezo.dividedroad.base.BasePhotoViewModelApp
import com.raldezo.dividedroad.base.SelectAreaFragment
import com.raldezo.dividedroad.base.SelectAreaViewModel
import com.raldezo.dividedroad.databinding.ActivitySubAccountAddBinding
import com.raldezo.dividedroad.mvvm.ui.mine.AddSubAccountTipDialog
import com.raldezo.dividedroad.mvvm.ui.mine.AvatarListSelectDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.StringQualifier
import org.koin.java.KoinJavaComponent
import androidx.lifecycle.Observer
import org.koin.core.parameter.parametersOf
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV
import com.raldezo.base.utils.ToastUtils

/**
 * @describe 添加子账号
 */
class SubAccountAddActivity : BasePhotoActivity<UserViewModel, ActivitySubAccountAddBinding>(),
    Observer<Any> {
    companion object {
        const val DEFAULT_VALUE = 0
    }


    /**
     * 数据流
     */
    override fun onChanged(data: Any) {
        // A value that is not a UserModel makes this cast throw ClassCastException.
        // executePendingBindings applies the binding at once, so the focus changes below act on
        // views that already show the new data.
        binding.setVariable(BR.dataBean, data as UserModel?)
        binding.executePendingBindings()

        // The lock is decided only when getVailed is true; otherwise the focus state is left as it
        // was. A null nicknameUpdateFlag counts as 0, which locks the field.
        if (getViewModel()?.model?.getVailed() == true) {
            if ((data?.nicknameUpdateFlag ?: 0) == 1) {
                //允许修改昵称
                binding.edName.isFocusable = true
                binding.edName.isFocusableInTouchMode = true
                // Removes the toast listener from an earlier locked emission, so taps on an
                // editable field stay silent.
                binding.edName.setOnClickListener(null)
            } else {
                //不允许修改昵称
                binding.edName.isFocusable = false
                binding.edName.isFocusableInTouchMode = false
                // A non-focusable field still takes clicks, so the user gets a toast saying the
                // nickname can be set only once.
                binding.edName.setOnClickListener {
                    ToastUtils.showShortToast("昵称只有1次设置机会，不可修改！")
                }
            }
        }
    }

    /**
     * 退出
     */
    override fun back() {
        // RESULT_OK is returned on every exit, whether or not anything was saved.
        setResult(RESULT_OK)
        BaseViewHelper.goBack(this)
    }

    /**
     * 初始化数据
     */
    override fun initData(savedInstanceState: Bundle?) {
        // A null "id" means add mode. The same value drives findSonUserDetailById and the
        // first-run tip check below.
        val id: String? = intent.getStringExtra("id")

        binding.ivArrow.setOnClickListener {
            onBackPressed()
        }

        binding.ivAvatar.setOnClickListener {
            // The chosen avatar URL goes into the model, and notifyDataSetChange makes the layout
            // rebind with it.
            AvatarListSelectDialog.showAvatarListDialog(this).onAvatarSelectListener = {
                getViewModel()?.model?.headimgUrl = it
                getViewModel()?.notifyDataSetChange()
            }
        }
        // The model is replaced with an empty UserModel before the activity registers as observer.
        // onChanged and every click handler read getViewModel()?.model.
        rxPermissions = RxPermissions(this)
        getViewModel()?.model = UserModel()
        getViewModel()?.setView(this)
        getViewModel()?.data?.observe(this, this)

        // The layout's listener variable sends all bound clicks to onViewClicked.
        binding.setVariable(BR.listener, View.OnClickListener { v -> onViewClicked(v) })
        // 添加地区选择Fragment
        supportFragmentManager.beginTransaction()
            .add(0, SelectAreaFragment(), SelectAreaFragment::class.java.simpleName).commit()
        // Both fragments are added with container id 0, so they get no view container here.
        // onViewClicked looks them up again by their simple class name tag.
        supportFragmentManager.beginTransaction()
            .add(0, SelectFragment(), SelectFragment::class.java.simpleName).commit()
        // 查询年级选择列表
        (getViewModel() as? BasePhotoViewModelApp<*>)?.findDictItemByCode("INTENSIVE:TRAINING:GRADE")
        // 查询子账号信息
        (getViewModel() as? UserViewModel)?.findSonUserDetailById(id)
        // The tip is shown in add mode only, and only once. After the first showing, the MMKV flag
        // is set to true.
        if (null == id && !getDefaultMMKV().decodeBool("data_cache_add_sub_account_tip_is_show", false)) {
            AddSubAccountTipDialog.showTipDialog(this, true)
            getDefaultMMKV().encode("data_cache_add_sub_account_tip_is_show", true)
        }
        // This check reads the model as it stands right after setup. Later emissions are handled
        // in onChanged.
        if (getViewModel()?.model?.getVailed() == true) {
            binding.edName.isFocusable = false
            binding.edName.isFocusableInTouchMode = false
        }
    }

    /**
     * 获取ViewModelProviders
     */
    override fun getViewModel(): UserViewModel? {
        // ViewModelProviders returns the same activity-scoped instance on every call, so all the
        // getViewModel() calls here share one model.
        return ViewModelProviders.of(this).get(UserViewModel::class.java)
    }

    /**
     * 点击事件处理
     */
    override fun onViewClicked(view: View?) {
        // A null view throws here. Every branch then falls through to super.onViewClicked, except
        // the grade branch when the dictionary is not loaded yet.
        when (view!!.id) {
            R.id.et_birth -> {

                // 获取当前Activity
                val mCurrentActivity = this
                val mTextView: TextView = view as TextView
                val locale = Locale.getDefault()
                val format = SimpleDateFormat("yyyy/MM/dd", locale)
                val mCalendar = Calendar.getInstance()

                val date =
                    try {
                        // The text is trimmed first. Empty or unparseable text falls back to
                        // today. For example, "2015/03/07" seeds the picker with 7 March 2015.
                        if (mTextView.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                            format.parse(mTextView.text.toString().trim { it <= ' ' })
                        } else {
                            Date()
                        }
                    } catch (e: ParseException) {
                        Date()
                    }
                mCalendar.time = date ?: Date()

                val whenDateSet =
                    DatePickerDialog.OnDateSetListener { dp, year, monthOfYear, dayOfMonth ->
                        val index = monthOfYear + 1
                        var month = index.toString()
                        var day = dayOfMonth.toString()
                        if (index < 10) {
                            month = "0$index"
                        }
                        if (dayOfMonth < 10) {
                            day = "0$dayOfMonth"
                        }
                        mTextView.text = "${year}/${month}/${day}"
                    }


                val year = mCalendar.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, the same as DatePickerDialog's month argument.
                val month = mCalendar.get(Calendar.MONTH)
                val day = mCalendar.get(Calendar.DAY_OF_MONTH)
                val dialogFull = DatePickerDialog(
                    mCurrentActivity, whenDateSet, year,
                    month, day
                )
                dialogFull.show()
            }
            R.id.et_class -> {
                // The fragment added in initData must exist by now, or the !! throws.
                var mFragment =
                    supportFragmentManager.findFragmentByTag(SelectFragment::class.java.simpleName)!!
                // SelectViewModel is scoped to the fragment, so its model survives from one
                // opening to the next.
                val sModel = ViewModelProviders.of(mFragment).get(SelectViewModel::class.java)
                // Koin resolves the DictModel under the same code that initData requested. If its
                // items are still null, the request is sent again and the method returns without
                // opening a picker, so the user has to tap again.
                val mod: DictModel =
                    KoinJavaComponent.get(
                        DictModel::class.java,
                        StringQualifier("INTENSIVE:TRAINING:GRADE"),
                        null
                    )
                if (null == mod.items) {
                    getViewModel()?.findDictItemByCode(
                        "INTENSIVE:TRAINING:GRADE"
                    )
                    return
                } else {
                    sModel.model = SelectModel(
                        BaseApplication.getInstance().getString(R.string.str_grade),
                        mod.items,
                        View.OnClickListener {
                            when (it.id) {
                                R.id.btn_ok -> {
                                    /**
                                     * 年级ID
                                     */
                                    getViewModel()?.model?.gradeId = (it.tag as? ItemResponse)?.id
                                    getViewModel()?.model?.gradeName =
                                        (it.tag as? ItemResponse)?.itemValue

                                    getViewModel()?.notifyDataSetChange()
                                    if (popupWindow != null) {
                                        popupWindow!!.dismiss()
                                    }
                                }
                                R.id.btn_cancel -> if (popupWindow != null) {
                                    popupWindow!!.dismiss()
                                }
                            }
                        }
                    )
                    // Preselects the item whose id equals the current gradeId. If no item matches,
                    // select keeps whatever SelectModel set.
                    if (null != getViewModel()?.model?.gradeId) {
                        mod.items?.forEach {
                            if (it.id == getViewModel()?.model?.gradeId) sModel.model?.select = it
                        }
                    }
                    // The tapped view and the fragment go to PopupWindows. The result is stored in
                    // popupWindow so the listeners above can dismiss it.
                    popupWindow = PopupWindows(view, mFragment)
                }
            }
            R.id.et_sex -> {
                // 创建弹窗
                var mFragment =
                    supportFragmentManager.findFragmentByTag(SelectFragment::class.java.simpleName)!!
                val sModel = ViewModelProviders.of(mFragment).get(SelectViewModel::class.java)
                // The options come from sex_string_array. The index of the StringModel on the OK
                // tag becomes sex, or 0 when the tag is missing. The current selection is rebuilt
                // from getGender and sex.
                sModel.model = SelectModel(
                    BaseApplication.getInstance().getString(R.string.str_sex),
                    resources.getStringArray(R.array.sex_string_array),
                    View.OnClickListener {
                        when (it.id) {
                            R.id.btn_ok -> {
                                val model = it.tag as? StringModel
                                getViewModel()?.model?.sex = model?.index ?: 0
                                getViewModel()?.notifyDataSetChange()
                                if (popupWindow != null) {
                                    popupWindow!!.dismiss()
                                }
                            }
                            R.id.btn_cancel -> if (popupWindow != null) {
                                popupWindow!!.dismiss()
                            }
                        }
                    }
                )
                // 选中项
                sModel.model?.select = StringModel(
                    getViewModel()?.model?.getGender(),
                    getViewModel()?.model?.sex
                )
                popupWindow = PopupWindows(view, mFragment)
            }

            R.id.et_locationn -> {
                // 地址选择
                var mFragment =
                    supportFragmentManager.findFragmentByTag(
                        SelectAreaFragment::class.java.simpleName
                    )!!
                val sModel = ViewModelProviders.of(mFragment).get(SelectAreaViewModel::class.java)
                // The selection is rebuilt only when province, city and area are all set and the
                // picker's selection is absent or differs from the model by areaId or area name. A
                // select that is not an AreaSelectResponse makes the cast throw. return@province
                // ends only the current province's lambda, so the outer forEach goes on to the
                // next province.
                if (null != getViewModel()?.model?.province && null != getViewModel()?.model?.city && null != getViewModel()?.model?.area && (null == sModel.model?.select || (sModel.model?.select as AreaSelectResponse).region?.areaId != getViewModel()?.model?.areaId || (sModel.model?.select as AreaSelectResponse).region?.areaName != getViewModel()?.model?.area)) {
                    // 设置详情中的地址编号
                    sModel.model?.dataList?.forEach province@{
                        if (it is AreaProvinceResponse && it.provinceName == getViewModel()?.model?.province) {
                            it.fzdBsCityVOList?.forEach { city ->
                                if (city is AreaCityResponse && city.cityName == getViewModel()?.model?.city) {
                                    city.areas?.forEach { region ->
                                        if (region is AreaRegionResponse && region.areaName == getViewModel()?.model?.area) {
                                            sModel.model?.select =
                                                AreaSelectResponse(it, city, region)
                                            return@province
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The title and listener are set on the fragment's existing model. If that model
                // is null, both steps are skipped and the !! below throws.
                sModel.model?.title =
                    BaseApplication.getInstance().getString(R.string.str_area)
                sModel.model?.listener = View.OnClickListener {
                    when (it.id) {
                        R.id.btn_ok -> {
                            (mFragment as SelectAreaFragment).selectArea()
                            // selectArea runs before select is read. Only areaId and the tapped
                            // view's text change here; the province, city and area names on the
                            // user model are not updated.
                            getViewModel()?.model?.areaId =
                                (sModel.model?.select as AreaSelectResponse).region?.areaId
                            (view as TextView).text = (sModel.model?.select as AreaSelectResponse).area
                            if (popupWindow != null) {
                                popupWindow!!.dismiss()
                            }
                        }
                        R.id.btn_cancel -> if (popupWindow != null) {
                            popupWindow!!.dismiss()
                        }
                    }
                }
                // Assigning the same instance runs the property's setter again after the in-place
                // edits above.
                sModel.model = sModel.model!!
                //创建弹窗
                popupWindow = PopupWindows(view, mFragment)
            }
            R.id.btn_password -> {
                val mDialog = CustomDialogFragment()
                // The DialogModel is built by Koin from a title, a message and two nulls.
                mDialog.dialogModel = GlobalContext.get().koin.get<DialogModel>(null) {
                    parametersOf(
                        BaseApplication.getInstance().getString(
                            R.string.str_hint
                        ),
                        BaseApplication.getInstance().getString(
                            R.string.sub_edit_password_hint
                        ),
                        null,
                        null
                    )
                }
                mDialog.widthRatio = 0.8f
                mDialog.cancelable = true
                mDialog.clickListener =
                    View.OnClickListener {
                        // Only a tag of "ok" triggers the password update. Any click closes the
                        // dialog.
                        if ("ok" == it.tag) {
                            getViewModel()?.updateSonUserPassword()
                        }
                        mDialog.dismiss()
                    }
                mDialog.showDialog(supportFragmentManager)
            }
            R.id.btn_create -> {
                // Sends the bound model to updateUser.
                getViewModel()?.updateUser()
            }
            R.id.tv_add_sub_account_tip -> {
                AddSubAccountTipDialog.showTipDialog(this, false)
            }
            R.id.tv_shopcar_manger -> {
                // The confirmation dialog appears only if checkSubAccountDeletable invokes this
                // callback.
                getViewModel()?.checkSubAccountDeletable {
                    val mDialog = CustomDialogFragment()
                    mDialog.dialogModel = GlobalContext.get().koin.get<DialogModel>(null) {
                        parametersOf(
                            BaseApplication.getInstance().getString(
                                R.string.str_hint
                            ), "是否确认删除该子账号",
                            null,
                            null
                        )
                    }
                    mDialog.widthRatio = 0.8f
                    mDialog.cancelable = true
                    mDialog.clickListener =
                        View.OnClickListener {
                            if ("ok" == it.tag) {
                                // Deletion runs only on the "ok" tag. Cancelling just closes the
                                // dialog.
                                getViewModel()?.deleteSonUser()
                            }
                            mDialog.dismiss()
                        }
                    mDialog.showDialog(supportFragmentManager)
                }
            }
        }
        // Reached after every branch except the early return in the grade picker.
        super.onViewClicked(view)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // The base activity inflates this layout and provides the binding used above.
        return R.layout.activity_sub_account_add
    }


}
