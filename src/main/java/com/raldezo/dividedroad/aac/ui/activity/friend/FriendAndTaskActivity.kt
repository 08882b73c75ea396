/*
 * Friend hub screen: on every resume it asks ParadiseViewModel for the user's info, and
 * finishNetwork then shows that info through data binding and parses a JSON route stored in it.
 * Taps are dispatched by view id in viewOnClick to the friend pages, the dress route or a help
 * dialog. A one-time guide dialog is shown on first entry, tracked by a stored preference. initBar
 * hides the status bar and pads the root below any notch.
 */
package com.raldezo.dividedroad.aac.ui.activity.friend

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.BarProperties
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.NotchUtils
import com.gyf.immersionbar.OnBarListener
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.paradise.ParadiseGuideDialog
import com.raldezo.dividedroad.aac.viewmodel.ParadiseModel
import com.raldezo.dividedroad.aac.viewmodel.ParadiseViewModel
import com.raldezo.dividedroad.databinding.ActivityFriendAndTaskBinding
import com.raldezo.dividedroad.global.RouteSkipPageHelper
import com.raldezo.dividedroad.mvvm.entity.ModelElementData
import com.raldezo.dividedroad.utils.PreferenceUtil

class FriendAndTaskActivity : BaseActivity<ParadiseViewModel, ActivityFriendAndTaskBinding>() {

  override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_friend_and_task

  override fun getViewModel(): ParadiseViewModel {
    return ViewModelProviders.of(this).get(ParadiseViewModel::class.java)
  }

  /**新手引导 */
  private val guideDialog = lazy { ParadiseGuideDialog(this) }

  /**
   * 是否首次进入显示帮助
   */
  private var firstShowGuide = PreferenceUtil.getBoolean("FIRST_SHOW_PARADISE_GUIDE", true)

  override fun onResume() {
    super.onResume()
    viewModel.getParadiseInfo()
  }

  override fun initData(savedInstanceState: Bundle?) {
    viewModel.model = ParadiseModel()
    viewModel.setView(this)
    // The flag is cleared right after showing, so only the first launch shows the guide.
    if (firstShowGuide && !guideDialog.value.isShowing) {
      guideDialog.value.showGuide()
      PreferenceUtil.put("FIRST_SHOW_PARADISE_GUIDE", false)
    }

    window?.run {
      decorView?.run {
        // Whenever system UI visibility changes, the same fixed flag value is written back to the
        // decor view.
        setOnSystemUiVisibilityChangeListener {
          window?.decorView?.systemUiVisibility = 4868
        }
      }

    }
  }

  override fun initBar() {
    val immersionBar = ImmersionBar.with(this)
    immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
    immersionBar.setOnBarListener(object : OnBarListener {
      override fun onBarChange(barProperties: BarProperties?) {
        // On notched screens the root is padded down by the notch height; other screens keep their
        // padding unchanged.
        if (NotchUtils.hasNotchScreen(this@FriendAndTaskActivity)) {
          val notchHeight =
              if (NotchUtils.hasNotchScreen(this@FriendAndTaskActivity)) NotchUtils.getNotchHeight(
                  this@FriendAndTaskActivity) else 0
          FZDLogUtil.logVerbose("当前刘海高度为：$notchHeight")
          binding.root.setPadding(0, notchHeight, 0, 0)
        }
      }
    })
    immersionBar.statusBarColor(R.color.color_transparent)
    immersionBar.init()
    StatusBarUtil.setStatusBarMode(this, true)
  }

  override fun finishNetwork() {
    binding?.let {
      val userInfo = viewModel.model?.paradiseInfo
      // Selected only when sex equals 2; a null info or any other value leaves both views
      // unselected.
      binding.ivGender.isSelected = userInfo?.sex == 2
      binding.ivAvatar.isSelected = userInfo?.sex == 2
      val paradiseUrl = userInfo?.paradiseUrl
      try {
        // Gson returns null for a null paradiseUrl, which disables the dress tap; on a parse error
        // modelElement keeps whatever it held before.
        modelElement = Gson().fromJson(paradiseUrl, ModelElementData::class.java)
      } catch (e: Exception) {
        e.printStackTrace()
        ToastUtils.showShortToast("跳转链接解析失败")
      }

      binding.setVariable(BR.dataBean, userInfo)
      // Applies the new variable immediately rather than on the next frame.
      binding.executePendingBindings()
    }
  }

  var modelElement: ModelElementData? = null
  fun viewOnClick(view: View?) {
    when (view?.id) {
      R.id.btn_back, R.id.iv_back -> finish()
      R.id.lay_user_info -> startActivity(Intent(context, UserHomePageActivity::class.java))  //个人信息主页面
      R.id.lay_friends -> startActivity(Intent(context, MyFriendsActivity::class.java))       //我的好友
      R.id.lay_friend_apply -> startActivity(Intent(context, FriendApplyListActivity::class.java)) //好友申请
      R.id.lay_add_fiends -> startActivity(Intent(context, AddFriendsActivity::class.java))        //添加好友
      R.id.iv_dress, R.id.tv_goto_dress -> {
        // Does nothing until finishNetwork has parsed a route.
        modelElement?.let {
          RouteSkipPageHelper.skip(context, it)
        }
      }
      R.id.lay_tips -> {
        // A new help dialog is built on each tap, with a fixed title and text from resources.
        val tipsNoteDialog = TipNoteDialog(context)
        val title = "帮助"
        tipsNoteDialog.binding.tvTitle.text = title
        val content: String = resources.getString(R.string.paradise_tips)
        tipsNoteDialog.binding.tvContent.text = content
        tipsNoteDialog.show()
      }
    }
  }

}
