/*
 * Lets a signed-in user confirm or cancel a QR-code login identified by a uuid passed in the
 * launching intent. initData sets up the toolbar through the title LiveData and reads the uuid. It
 * then binds the user, either the cached LoginUtil.userInfo or one fetched through HomeViewModel,
 * and hands the activity to ScaleLoginViewModel. Button clicks arrive in onViewClicked, which
 * builds an OkOrCancelQRLogin request from the user, the uuid, an action code and a sub-account
 * flag, and passes it to ScaleLoginViewModel.
 */
package com.raldezo.dividedroad.aac.ui.activity.user

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.aac.model.TitleModel
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.request.OkOrCancelQRLogin
import com.raldezo.dividedroad.aac.model.response.UserResponse
import com.raldezo.dividedroad.aac.viewmodel.HomeModel
import com.raldezo.dividedroad.aac.viewmodel.HomeViewModel
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.aac.viewmodel.LoginViewModel
import com.raldezo.dividedroad.aac.viewmodel.ScaleLoginViewModel
import com.raldezo.dividedroad.databinding.ActivityScaleLayoutBinding
import com.raldezo.dividedroad.utils.LoginUtil
import app.cache.key.CommonHelper
import org.koin.core.context.GlobalContext

class ScaleLoginActivity : BaseActivity<LoginViewModel, ActivityScaleLayoutBinding>() {
    /**
     * Read once when the activity is constructed. If it is null here, initData fetches the user
     * and the observer fills this field, so clicks made before that fetch returns get a toast
     * instead of a request.
     */
    private var user: UserResponse? = LoginUtil.userInfo
    private var uuid: String? = ""
    /**
     * Created on first access, which is the setView call at the end of initData or, if initData
     * returned early, the first button click.
     */
    private val scaleLoginViewModel: ScaleLoginViewModel
            by lazy {
                ViewModelProviders.of(this).get(ScaleLoginViewModel::class.java)
            }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_scale_layout
    }

    override fun getViewModel(): LoginViewModel {
        return ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Both tv_ok and tv_cancel route through onViewClicked via BR.listener.
        binding.setVariable(BR.listener, object : View.OnClickListener {
            override fun onClick(v: View?) {
                onViewClicked(v)
            }
        })
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        // The toolbar's own title is blanked and the separate toolbarTitle view shows the text.
        // Status-bar mode and colour are applied only when setNavigationIconAndGetBar returns a
        // non-null value.
        titleViewModel?.data?.observe(this, Observer {
            binding.toolbar.title = ""
            binding.toolbarTitle.text = it.title
            binding.toolbarTitle.setTextColor(it.color)
            CommonHelper.setNavigationIconAndGetBar(it, binding.toolbar)?.let { isBar ->
                StatusBarUtil.setStatusBarMode(this, isBar)
                StatusBarUtil.setStatusBarColor(this, it.barColor)
            }
        })
        val titleModel = TitleModel()
        titleModel.title = getString(R.string.str_scan_login)
        titleModel.color = R.color.color_3
        titleModel.back = R.drawable.btn_back
        titleModel.bar = true
        titleModel.id = ScaleLoginActivity::class.java.simpleName
        // Publishing this model triggers the observer registered above, so the title, colour and
        // back icon set here reach the toolbar.
        titleViewModel.data?.value = titleModel
        val intent = intent
        // getStringExtra can yield null; the isEmpty check below treats null and empty alike.
        uuid = if (intent != null) {
            intent.getStringExtra("uuid")
        } else {
            ""
        }
        // Returning here skips both loading the user and binding ScaleLoginViewModel to this
        // activity.
        if (TextUtils.isEmpty(uuid)) {
            ToastUtils.showShortToastIn(this, "uuid 为null")
            return
        }
        if (user == null) {
            val model = ViewModelProviders.of(this).get(HomeViewModel::class.java)
            model.setView(this)
            // HomeViewModel is kept across configuration changes, so an existing HomeModel is
            // reused rather than replaced.
            if (model.model == null) {
                model.model = HomeModel()
            }
            model.model?.user?.observe(this, Observer {
                user = it
                binding.setVariable(BR.dataBean, it)
                binding.executePendingBindings()
            })
            model.findUserDetailById()
        } else {
            binding.setVariable(BR.dataBean, user)
            binding.executePendingBindings()
        }
        scaleLoginViewModel.setView(this)
    }

    fun onViewClicked(view: View?) {
        // Gives 1 when the LoginModel from the Koin root scope has sub set to false, and 0 when it
        // is true.
        val isSub = if (!GlobalContext.get().koin.rootScope.get<LoginModel>(
            LoginModel::class,
            null, null).sub) 1 else 0
        when (view?.id) {
            R.id.tv_ok -> {
                if (user == null) {
                    ToastUtils.showShortToastIn(this, "请退出该界面，重新尝试")
                    return
                }
                // Confirm sends the account with action code 1. For example, sub false and a
                // loaded user give (account, uuid, 1, 1).
                val request = OkOrCancelQRLogin(user?.account, uuid, 1, isSub)
                scaleLoginViewModel.okOrCancelQRLogin(request)
            }

            R.id.tv_cancel -> {
                if (user == null) {
                    ToastUtils.showShortToastIn(this, "请退出该界面，重新尝试")
                    return
                }
                // Cancel sends the phone rather than the account, with action code 2.
                val request = OkOrCancelQRLogin(user?.phone, uuid, 2, isSub)
                scaleLoginViewModel.okOrCancelQRLogin(request)
            }
        }
    }
}
