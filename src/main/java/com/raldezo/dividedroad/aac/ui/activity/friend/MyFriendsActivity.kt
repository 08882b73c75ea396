/*
 * Shows the user's friend list with an alphabet side index, plus actions built on the user's QR
 * code info: share it as an image, show it in a dialog, copy the account, scan after a camera
 * permission check, and open the blacklist, friend request or add-friend screens. initViews
 * registers with EventBus, wires one click listener for all these views, creates an empty
 * FriendsModel and requests the QR code. The friend list is requested on every onResume and on an
 * "updateFriendList" bus message. finishNetwork pushes the current model into the binding's
 * dataBean variable so the layout shows what was loaded.
 */
package com.raldezo.dividedroad.aac.ui.activity.friend

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.UriUtils
import com.raldezo.base.utils.FileUtils
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.FriendList
import com.raldezo.dividedroad.aac.ui.adapter.MyFriendsListAdapter
import com.raldezo.dividedroad.aac.ui.fragment.user.NewScaleActivity
import com.raldezo.dividedroad.aac.viewmodel.FriendsModel
import com.raldezo.dividedroad.aac.viewmodel.FriendsViewModel
import com.raldezo.dividedroad.base.BaseCustomActivity
import com.raldezo.dividedroad.databinding.ActivityFriendsBinding
import com.raldezo.dividedroad.event.FriendApplyEvent
import com.raldezo.dividedroad.utils.ShareUtil
import com.raldezo.dividedroad.wiget.AlphabetIndexView
import com.tbruyelle.rxpermissions2.RxPermissions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import pub.devrel.easypermissions.AppSettingsDialog

/**
 * 我的好友
 */
class MyFriendsActivity : BaseCustomActivity<FriendsViewModel, ActivityFriendsBinding>() {

    override fun getContentLayout(): Int = R.layout.activity_friends

    override fun getViewModel(): FriendsViewModel =
        ViewModelProviders.of(this).get(FriendsViewModel::class.java)

    override fun finishNetwork() {
        // Skipped when binding is null; executePendingBindings applies the new values at once
        // rather than on the next frame.
        binding?.let {
            it.setVariable(BR.dataBean, viewModel.model)
            it.executePendingBindings()
        }
    }

    override fun initViews() {
        setTitleIconByType(0)
        // The search icon is used here as the entry point to adding friends.
        searchIcon.visibility = View.VISIBLE
        searchIcon.setOnClickListener {
            startActivity(Intent(this, AddFriendsActivity::class.java))
        }
        //注册
        EventBus.getDefault().register(this)
        // One listener serves every clickable view, and the icon and text view for the same action
        // share a branch.
        binding.clickListener = View.OnClickListener { v ->
            when (v.id) {
                R.id.iv_send2wechat, R.id.tv_send2wechat -> {
                    viewModel.model?.qrCodeInfo?.qrCode?.let {
                        // The QR code string is split on commas and its second piece is decoded as
                        // Base64 image bytes into a bitmap.
                        val bytes = Base64.decode(it.split(",")[1], Base64.DEFAULT)
                        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        ShareUtil.shareBitmapToWechat(this, 0, bitmap)
                    }
                }
                R.id.iv_send2qq, R.id.tv_send2qq -> {
                    viewModel.model?.qrCodeInfo?.qrCode?.let {
                        val bytes = Base64.decode(it.split(",")[1], Base64.DEFAULT)
                        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        // QQ sharing goes through a file: the bitmap is saved to pictures named
                        // after the userId, so userId 42 gives 42.jpg, and that file's Uri is
                        // shared.
                        val url = UriUtils.file2Uri(FileUtils.saveBitmapToPictures(this, bitmap, "${viewModel.model!!.qrCodeInfo?.userId}.jpg"))
                        ShareUtil.shareImageToQQ(this, url, null)
                    }
                }
                R.id.iv_qrcode, R.id.tv_qrcode -> {
                    viewModel.model?.qrCodeInfo?.let {
                        // Shows the whole qrCodeInfo in a dialog, but only once it has loaded.
                        QRCodeDialog(this, it, 0).show()
                    }
                }
                R.id.iv_scan, R.id.tv_scan -> {
                    //相机权限
                    val rxPermissions = RxPermissions(this)
                    // The result arrives asynchronously. On grant the scanner opens with index 1;
                    // on refusal a settings dialog with request code 10001 points the user to the
                    // app settings.
                    rxPermissions.request(
                            Manifest.permission.CAMERA
                    )
                            .subscribe { granted ->
                                //这里是获取权限之后的具体操作了
                                if (granted) {
                                    val intent = Intent(this, NewScaleActivity::class.java)
                                    intent.putExtra("index", 1)
                                    startActivity(intent)
                                } else {
                                    //用户点击拒绝后显示的提示
                                    AppSettingsDialog.Builder(this)
                                            .setThemeResId(R.style.Alterdialog)
                                            .setTitle("相机权限已经被您拒绝")
                                            .setRationale("如果不打开权限则无法使用该功能,点击确定去打开权限")
                                            .setRequestCode(10001)
                                            .build()
                                            .show()
                                }
                            }
                }
                R.id.tv_blacklist -> {
                    startActivity(Intent(this, FriendBlackListActivity::class.java))
                }
                R.id.tv_copyid2, R.id.tv_copyid -> {
                    val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    // Copies the account, not the userId. If qrCodeInfo has not loaded, the clip
                    // text is null, and the toast shows either way.
                    cmb.setPrimaryClip(ClipData.newPlainText("id", viewModel.model?.qrCodeInfo?.account))
                    ToastDialog(this).apply {
                        setMessage("复制成功")
                        showAndDismiss()
                    }
                }
                R.id.lay_friend_apply -> {
                    startActivity(Intent(this, FriendApplyListActivity::class.java))
                }
            }
        }
        // Touching a letter scrolls the list to that letter's group, and only calls with t true do
        // so.
        binding.letterIndexView.setListener(object : AlphabetIndexView.onTouchSelcetListener {
            override fun onLetterTouched(t: Boolean, s: String) {
                if (t) {
                    var flatCharSelect = -1
                    // Assumes the list's adapter is a MyFriendsListAdapter holding FriendList
                    // items. For example, with codes A, A, B at positions 0 to 2, touching B
                    // scrolls to position 2.
                    val adapter = binding.rvFriendList.adapter as MyFriendsListAdapter
                    // The first item whose code starts with the touched letter is the target,
                    // so the list scrolls to the start of that group. With no match it stays
                    // where it is.
                    adapter.data.forEach { info ->
                        if (flatCharSelect < 0 && (info as FriendList).code?.startsWith(s) == true) {
                            flatCharSelect = adapter.getItemPosition(info)
                        }
                    }
                    if (flatCharSelect >= 0) {
                        binding.rvFriendList.smoothScrollToPosition(flatCharSelect)
                    }
                }
            }
        })
        // setView and the fresh, empty model come before the first request; until qrCodeInfo is
        // filled in, the null-safe click branches above do nothing.
        viewModel.setView(this)
        viewModel.model = FriendsModel()
        viewModel.getMyQrcode()
    }//获取我的二维码

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register in initViews so the bus keeps no reference to a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Every String posted on the bus arrives here; only "updateFriendList" reloads the list, with
     * the same arguments onResume uses.
     */
    @Subscribe
    fun updateFriendList(msg: String) {
        if ("updateFriendList" == msg) {
            viewModel.getUserList(1, MODE_DEFAULT)
        }
    }

    /**
     * Reloading on each resume refreshes the list after returning from any of the screens opened
     * above.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getUserList(1, MODE_DEFAULT)
    }

    /**
     * A non-blank friendId is shown as the red point's text; a null or blank one leaves the badge
     * as it was, so it is never hidden here.
     */
    @Subscribe
    fun onFriendApply(event: FriendApplyEvent) {
        event.apply {
            if (!friendId.isNullOrBlank()) {
                binding.tvRedPoint.visibility = View.VISIBLE
                binding.tvRedPoint.text = friendId
            }
        }
    }

    companion object {
        /**
         * The mode passed to every getUserList call made from this screen.
         */
        private const val MODE_DEFAULT = 0
    }
}
