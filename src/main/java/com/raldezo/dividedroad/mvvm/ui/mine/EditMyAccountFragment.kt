/*
 * Shows an account-editing form where the user changes nickname, avatar, grade, identity and area,
 * backed by a UserModel held in the fragment-scoped UserViewModel. initData binds the model, or
 * fetches it when no id was passed. It also adds two child fragments by tag, with no container.
 * onViewClicked later finds those fragments, fills their view models with a title, items, a
 * preselection and a listener, and shows them in a PopupWindows. Picks are written into
 * photoViewModel.model, and most are followed by notifyDataSetChange. The OK button sends
 * updateUser2(false), and finishNetwork, like cancel, calls closeListener.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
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
import com.raldezo.dividedroad.databinding.DialogEditMyAccountBinding
import org.koin.core.qualifier.StringQualifier
import org.koin.java.KoinJavaComponent
import com.raldezo.dividedroad.mvvm.ext.resColor
import com.raldezo.base.utils.ToastUtils

class EditMyAccountFragment : BasePhotoFragment<DialogEditMyAccountBinding>() {

    /**
     * ViewModelProviders.of(this) scopes the view model to this fragment, so every access to
     * photoViewModel within one fragment instance yields the same instance and the same model.
     */
    override fun getPhotoViewModel(): UserViewModel {
        return ViewModelProviders.of(this).get(UserViewModel::class.java)
    }

    override fun onLayout(): Int {
        return R.layout.dialog_edit_my_account
    }

    override fun initData() {
        // A missing or null argument falls back to an empty UserModel, so the code below never
        // deals with a null model; newInstance can store null under this key.
        val userModel = (arguments?.getSerializable("userModel") as UserModel?) ?: UserModel()

        photoViewModel.setView(this)
        photoViewModel.model = userModel
        // The nickname field starts non-editable and stays so until setNickNameEditable reads the
        // model's flag.
        binding.etName.isFocusable = false
        binding.etName.isFocusableInTouchMode = false
        // A null id means no loaded user was passed, so the details are requested from the view
        // model; otherwise the avatar state and nickname editability come straight from the passed
        // model.
        if (userModel.id == null) {
            photoViewModel.findUserDetailById()
        } else {
            // headimgChecked makes hasHeadimg reflect only the first model seen, so later
            // emissions, such as after an avatar pick, never change which avatar flow cl_avatar
            // opens.
            if (!headimgChecked) {
                headimgChecked = true
                hasHeadimg = userModel.headimgUrl.isNullOrBlank().not()
            }

            setNickNameEditable(userModel.nicknameUpdateFlag)
        }

        // If data is null no observer is registered; each emitted value is cast to UserModel and
        // throws on any other type.
        photoViewModel.data?.observe(this, Observer {
            val model = it as UserModel
            if (!headimgChecked) {
                headimgChecked = true
                hasHeadimg = model.headimgUrl.isNullOrBlank().not()
            }

            setNickNameEditable(model.nicknameUpdateFlag)

            // executePendingBindings pushes the new model into the views at once instead of on the
            // next frame.
            binding.setVariable(BR.dataBean, model)
            binding.executePendingBindings()
        })
        binding.setVariable(BR.listener, View.OnClickListener { onViewClicked(it) })

        // The child fragments are registered under their simple class names because onViewClicked
        // looks them up by those tags with !!, which would throw if either was absent.
        childFragmentManager
            .beginTransaction()
            .add(
                SelectAreaFragment(),
                SelectAreaFragment::class.java.simpleName
            )
            .commit()

        childFragmentManager
            .beginTransaction()
            .add(SelectFragment(), SelectFragment::class.java.simpleName)
            .commit()

        // Only true turns the title and field red and selects the container; false does nothing,
        // and the focus listener below resets the colours when the field gains focus.
        photoViewModel.mainAccountNickNameWarn.observe(this, Observer {
            if(it){
                binding.titleText.setTextColor(resColor(R.color.color_FF4E4E))
                binding.etName.setTextColor(resColor(R.color.color_FF4E4E))
                binding.clEditNickname.isSelected = true
            }
        })
        binding.etName.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus){
                binding.titleText.setTextColor(resColor(R.color.color_black_333333))
                binding.etName.setTextColor(resColor(R.color.color_black_333333))
                binding.clEditNickname.isSelected = false
            }
        }
        // The watcher fires only on changes, so the OK button's starting state is computed from
        // the current text; for example "  " trims to blank and disables it.
        binding.tvOk.isEnabled = binding.etName.text.toString().trim().isNotBlank()
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val name = s?.toString()?.trim()
                binding.tvOk.isEnabled = name.isNullOrBlank().not()
            }
        })

        // The counter uses the untrimmed length, so "Tom" shows "（3/10）"; the 10 is only displayed
        // here and no length limit is enforced in this code.
        val tvTextStatistics = binding.etName.text.toString().length
        binding.tvTextStatistics.text = "（$tvTextStatistics/10）"
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.tvTextStatistics.text = "（${s?.length ?: 0}/10）"
            }
        })
    }

    override fun onViewClicked(view: View) {
        // Every click first hides the keyboard and clears nickname focus; activity!! throws if the
        // fragment is detached.
        KeyboardUtils.hideSoftInput(activity!!)
        binding.etName.clearFocus()
        when (view.id) {
            R.id.cl_avatar -> {
                // With an existing avatar the list dialog opens directly; otherwise a popup opens
                // whose buttons route back into this method, for example btn_avatar_list below.
                if (hasHeadimg) {
                    showAvatarListSelectDialog()
                } else {
                    popupWindow = PopupWindows(
                        binding.avatarImage,
                        R.layout.layout_photo_select_avatar,
                        View.OnClickListener { onViewClicked(it) }
                    )
                }
            }
            R.id.btn_avatar_list -> {
                showAvatarListSelectDialog()
                popupWindow?.dismiss()
            }
            R.id.cl_grade_select -> {
                val fragment = childFragmentManager.findFragmentByTag(SelectFragment::class.java.simpleName)!!
                val selectModel =
                    ViewModelProviders.of(fragment).get(SelectViewModel::class.java)
                // The grade items come from a Koin-provided DictModel; while its items are null, a
                // load is requested and no popup opens on this tap.
                val dictModel = KoinJavaComponent.get(
                    DictModel::class.java,
                    StringQualifier("INTENSIVE:TRAINING:GRADE"),
                    null
                )
                if (dictModel.items == null) {
                    photoViewModel.findDictItemByCode("INTENSIVE:TRAINING:GRADE")
                    return
                }
                selectModel.model = SelectModel(
                    BaseApplication.getInstance().getString(R.string.str_grade),
                    dictModel.items,
                    View.OnClickListener {
                        when (it.id) {
                            R.id.btn_cancel -> {
                                popupWindow?.dismiss()
                            }
                            R.id.btn_ok -> {
                                // The OK button's tag must carry the chosen ItemResponse; without
                                // one, both gradeId and gradeName are set to null.
                                photoViewModel.model?.gradeId = (it.tag as? ItemResponse)?.id
                                photoViewModel.model?.gradeName =
                                    (it.tag as? ItemResponse)?.itemValue
                                photoViewModel.notifyDataSetChange()
                                popupWindow?.dismiss()
                            }
                        }
                    }
                )

                // Preselects the item whose id equals the saved gradeId; if several matched, the
                // last one would win.
                if (photoViewModel.model?.gradeId != null) {
                    dictModel.items?.forEach {
                        if (it.id == photoViewModel.model?.gradeId) {
                            (selectModel.model as SelectModel?)?.select = it
                        }
                    }
                }

                popupWindow = PopupWindows(view, fragment)
            }
            R.id.cl_identity_select -> {
                val fragment = childFragmentManager.findFragmentByTag(SelectFragment::class.java.simpleName)!!
                val selectModel =
                    ViewModelProviders.of(fragment).get(SelectViewModel::class.java)
                val identityArray =
                    BaseApplication.getInstance().resources.getStringArray(R.array.identity_array)
                selectModel.model = SelectModel(
                    BaseApplication.getInstance().getString(R.string.str_identity),
                    resources.getStringArray(R.array.identity_array),
                    View.OnClickListener {
                        when (it.id) {
                            R.id.btn_cancel -> {
                                popupWindow?.dismiss()
                            }
                            R.id.btn_ok -> {
                                // A missing tag falls back to index 0, so the first identity in
                                // the array is saved; an index beyond the array would throw.
                                val index = (it.tag as? StringModel)?.index ?: 0
                                val identity = identityArray.get(index)
                                photoViewModel.model?.identity = identity
                                photoViewModel.notifyDataSetChange()
                                popupWindow?.dismiss()
                            }
                        }
                    }
                )

                // Preselects the first array entry equal to the saved identity, pairing it with
                // its index as the list expects.
                for ((index, s) in identityArray.withIndex()) {
                    if (s == photoViewModel.model?.identity) {
                        (selectModel.model as SelectModel?)?.select =
                            StringModel(photoViewModel.model?.identity, index)
                        break
                    }
                }

                popupWindow = PopupWindows(view, fragment)
            }
            R.id.cl_area_select -> {
                val fragment = childFragmentManager.findFragmentByTag(SelectAreaFragment::class.java.simpleName)!!
                val selectModel =
                    ViewModelProviders.of(fragment).get(SelectAreaViewModel::class.java)

                // Preselect the user's saved area when the current selection does not match it
                if (photoViewModel.model?.province != null && photoViewModel.model?.city != null && photoViewModel.model?.area != null
                    && (selectModel.model?.select == null || (selectModel.model?.select as AreaSelectResponse).region?.areaId != photoViewModel.model?.areaId || (selectModel.model?.select as AreaSelectResponse).region?.areaName != photoViewModel.model?.area)
                ) {
                    // Walks provinces, cities and regions by name; with province "A", city "B" and
                    // area "C", it sets select once region "C" under "B" under "A" is found.
                    // continue@L1 then moves to the next province, so a later province with the
                    // same name could overwrite it.
                    selectModel.model?.dataList?.let { provinces ->
                        L1@ for (province in provinces) {
                            if ((province as? AreaProvinceResponse)?.provinceName == photoViewModel.model?.province) {
                                for (city in (province as? AreaProvinceResponse)?.fzdBsCityVOList ?: continue) {
                                    if ((city as? AreaCityResponse)?.cityName == photoViewModel.model?.city) {
                                        for (region in (city as? AreaCityResponse)?.areas ?: continue) {
                                            if ((region as? AreaRegionResponse)?.areaName == photoViewModel.model?.area) {
                                                selectModel.model?.select =
                                                    AreaSelectResponse(province as AreaProvinceResponse, city, region)
                                                continue@L1
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                selectModel.model?.title =
                    BaseApplication.getInstance().getString(R.string.str_area)
                // Title and listener are set only if the area view model already has a model;
                // otherwise the safe calls skip them.
                selectModel.model?.listener = View.OnClickListener {
                    when (it.id) {
                        R.id.btn_cancel -> {
                            popupWindow?.dismiss()
                        }
                        // On OK, selectArea() runs before the selection is read; the cast throws
                        // if no area is selected. Only areaId is saved to the model, and the label
                        // is set directly instead of via notifyDataSetChange.
                        R.id.btn_ok -> {
                            (fragment as SelectAreaFragment).selectArea()
                            photoViewModel.model?.areaId =
                                (selectModel.model?.select as AreaSelectResponse).region?.areaId
                            binding.tvAreaSelect.text =
                                (selectModel.model?.select as AreaSelectResponse).area
                            popupWindow?.dismiss()
                        }
                    }
                }
                // Assigns the model back to itself; !! throws if the area view model has no model
                // yet.
                selectModel.model = selectModel.model!!

                // Unlike the grade and identity popups, which anchor to the clicked view, this
                // popup anchors to the area text.
                popupWindow = PopupWindows(binding.tvAreaSelect, fragment)
            }
            R.id.tv_ok -> {
                // The false argument is passed through unchanged; once the request finishes,
                // finishNetwork closes the form.
                photoViewModel.updateUser2(false)
            }
            // This cancel id comes from another module's R class and closes the form without
            // saving.
            com.tencent.liteav.demo.play.R.id.tv_cancel -> {
                closeListener()
            }
        }
        // The base handler runs after every branch, including those that opened a popup.
        super.onViewClicked(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A flag of 1 makes the nickname editable; any other value locks the field and makes a tap
     * show a short toast instead.
     */
    private fun setNickNameEditable(nickname: Int) {
        if (nickname == 1) {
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
    }

    /**
     * The chosen avatar URL is written to the model and the view is notified; hasHeadimg is left
     * unchanged.
     */
    private fun showAvatarListSelectDialog() {
        AvatarListSelectDialog
            .showAvatarListDialog(requireActivity())
            .onAvatarSelectListener = {
                photoViewModel.model?.headimgUrl = it
                photoViewModel.notifyDataSetChange()
            }
    }

    /**
     * Decides whether cl_avatar opens the avatar list directly or the choice popup first.
     */
    private var hasHeadimg = false

    /**
     * Guards hasHeadimg so it is computed only once per fragment instance.
     */
    private var headimgChecked = false

    override fun finishNetwork() {
        closeListener()
    }

    /**
     * Defaults to a no-op; the host assigns it, and it runs on cancel and when a network call
     * finishes.
     */
    var closeListener = {}

    companion object {
        /**
         * Stores the model, possibly null, under the same "userModel" key that initData reads.
         */
        fun newInstance(userModel: UserModel?) = EditMyAccountFragment().apply {
            arguments = Bundle().apply { putSerializable("userModel", userModel) }
        }
    }
}
