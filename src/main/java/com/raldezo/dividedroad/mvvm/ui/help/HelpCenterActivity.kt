/*
 * Runs the help center screen, which links to feedback, robot chat, customer service and help
 * search, and shows the help content in a fragment. BaseActivity drives it: getViewModel and
 * initView supply the view model and layout, and initData wires the screen. Analytics properties
 * are attached only to the two customer service entries, each with its own element code.
 */
package com.raldezo.dividedroad.mvvm.ui.help

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.msg.CustomerActivity
import com.raldezo.dividedroad.aac.ui.activity.msg.RobotCustomerActivity
import com.raldezo.dividedroad.aac.ui.activity.my.FeedbackActivity
import com.raldezo.dividedroad.aac.viewmodel.CommonProblemModel
import com.raldezo.dividedroad.aac.viewmodel.CommonProblemViewModel
import com.raldezo.dividedroad.databinding.ActivityHelpCenterBinding
import com.raldezo.dividedroad.mvvm.ui.help.fragment.HelpCenterFragment
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil

class HelpCenterActivity :
    BaseActivity<CommonProblemViewModel, ActivityHelpCenterBinding>() {

    /**
     * The view model is scoped to this activity, so it is the same instance across configuration
     * changes.
     */
    override fun getViewModel(): CommonProblemViewModel =
        ViewModelProviders.of(this).get(CommonProblemViewModel::class.java)

    /**
     * Returns only the layout resource id and touches no views.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_help_center
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.tvFeedback.setOnClickListener {
            startActivity(Intent(this@HelpCenterActivity, FeedbackActivity::class.java))
        }
        binding.tvRobotService.setOnClickListener {
            // Analytics properties are attached to the tapped view before the next screen opens.
            SensorsDataUtil.setViewProperties(it, SensorsUtil.getElementProperties("EA5B7C9"))
            startActivity(Intent(this@HelpCenterActivity, RobotCustomerActivity::class.java))
        }
        binding.tvPhoneService.setOnClickListener {
            SensorsDataUtil.setViewProperties(it, SensorsUtil.getElementProperties("EA5B7C10"))
            startActivity(Intent(this@HelpCenterActivity, CustomerActivity::class.java).apply {
                putExtra("showServicePhone", true)
            })
        }
        binding.tvHelpSearch.setOnClickListener {
            startActivity(Intent(this@HelpCenterActivity, HelpSearchActivity::class.java))
        }

        // The toolbar's back arrow acts like the system back button.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // The view model gets this activity as its view and a new model on every initData call.
        viewModel.iView = this
        viewModel.model = CommonProblemModel()

        // A new HelpCenterFragment instance is created each time initData runs.
        changeFragment( HelpCenterFragment(),false)

    }
}
