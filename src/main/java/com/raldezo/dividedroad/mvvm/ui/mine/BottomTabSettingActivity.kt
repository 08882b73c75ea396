/*
 * Lets the user choose which bottom menu tabs are shown, for a main menu and a child menu, and
 * saves that choice only after a confirmation dialog and a password prompt. initData registers the
 * activity as the view model's view and listener, wires every tab icon to onClick, and then asks
 * the view model for the current setting. The view model answers through onSettingLoaded and
 * onSaveResult. Each tab has two views whose selected state is kept equal, and that selected state
 * is the only record of the choice until submit turns it into two five-character strings.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.databinding.ActivityBottomTabSettingBinding
import com.raldezo.dividedroad.mvvm.entity.TabSettingEntity
import com.raldezo.dividedroad.mvvm.ui.course.dialog.DialogOption
import com.raldezo.dividedroad.mvvm.ui.course.dialog.DialogOptionPwd
import com.raldezo.dividedroad.mvvm.ui.mine.event.UpdateTabMenuEvent
import com.raldezo.dividedroad.mvvm.ui.mine.listener.BottomTabSettingListener
import com.raldezo.dividedroad.mvvm.ui.mine.vm.BottomTabSettingViewModel
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import org.greenrobot.eventbus.EventBus
import org.koin.core.context.GlobalContext

class BottomTabSettingActivity : BaseActivity<BottomTabSettingViewModel, ActivityBottomTabSettingBinding>(), View.OnClickListener, BottomTabSettingListener {

    companion object {
        const val DEFAULT_TAB = 0
    }

    /**
     * Holds the password dialog so that onSaveResult can dismiss it. It stays null until the user
     * first reaches the password step, and each pass through that step replaces it with a new
     * instance.
     */
    var pwdDialog: DialogOptionPwd? = null

    /**
     * Built on the first submit and reused afterwards, so its click listener is set again on every
     * submit and only the latest listener is active.
     */
    private val optionDialog by lazy { DialogOption(this) }

    /**
     * ViewModelProviders returns the same instance for this activity on every call, so the view
     * and listener set in initData belong to the model that later loads and saves.
     */
    override fun getViewModel(): BottomTabSettingViewModel =
        ViewModelProviders.of(this).get(BottomTabSettingViewModel::class.java)

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_bottom_tab_setting

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        // Both assignments must come before getTabSettingInfo at the end of this method, or the
        // loaded setting would have no listener to reach.
        getViewModel().setView(this)
        getViewModel().listener = this

        getBinding().inTitle.tvTitle.text = "底部菜单栏管控"
        // These three tabs start selected and get no click listener, so the user can never turn
        // them off. This matches the fixed "1" values written on submit.
        getBinding().ivMy.isSelected = true
        getBinding().ivSubLearn.isSelected = true
        getBinding().ivSubMy.isSelected = true
        val loginViewModel: LoginModel = GlobalContext.get().koin.get()
        // The child menu section is shown only for userLevel 0, 1 or 3 and is hidden for any other
        // value, such as 2. Submit still builds the child string from these icons' state either
        // way.
        if (loginViewModel.userLevel == 0 || loginViewModel.userLevel == 1 || loginViewModel.userLevel == 3) {
            getBinding().llSubHit.visibility = View.VISIBLE
            getBinding().tvSubHit.visibility = View.VISIBLE
            getBinding().clSubTab.visibility = View.VISIBLE
        } else {
            getBinding().llSubHit.visibility = View.GONE
            getBinding().tvSubHit.visibility = View.GONE
            getBinding().clSubTab.visibility = View.GONE
        }

        // Every clickable view shares this activity as its listener, so onClick tells them apart
        // by view id.
        getBinding().inTitle.ivBack.setOnClickListener(this)

        getBinding().ivHome.setOnClickListener(this)
        getBinding().ivHomeSelect.setOnClickListener(this)
        getBinding().ivLearn.setOnClickListener(this)
        getBinding().ivLearnSelect.setOnClickListener(this)
        getBinding().ivExercise.setOnClickListener(this)
        getBinding().ivExerciseSelect.setOnClickListener(this)
        getBinding().ivParadise.setOnClickListener(this)
        getBinding().ivParadiseSelect.setOnClickListener(this)

        getBinding().ivSubHome.setOnClickListener(this)
        getBinding().ivSubHomeSelect.setOnClickListener(this)
        getBinding().ivSubExercise.setOnClickListener(this)
        getBinding().ivSubExerciseSelect.setOnClickListener(this)
        getBinding().ivSubParadise.setOnClickListener(this)
        getBinding().ivSubParadiseSelect.setOnClickListener(this)

        getBinding().tvSubmit.setOnClickListener(this)

        // The result arrives asynchronously through onSettingLoaded and overwrites the initial
        // selections above.
        getViewModel().getTabSettingInfo()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            // Clicking either view of a pair flips the first view and copies its state to the
            // partner, so both stay equal. Any toggle enables submit, even one that returns the
            // pair to its loaded state.
            R.id.iv_home, R.id.iv_home_select -> {
                getBinding().tvSubmit.isEnabled = true
                getBinding().ivHome.isSelected = !getBinding().ivHome.isSelected
                getBinding().ivHomeSelect.isSelected = getBinding().ivHome.isSelected
            }
            R.id.iv_learn, R.id.iv_learn_select -> {
                getBinding().tvSubmit.isEnabled = true
                getBinding().ivLearn.isSelected = !getBinding().ivLearn.isSelected
                getBinding().ivLearnSelect.isSelected = getBinding().ivLearn.isSelected
            }
            R.id.iv_exercise, R.id.iv_exercise_select -> {
                getBinding().tvSubmit.isEnabled = true
                getBinding().ivExercise.isSelected = !getBinding().ivExercise.isSelected
                getBinding().ivExerciseSelect.isSelected = getBinding().ivExercise.isSelected
            }
            R.id.iv_paradise, R.id.iv_paradise_select -> {
                getBinding().tvSubmit.isEnabled = true
                getBinding().ivParadise.isSelected = !getBinding().ivParadise.isSelected
                getBinding().ivParadiseSelect.isSelected = getBinding().ivParadise.isSelected
            }
            R.id.iv_sub_home, R.id.iv_sub_home_select -> {
                getBinding().tvSubmit.isEnabled = true
                getBinding().ivSubHome.isSelected = !getBinding().ivSubHome.isSelected
                getBinding().ivSubHomeSelect.isSelected = getBinding().ivSubHome.isSelected
            }
            R.id.iv_sub_exercise, R.id.iv_sub_exercise_select -> {
                getBinding().tvSubmit.isEnabled = true
                getBinding().ivSubExercise.isSelected = !getBinding().ivSubExercise.isSelected
                getBinding().ivSubExerciseSelect.isSelected = getBinding().ivSubExercise.isSelected
            }
            R.id.iv_sub_paradise, R.id.iv_sub_paradise_select -> {
                getBinding().tvSubmit.isEnabled = true
                getBinding().ivSubParadise.isSelected = !getBinding().ivSubParadise.isSelected
                getBinding().ivSubParadiseSelect.isSelected = getBinding().ivSubParadise.isSelected
            }
            R.id.tv_submit -> {
                // Attaches analytics element properties to the submit view before the confirmation
                // dialog opens.
                SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA5B13C1D1"))
                optionDialog.showIfHidden()
                optionDialog.setHighlightContent("您确定保存当前菜单栏的更改吗？", "", 0)
                optionDialog.setClickListener(object : DialogOption.OnClickListener {
                    // The positive choice starts no save; only the negative callback leads on to
                    // the password step.
                    override fun onPositiveClick() {
                    }

                    override fun onNegativeClick() {
                        // A fresh password dialog is created on each pass and overwrites any
                        // earlier reference.
                        pwdDialog = DialogOptionPwd(this@BottomTabSettingActivity)
                        pwdDialog?.showIfHidden()
                        pwdDialog?.setHintVisible(true)
                        pwdDialog?.binding?.tvHit?.text = "为确保是家长本人更改底部菜单栏"
                        pwdDialog?.setListener(object : DialogOptionPwd.OnClickListener {
                            // The entered password is passed unchanged to the save call together
                            // with the current icon states.
                            override fun onConfirm(password: String, v: View?) {
                                SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA5B13C1D1E1"))
                                // One character per tab: "1" shown, "0" hidden; the last tab is always shown
                                val tab1Value1 = if (getBinding().ivHome.isSelected) "1" else "0"
                                val tab1Value2 = if (getBinding().ivLearn.isSelected) "1" else "0"
                                val tab1Value3 = if (getBinding().ivExercise.isSelected) "1" else "0"
                                val tab1Value4 = if (getBinding().ivParadise.isSelected) "1" else "0"
                                val tab1Value5 = "1"

                                // In the child menu the learn tab is always shown as well
                                val tab2Value1 = if (getBinding().ivSubHome.isSelected) "1" else "0"
                                val tab2Value2 = "1"
                                val tab2Value3 = if (getBinding().ivSubExercise.isSelected) "1" else "0"
                                val tab2Value4 = if (getBinding().ivSubParadise.isSelected) "1" else "0"
                                val tab2Value5 = "1"
                                // Positions follow home, learn, exercise, paradise, my. For
                                // example, home and exercise selected with learn and paradise not
                                // selected gives "10101". Child home not selected with child
                                // exercise and paradise selected gives "01111".
                                val userCustomMenu = "$tab1Value1$tab1Value2$tab1Value3$tab1Value4$tab1Value5"
                                val userCustomMenuChild = "$tab2Value1$tab2Value2$tab2Value3$tab2Value4$tab2Value5"
                                // The outcome comes back through onSaveResult, which is the only
                                // place the password dialog is dismissed.
                                getViewModel().saveTabSettingInfo(userCustomMenu, userCustomMenuChild, password)
                            }

                            override fun onCancel() {
                            }
                        })
                    }
                })
            }
        }
    }

    /**
     * A null setting leaves the icons as initData set them. Tabs missing from either list, and ids
     * outside tab_01 to tab_05, also leave the current state untouched.
     */
    override fun onSettingLoaded(tabSetting: TabSettingEntity?) {
        if (tabSetting == null) return

        // The ids tab_01 to tab_05 map to home, learn, exercise, paradise and my, the same order
        // used when the strings are built on submit. A value of 1 selects the pair, and any other
        // value clears it.
        tabSetting.userCustomMenu?.forEach {
            when (it.tabId) {
                "tab_01" -> {
                    getBinding().ivHome.isSelected = it.value == 1
                    getBinding().ivHomeSelect.isSelected = it.value == 1
                }
                "tab_02" -> {
                    getBinding().ivLearn.isSelected = it.value == 1
                    getBinding().ivLearnSelect.isSelected = it.value == 1
                }
                "tab_03" -> {
                    getBinding().ivExercise.isSelected = it.value == 1
                    getBinding().ivExerciseSelect.isSelected = it.value == 1
                }
                "tab_04" -> {
                    getBinding().ivParadise.isSelected = it.value == 1
                    getBinding().ivParadiseSelect.isSelected = it.value == 1
                }
                "tab_05" -> {
                    // The last tab is selected whatever its stored value, so a stored 0 cannot
                    // hide it in this screen.
                    getBinding().ivMy.isSelected = true
                }
            }
        }

        tabSetting.userCustomMenuChild?.forEach {
            when (it.tabId) {
                "tab_01" -> {
                    getBinding().ivSubHome.isSelected = it.value == 1
                    getBinding().ivSubHomeSelect.isSelected = it.value == 1
                }
                "tab_02" -> {
                    // The child learn tab is forced on in the same way, matching the fixed "1" at
                    // its position in the child string.
                    getBinding().ivSubLearn.isSelected = true
                }
                "tab_03" -> {
                    getBinding().ivSubExercise.isSelected = it.value == 1
                    getBinding().ivSubExerciseSelect.isSelected = it.value == 1
                }
                "tab_04" -> {
                    getBinding().ivSubParadise.isSelected = it.value == 1
                    getBinding().ivSubParadiseSelect.isSelected = it.value == 1
                }
                "tab_05" -> {
                    getBinding().ivSubMy.isSelected = true
                }
            }
        }
    }

    /**
     * On failure nothing changes here: the activity stays open and the password dialog remains as
     * it is.
     */
    override fun onSaveResult(success: Boolean, message: String?) {
        if (success) {
            // Posts a new UpdateTabMenuEvent on the default EventBus before the dialog is
            // dismissed and the activity finishes.
            EventBus.getDefault().post(UpdateTabMenuEvent())
            pwdDialog?.dismissIfShowing()
            finish()
        }
    }
}
