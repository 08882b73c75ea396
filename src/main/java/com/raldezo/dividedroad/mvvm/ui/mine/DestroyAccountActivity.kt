/*
 * Hosts the account-deletion flow: start() packs the phone number, deletion-in-progress flag and
 * day count into the Intent, and initData() reads them back, hands phone and delDays to
 * DestroyAccountViewModel and picks the first fragment. The check-code fragment is shown unless
 * deletion is already in progress. Once the view model's isSmsCodeResult emits true, the screen
 * swaps to the in-progress fragment. The confirm button logs the user out and restarts at
 * StartActivity.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cn.jpush.android.api.JPushInterface
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.StartActivity
import com.raldezo.dividedroad.aac.viewmodel.OtherViewModel
import com.raldezo.dividedroad.databinding.ActivityDestroyAccountBinding
import com.raldezo.dividedroad.mvvm.ui.mine.event.FinishHomeEvent
import com.raldezo.dividedroad.mvvm.ui.mine.fragment.DestroyAccountCheckCodeFragment
import com.raldezo.dividedroad.mvvm.ui.mine.fragment.DestroyAccountDelIngFragment
import com.raldezo.dividedroad.mvvm.ui.mine.vm.DestroyAccountViewModel
import org.greenrobot.eventbus.EventBus

class DestroyAccountActivity :
    BaseActivity<DestroyAccountViewModel, ActivityDestroyAccountBinding>() {

    companion object {
        /**
         * The extra keys must match the ones read in initData; a mismatched key silently falls
         * back to the defaults there.
         */
        fun start(context: Context, phone: String, isDestroyIng: Boolean, delDays: Int) {
            val intent = Intent(context, DestroyAccountActivity::class.java)
            intent.putExtra("phone", phone)
            intent.putExtra("isDestroyIng", isDestroyIng)
            intent.putExtra("delDays", delDays)
            context.startActivity(intent)
        }
    }

    var isDestroyIng = false

    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_destroy_account;
    }

    override fun getViewModel(): DestroyAccountViewModel {
        return ViewModelProviders.of(this).get(DestroyAccountViewModel::class.java)
    }

    override fun initData(bundle: Bundle?) {
        viewModel.iView = this
        // A missing phone extra becomes an empty string, so the view model never receives null.
        viewModel.phone = intent.getStringExtra("phone") ?: ""
        isDestroyIng = intent.getBooleanExtra("isDestroyIng", false)
        // Falls back to 7 when the extra is absent, for example when the activity is launched
        // without start().
        viewModel.delDays = intent.getIntExtra("delDays", 7)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Order of steps: clear the stored login, post FinishHomeEvent so subscribers can close,
        // drop the push alias with sequence 0, then open StartActivity in a new task.
        binding.btnConfirm.setOnClickListener {
            ViewModelProviders.of(this).get(OtherViewModel::class.java)
                .clearLogin()
            EventBus.getDefault().post(FinishHomeEvent())
            //清空别名
            JPushInterface.deleteAlias(this, 0)
            val intent = Intent(this@DestroyAccountActivity, StartActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent, null, true)
        }

        // Registered before the initial fragment is chosen; a false value leaves the current
        // fragment in place. The three steps here repeat the isDestroyIng branch below, so both
        // must be changed together.
        viewModel.isSmsCodeResult.observe(this, Observer {
            if (it) {
                binding.toolbar.visibility = View.GONE
                binding.llChangeAccount.visibility = View.VISIBLE
                changeFragment(DestroyAccountDelIngFragment(), false)
            }
        })

        if (isDestroyIng) {
            binding.toolbar.visibility = View.GONE
            binding.llChangeAccount.visibility = View.VISIBLE
            changeFragment(DestroyAccountDelIngFragment(), false)
        } else {
            changeFragment(DestroyAccountCheckCodeFragment(), false)
        }
    }
}
