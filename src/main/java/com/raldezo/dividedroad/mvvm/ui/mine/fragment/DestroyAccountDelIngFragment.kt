/*
 * Shown while an account deletion is pending: it shows the remaining days and offers either to
 * confirm deletion or to revoke it. DestroyAccountViewModel supplies the day count and the
 * revocation call, and OtherViewModel handles cancelUser and clearLogin; both are shared through
 * the activity. Confirming goes through a DialogOperate prompt. A successful revocation clears
 * clearLoginOnDestroy, finishes the screen and posts FinishSettingEvent. Otherwise login is
 * cleared when the hosting activity finishes.
 */
package com.raldezo.dividedroad.mvvm.ui.mine.fragment

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.OtherViewModel
import com.raldezo.dividedroad.databinding.FragmentDestroyAccountDelIngBinding
import com.raldezo.dividedroad.mvvm.ui.mine.event.FinishSettingEvent
import com.raldezo.dividedroad.mvvm.ui.mine.vm.DestroyAccountViewModel
import com.raldezo.dividedroad.mvvm.ui.train.dialog.DialogOperate
import org.greenrobot.eventbus.EventBus

/**
 * @className DestroyAccountDelIngFragment
 * @packageName com.raldezo.dividedroad.mvvm.ui.mine.fragment
 **/
class DestroyAccountDelIngFragment : BaseFragment<FragmentDestroyAccountDelIngBinding>(), View.OnClickListener {
    /**
     * Starts true and is set false only by a successful revocation.
     */
    var clearLoginOnDestroy = true

    fun getOtherViewModel(): OtherViewModel {
        return ViewModelProviders.of(requireActivity()).get(OtherViewModel::class.java)
    }

    fun getDestroyAccountViewModel(): DestroyAccountViewModel {
        return ViewModelProviders.of(requireActivity()).get(DestroyAccountViewModel::class.java)
    }

    override fun onLayout(): Int {
        return R.layout.fragment_destroy_account_del_ing
    }

    override fun initData() {
        getDestroyAccountViewModel().setView(this)
        getOtherViewModel().setView(this)
        // The number of days is shown as plain text.
        binding.tvDelDay.text = getDestroyAccountViewModel().delDays.toString()
        binding.tvDestroy.setOnClickListener(this)
        binding.tvDestroyCancel.setOnClickListener(this)
        getDestroyAccountViewModel().cancelUserRevocationResult.observe(this, Observer<Boolean> { isSuccess ->
            if (isSuccess) {
                // The flag must be cleared before finish(), so that onDestroy skips clearLogin for
                // this exit.
                clearLoginOnDestroy = false
                finish()
                EventBus.getDefault().post(FinishSettingEvent())
            }
        })
    }

    override fun onClick(view: View?) {
        val id = view?.id
        if (id == R.id.tv_destroy) {
            val dialogOperate = DialogOperate(requireActivity())
            dialogOperate.show()
            dialogOperate.setDialogContent(
                "是否确认注销账号？",
                "取消",
                "确定",
                true,
                "",
                ContextCompat.getColor(requireContext(), R.color.color_FF6767)
            )
            // Cancel does nothing; only sure goes on to cancelUser.
            dialogOperate.setClickListener(object : DialogOperate.OnClickClickListener {
                override fun onCancel() {

                }

                override fun onSure() {
                    // The user is cancelled with an empty string as its argument.
                    getOtherViewModel().cancelUser("")
                }
            })
        } else if (id == R.id.tv_destroy_cancel) {
            // The result comes back through the cancelUserRevocationResult observer registered in
            // initData.
            getDestroyAccountViewModel().cancelUserRevocation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null activity counts as not finishing, so login is kept.
        if (clearLoginOnDestroy && activity?.isFinishing == true) {
            // Reached when the screen is left, while the flag is still true; not when a
            // configuration change recreates it.
            getOtherViewModel().clearLogin()
        }
    }
}
