/*
 * Edits a study account's profile (avatar, nickname, area, grade and gender) inside a
 * photo-capable base fragment. initData seeds a UserModel from the fragment arguments and hands it
 * to the UserViewModel, which pushes updates back through its data LiveData into the binding.
 * initData also adds two child picker fragments by tag, and onViewClicked later looks them up and
 * shows them in a PopupWindows whose OK listener writes the choice into the same model. Submitting
 * calls updateStudyAccount, and closeListener runs on cancel or when updateSuccess emits true.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.os.Bundle
import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.KeyboardUtils
import com.raldezo.base.aac.model.response.AreaCityResponse
import com.raldezo.base.aac.model.response.AreaProvinceResponse
import com.raldezo.base.aac.model.response.AreaRegionResponse
import com.raldezo.base.aac.model.response.AreaSelectResponse
import com.raldezo.base.aac.ui.fragment.SelectFragment
import com.raldezo.base.aac.viewmodel.SelectModel
import com.raldezo.base.aac.viewmodel.SelectViewModel
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.BasePhotoFragment
import com.raldezo.base.base.StringModel
import com.raldezo.base.wiget.PopupWindows
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.DictModel
import com.raldezo.dividedroad.aac.model.response.ItemResponse
import com.raldezo.dividedroad.aac.viewmodel.UserModel
import com.raldezo.dividedroad.aac.viewmodel.UserViewModel
import com.raldezo.dividedroad.base.SelectAreaFragment
import com.raldezo.dividedroad.base.SelectAreaViewModel
import com.raldezo.dividedroad.databinding.DialogEditMainStudyAccountBinding
import com.raldezo.dividedroad.mvvm.entity.StudyAccountInfo
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import org.koin.core.qualifier.StringQualifier
import org.koin.java.KoinJavaComponent
import com.raldezo.dividedroad.mvvm.ext.resColor
import com.raldezo.base.utils.ToastUtils

class EditMainStudyAccountFragment : BasePhotoFragment<DialogEditMainStudyAccountBinding>() {

    companion object {
        /**
         * A null studyAccountInfo puts the screen in create mode; headimgUrl is read only in that
         * mode, as the starting avatar.
         */
        fun newInstance(studyAccountInfo: StudyAccountInfo?, headimgUrl: String?) = EditMainStudyAccountFragment().apply {
            arguments = Bundle().apply {
                putSerializable("studyAccountInfo", studyAccountInfo)
                putString("headimgUrl", headimgUrl)
            }
        }
    }

    private var studyAccountInfo: StudyAccountInfo? = null

    /**
     * Called on cancel and when the view model reports a successful update; the default does
     * nothing, so the host must replace it to react to closing.
     */
    var closeListener: () -> Unit = {}

    override fun initData() {
        val headimgUrl = arguments?.getString("headimgUrl")
        val studyAccountInfo = arguments?.getSerializable("studyAccountInfo") as StudyAccountInfo?
        this.studyAccountInfo = studyAccountInfo
        photoViewModel.setView(this@EditMainStudyAccountFragment)
        val userModel = UserModel()
        // In create mode only the avatar is set and the nickname is editable (flag 1). When
        // editing, every field is copied, sex falls back to 0, a missing nicknameUpdateFlag
        // becomes 0 and locks the nickname, and the cancel button is shown only in this mode.
        if (studyAccountInfo == null) {
            userModel.headimgUrl = headimgUrl
            userModel.nicknameUpdateFlag = 1
        } else {
            binding.tvCancel.visibility = View.VISIBLE
            userModel.headimgUrl = studyAccountInfo.avatar
            userModel.nickname = studyAccountInfo.nickname
            userModel.school = studyAccountInfo.school
            userModel.sex = studyAccountInfo.sex ?: 0
            userModel.province = studyAccountInfo.province
            userModel.city = studyAccountInfo.city
            userModel.area = studyAccountInfo.area
            userModel.gradeId = studyAccountInfo.gradeId
            userModel.gradeName = studyAccountInfo.gradeName
            userModel.updateUserStatus = null
            userModel.nicknameUpdateFlag = studyAccountInfo.nicknameUpdateFlag ?: 0
        }
        photoViewModel.model = userModel

        // Each emission rebinds dataBean and runs pending bindings at once, so the views reflect
        // the model before the next frame.
        photoViewModel.data?.observe(this@EditMainStudyAccountFragment) {
            binding.setVariable(BR.dataBean, it)
            binding.executePendingBindings()
        }
        // Flag 1 means the nickname can still be set. Any other value makes the field
        // non-focusable, and tapping it only shows a toast saying the nickname cannot be changed.
        if (userModel.nicknameUpdateFlag == 1) {
            binding.etName.isFocusable = true
            binding.etName.isFocusableInTouchMode = true
            binding.etName.setOnClickListener(null)
        } else {
            binding.etName.isFocusable = false
            binding.etName.isFocusableInTouchMode = false
            binding.etName.setOnClickListener {
                ToastUtils.showShortToast("昵称只有1次设置机会，不可修改！")
            }
        }
        binding.etName.setText(studyAccountInfo?.nickname)
        // The avatar view is loaded from the account's avatar only; in create mode this passes
        // null, while headimgUrl lives only in the model.
        ImageUtil.loadAvatar(binding.ivAvatar, studyAccountInfo?.avatar)
        binding.setVariable(BR.listener, View.OnClickListener { onViewClicked(it) })

        // Both pickers are added without a container and tagged with their class simple names;
        // onViewClicked finds them by those tags with !!, so the tags must stay in sync.
        childFragmentManager.beginTransaction().let {
            it.add(SelectAreaFragment(), SelectAreaFragment::class.java.simpleName)
            it.commitAllowingStateLoss()
        }

        childFragmentManager.beginTransaction().let {
            it.add(SelectFragment(), SelectFragment::class.java.simpleName)
            it.commitAllowingStateLoss()
        }
        // Prefetches the grade dictionary under the same code that the grade picker later uses as
        // the Koin qualifier, so the picker usually has items by the first tap.
        photoViewModel.findDictItemByCode("INTENSIVE:TRAINING:GRADE")

        // Only a true value closes the screen; false leaves it open.
        photoViewModel.updateSuccess.observe(this) {
            if (it) {
                closeListener()
            }
        }

        // Marks the nickname red and selects its container; the focus listener below clears this
        // only when the field gains focus, and losing focus leaves the colours unchanged.
        photoViewModel.studyAccountNickNameWarn.observe(this) {
            if (it) {
                binding.subtitleText.setTextColor(resColor(R.color.color_FF4E4E))
                binding.etName.setTextColor(resColor(R.color.color_FF4E4E))
                binding.clEditNickname.setSelected(true)
            }
        }

        binding.etName.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.subtitleText.setTextColor(resColor(R.color.color_black_333333))
                binding.etName.setTextColor(resColor(R.color.color_black_333333))
                binding.clEditNickname.setSelected(false)
            }
        }

        // The counter starts from the prefilled text, for example nickname "Alice" gives "（5/10）";
        // afterwards the watcher recomputes it after every edit, using 0 when the Editable is
        // null.
        val textNumber = binding.etName.text.toString().length
        binding.tvTextStatistics.text = "（${textNumber}/10）"
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.tvTextStatistics.text = "（${(s?.length ?: 0)}/10）"
            }
        })
    }

    override fun onViewClicked(v: View) {
        // Runs for every click before dispatch, so the keyboard hides and both inputs lose focus
        // even for cancel; branches that return early also skip the super.onViewClicked call at
        // the end.
        KeyboardUtils.hideSoftInput(activity as Activity)
        binding.etName.clearFocus()
        binding.schoolInput.clearFocus()
        when (v.id) {
            R.id.tv_ok -> {
                val nickname = binding.etName.text.toString()
                // Trimming first means a nickname of only spaces is rejected, for example "   "
                // shows the empty-name toast and nothing is submitted.
                if (nickname.trim().isBlank()) {
                    ToastUtils.showShortToast("姓名不能为空")
                    return
                }
                photoViewModel.updateStudyAccount()
            }

            R.id.tv_cancel -> {
                closeListener()
            }

            R.id.cl_avatar -> {
                // The chosen avatar URL is written into the model and pushed to the binding
                // through notifyDataSetChange.
                AvatarListSelectDialog.showAvatarListDialog(requireActivity()).onAvatarSelectListener = {
                    photoViewModel.model?.headimgUrl = it
                    photoViewModel.notifyDataSetChange()
                }
            }

            R.id.cl_area_select -> {
                val fragment = childFragmentManager.findFragmentByTag(SelectAreaFragment::class.java.simpleName)!!
                val vm = ViewModelProviders.of(fragment).get(SelectAreaViewModel::class.java)
                // Preselect the saved province/city/area unless the current selection already matches it
                if (null != photoViewModel.model?.province && null != photoViewModel.model?.city && null != photoViewModel.model?.area && (null == vm.model?.select || (vm.model?.select as AreaSelectResponse).region?.areaId != photoViewModel.model?.areaId || (vm.model?.select as AreaSelectResponse).region?.areaName != photoViewModel.model?.area)) {
                    // Walks province, then city, then region by name. return@provinces leaves only
                    // the current province's lambda, so scanning continues with the next provinces
                    // and a later full match would replace select.
                    vm.model?.data?.forEach provinces@{
                        if (it is AreaProvinceResponse && it.provinceName == photoViewModel.model?.province) {
                            it.fzdBsCityVOList?.forEach { city ->
                                if (city is AreaCityResponse && city.cityName == photoViewModel.model?.city) {
                                    city.areas?.forEach { region ->
                                        if (region is AreaRegionResponse && region.areaName == photoViewModel.model?.area) {
                                            vm.model?.select = AreaSelectResponse(it, city, region)
                                            return@provinces
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                vm.model?.title = BaseApplication.getInstance().getString(R.string.str_area)
                // On OK, selectArea runs first so select is current before it is read. The casts
                // require select to be non-null, and only areaId and the label text are updated
                // here, not the province, city or area names in the model.
                vm.model?.listener = View.OnClickListener {
                    when (it.id) {
                        R.id.btn_ok -> {
                            (fragment as SelectAreaFragment).selectArea()
                            photoViewModel.model?.areaId = (vm.model?.select as AreaSelectResponse).region?.areaId
                            binding.tvAreaSelect.text = (vm.model?.select as AreaSelectResponse).area
                            popupWindow?.dismiss()
                        }

                        R.id.btn_cancel -> {
                            popupWindow?.dismiss()
                        }
                    }
                }
                // Assigning the same instance still goes through the property's setter, so
                // whatever it triggers runs after the edits above.
                vm.model = vm.model!!
                // The popup is anchored to the area label and kept in popupWindow so the listeners
                // above can dismiss it.
                popupWindow = PopupWindows(binding.tvAreaSelect, fragment)
            }

            R.id.cl_grade_select -> {
                val fragment = childFragmentManager.findFragmentByTag(SelectFragment::class.java.simpleName)!!
                val vm = ViewModelProviders.of(fragment).get(SelectViewModel::class.java)
                // The grade dictionary comes from Koin under the same code as the prefetch. If its
                // items are still null, it requests them again and returns without opening a
                // popup, so the user has to tap a second time.
                val gradeModel: DictModel = KoinJavaComponent.get(DictModel::class.java, StringQualifier("INTENSIVE:TRAINING:GRADE"))
                if (null == gradeModel.items) {
                    photoViewModel.findDictItemByCode("INTENSIVE:TRAINING:GRADE")
                    return
                }
                // The OK handler reads the chosen item from the clicked button's tag; a tag that
                // is not an ItemResponse sets both gradeId and gradeName to null.
                vm.model = SelectModel(BaseApplication.getInstance().getString(R.string.str_grade), gradeModel.items, View.OnClickListener {
                    when (it.id) {
                        R.id.btn_ok -> {
                            photoViewModel.model?.let { model ->
                                model.gradeId = (it.tag as? ItemResponse)?.id
                            }
                            photoViewModel.model?.let { model ->
                                model.gradeName = (it.tag as? ItemResponse)?.itemValue
                            }
                            photoViewModel.notifyDataSetChange()
                            popupWindow?.dismiss()
                        }

                        R.id.btn_cancel -> {
                            popupWindow?.dismiss()
                        }
                    }
                })
                // Preselects the dictionary item whose id matches the saved gradeId; if several
                // match, the last one wins.
                if (photoViewModel.model?.gradeId != null) {
                    gradeModel.items?.forEach {
                        if (it.id == photoViewModel.model?.gradeId) {
                            (vm.model as? SelectModel)?.select = it
                        }
                    }
                }
                popupWindow = PopupWindows(v, fragment)
            }

            R.id.cl_gender_select -> {
                //性别选择
                val fragment = childFragmentManager.findFragmentByTag(SelectFragment::class.java.simpleName)!!
                val vm = ViewModelProviders.of(fragment).get(SelectViewModel::class.java)
                // The tag's index picks the label from the same string array and is stored as sex;
                // a missing tag defaults to index 0, the first entry. Right after this, the
                // current sex and gender text are passed to the picker as the preselected value.
                vm.model = SelectModel(BaseApplication.getInstance().getString(R.string.str_sex), resources.getStringArray(R.array.sex_string_array), View.OnClickListener {
                    when (it.id) {
                        R.id.btn_ok -> {
                            val data = it.tag as? StringModel
                            val g = data?.index ?: 0
                            binding.tvGender.text = BaseApplication.getInstance().resources.getStringArray(R.array.sex_string_array)[g]
                            photoViewModel.model?.let { model ->
                                model.sex = data?.index ?: 0
                            }
                            photoViewModel.notifyDataSetChange()
                            popupWindow?.dismiss()
                        }

                        R.id.btn_cancel -> {
                            popupWindow?.dismiss()
                        }
                    }
                })
                (vm.model as? SelectModel)?.select = StringModel(photoViewModel.model?.getGender(), photoViewModel.model?.sex)
                popupWindow = PopupWindows(v, fragment)
            }
        }
        super.onViewClicked(v)
    }

    /**
     * The provider is scoped to this fragment, so each call returns the same UserViewModel
     * instance for the fragment's lifetime.
     */
    override fun getPhotoViewModel(): UserViewModel =
        ViewModelProviders.of(this@EditMainStudyAccountFragment).get(UserViewModel::class.java)

    override fun onLayout(): Int {
        return R.layout.dialog_edit_main_study_account
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
