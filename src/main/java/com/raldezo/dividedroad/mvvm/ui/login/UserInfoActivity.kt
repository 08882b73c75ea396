/*
 * Shows the profile-completion screen by placing UserInfoFragment under a toolbar with a back
 * arrow, a title and the menu_skip menu. Each menu item without an action view gets the TextView
 * layout_menu_item. That view takes the item's id and title, so its clicks reach onViewClicked.
 * There the id picks a LoginViewModel call: action_skip submits an all-null UserRequest, and
 * action_sub calls toSub.
 */
package com.raldezo.dividedroad.mvvm.ui.login

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.request.UserRequest
import com.raldezo.dividedroad.aac.ui.fragment.login.UserInfoFragment
import com.raldezo.dividedroad.aac.viewmodel.LoginViewModel

class UserInfoActivity : BaseActivity<BaseViewModel<*>,ViewDataBinding>() {

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_fragment_toolbar
    }

    /**
     * Returns a LoginViewModel typed as BaseViewModel, matching the generic type this activity
     * declares.
     */
    override fun getViewModel(): BaseViewModel<*> {
        return ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        (binding as ActivityFragmentToolbarBinding).apply {
            toolbar.setNavigationOnClickListener { onBackPressed() }
            (binding as ActivityFragmentToolbarBinding).toolbar.setNavigationIcon(R.drawable.btn_back)
            toolbarTitle.text = "完善资料"
            toolbarTitle.setTextColor(ContextCompat.getColor(this@UserInfoActivity, R.color.black))
            (binding as ActivityFragmentToolbarBinding).toolbar.menu.clear()
            toolbar.inflateMenu(R.menu.menu_skip)
            for (i in 0 until (binding as ActivityFragmentToolbarBinding).toolbar.menu.size()) {
                val item = toolbar.menu.getItem(i)
                // Items that already carry an action view are left as they are, including any
                // click handling they have.
                if(item.actionView == null) {
                    item.setActionView(R.layout.layout_menu_item)
                    val actionView = toolbar.menu.getItem(i).actionView as TextView
                    // Copying the menu item id onto the view is what lets onViewClicked branch on
                    // v.id.
                    actionView.id = item.itemId
                    actionView.setTextColor(
                        ContextCompat.getColor(
                            this@UserInfoActivity,
                            R.color.colorGreen
                        )
                    )
                    actionView.text = toolbar.menu.getItem(i).title
                    actionView.setOnClickListener { onViewClicked(it) }
                }
            }
            changeFragment(UserInfoFragment(), false)
        }
    }

    fun onViewClicked(v: View) {
        // The provider returns the same activity-scoped LoginViewModel that getViewModel supplies.
        val loginViewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        when(v.id){
            // Skipping sends a UserRequest with all four fields null.
            R.id.action_skip->{loginViewModel.updateUserInfoById(UserRequest(null,null,null,null))}
            R.id.action_sub->{loginViewModel.toSub()}
        }
    }
}
