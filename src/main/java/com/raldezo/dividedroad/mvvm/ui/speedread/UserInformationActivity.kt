/*
 * Shows the user's avatar, head badge and badge list, and lets the user change the avatar or
 * choose which badge to show. Two activity-scoped view models work together. UserViewModel
 * supplies the bound UserModel and, through imageUrl, a newly chosen image string.
 * UserInformationViewModel loads the profile and sends the set-head and set-badge requests. Each
 * change in the set-head or set-badge state calls loadUserInfo, which fetches the profile again
 * and refreshes the avatar, head badge and list.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread

import android.content.Intent
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.base.BasePhotoActivity
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.wiget.PopupWindows
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.UserModel
import com.raldezo.dividedroad.aac.viewmodel.UserViewModel
import com.raldezo.dividedroad.databinding.ActivityUserInformationBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.SpeedreadMyUserInfoResponse
import com.raldezo.dividedroad.mvvm.ui.speedread.adapter.UserInformationAdapter
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.UserInformationViewModel
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

/**
 * 用户信息
 */
class UserInformationActivity : BasePhotoActivity<UserViewModel,ActivityUserInformationBinding>(), Observer<Any> {

  companion object {
    fun start(packageContext: Context) {
      packageContext.startActivity(Intent(packageContext, UserInformationActivity::class.java))
    }
  }

  /**
   * Receives UserViewModel.data. It rebinds dataBean, and executePendingBindings applies the
   * change at once instead of on the next frame.
   */
  override fun onChanged(t: Any) {
    val userModel = t as UserModel?
    getBinding().setVariable(BR.dataBean, userModel)
    getBinding().executePendingBindings()

  }

  override fun getViewModel(): UserViewModel {
    return ViewModelProviders.of(this).get(UserViewModel::class.java)
  }

  override fun initView(savedInstanceState: Bundle?): Int {
    return R.layout.activity_user_information
  }

  override fun initBar() {
    ImmersionBar.with(this).statusBarDarkFont(false).titleBar(getBinding().subView).statusBarColor(R.color.transparent).init()
    StatusBarUtil.setStatusBarMode(this,true)
  }

  private val adapter = UserInformationAdapter()

  override fun initData(savedInstanceState: Bundle?) {
    // A fresh UserModel is created and bound first, so the layout has a dataBean before any data
    // arrives.
    getViewModel().model = UserModel()
    getViewModel().setView(this)
    getUserInfoViewModel().setView(this)
    binding.setVariable(BR.dataBean, getViewModel().model)
    binding.executePendingBindings()
    binding.setVariable(BR.listener, View.OnClickListener{
      onViewClicked(it)
    })
    // If data is null, the safe call skips observing it and onChanged is never triggered.
    getViewModel().data?.observe(this,this)

    getBinding().rvContent.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
    getBinding().rvContent.addItemDecoration(CommonDecoration(10,0,0,0,0,0))
    getBinding().rvContent.adapter = adapter
    // position indexes the adapter's current data. Only a tap on tv_show_badge can send a request,
    // and only for a badge whose state equals 1.
    adapter.setOnItemChildClickListener { adapter, view, position ->

      val badgeList = (adapter.data as? List<*>)?.get(position) as SpeedreadMyUserInfoResponse.BadgeList?
      when(view.id){
        R.id.tv_show_badge->{
          if(badgeList?.state == 1){
            getUserInfoViewModel().speedreadMySetBadge(badgeList?.id)
          }
        }
      }
    }
    getUserInfoViewModel().speedreadMyUserInfoResponse.observe(this,object :Observer<Any>{
      override fun onChanged(t: Any) {
        val response = t as SpeedreadMyUserInfoResponse
        // Passes ic_badge_1_grey to ImageUtil as the default image for the head badge.
        ImageUtil.loadWithDefault(response.userHeadBadgeUrl,getBinding().ivBadge,R.drawable.ic_badge_1_grey)
        ImageUtil.loadAvatar(getBinding().avatarImage,response.userHeadUrl)
        // Each profile response replaces the whole badge list.
        adapter.setList(response.badgeList)
      }
    })
    // Every image string emitted on imageUrl is sent straight to speedreadMySetHead; the profile
    // reloads once the set-head state changes.
    getViewModel().imageUrl.observe(this,object :Observer<Any>{
      override fun onChanged(t: Any) {
        val image = t as String
        getUserInfoViewModel().speedreadMySetHead(image)
      }
    })
    getUserInfoViewModel().speedreadMySetHeadState.observe(this,object :Observer<Any>{
      override fun onChanged(t: Any) {
        loadUserInfo()
      }
    })

    getUserInfoViewModel().speedreadMySetBadgeState.observe(this,object :Observer<Any>{
      override fun onChanged(t: Any) {
        loadUserInfo()
      }

    })
    // The initial load starts after all observers are attached, so the first response updates the
    // avatar, badge and list.
    loadUserInfo()

  }

  /**
   * Returns the same instance on every call for this activity, so the setView made once in
   * initData holds for all later requests.
   */
  fun getUserInfoViewModel():UserInformationViewModel{
    return ViewModelProviders.of(this).get(UserInformationViewModel::class.java)
  }


  override fun onViewClicked(view: View?) {
    when (view?.id) {
      R.id.iv_back -> finish()
      // Tapping the avatar, its label or the head badge stores a new PopupWindows built from
      // dialog_set_user_head, whose clicks come back into this method.
      R.id.iv_head,R.id.tv_head,R.id.iv_badge-> popupWindow = PopupWindows(view,R.layout.dialog_set_user_head,View.OnClickListener{
      onViewClicked(it)
    })
    }
    // super.onViewClicked runs for every click, including iv_back and clicks from inside the
    // popup.
    super.onViewClicked(view)
  }

  override fun hasAdapterLandScape(): Boolean {
    return true
  }

  /**
   * Asks UserInformationViewModel to fetch the profile; results reach the
   * speedreadMyUserInfoResponse observer.
   */
  fun loadUserInfo(){
    getUserInfoViewModel().speedreadMyUserInfo()
  }



}
