/*
 * Shows another user's profile page and lets the viewer add or delete them as a friend, add or
 * remove them from the blacklist, and edit a remark for them. start passes the target user id
 * through the intent, and initViews reads it and fetches the page info. initViews fills the views
 * from the returned FriendBean, keeps that bean, and only then attaches the click listeners.
 * onClick branches on the tapped view, asks for confirmation in dialogs where needed, and sends
 * requests whose success handlers patch the cached bean and the button labels instead of reloading
 * the page. Every request's Disposable goes into one CompositeDisposable, which onDestroy clears.
 */
package com.raldezo.dividedroad.aac.ui.activity.friend

import androidx.databinding.ViewDataBinding
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver.ExceptionReason
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.FriendBean
import com.raldezo.dividedroad.aac.model.request.RemarkRequest
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseCustomActivity
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.raldezo.dividedroad.net.DefaultObserverApp
import io.reactivex.disposables.CompositeDisposable
import java.util.HashMap
import kotlinx.android.synthetic.main.activity_friend_home.*

/**
 * 好友空间
 */
class FriendHomeActivity : BaseCustomActivity<BaseViewModel<*>, ViewDataBinding>(), View.OnClickListener {

    // Read from the "userId" intent extra and used as the target of the page request, the
    // add-friend request and both blacklist requests; it is null if the intent carries no extras.
    private var userId: String? = null

    // Collects the Disposable of every request in doOnSubscribe, so onDestroy can cancel pending
    // calls before their callbacks touch views.
    private var disposables = CompositeDisposable()

    // Stays null until the page request succeeds with data; the click handlers return early while
    // it is null, and later successful requests edit it in place to mirror the server state.
    private var friendBean: FriendBean? = null

    // Assigned a fresh dialog on each remark click; the positive-button and success callbacks read
    // the input text back through this field.
    lateinit var editDialog: EditDialog

    override fun getContentLayout(): Int {
        return R.layout.activity_friend_home
    }

    override fun initViews() {
        val bundle = intent.extras
        userId = bundle?.getString("userId")
        // The page request sends the viewed user's id under the key friendUserId; a missing extra
        // sends a null value.
        val params = HashMap<String, String?>()
        params["friendUserId"] = userId
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchFriendPageInfo(params)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                // Adding the Disposable here, before any emission, means onDestroy can cancel the
                // call even while it is still in flight.
                disposables.add(it)
                showLoading(false)
            }
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(o: Any?) {
                    // The observer is typed Any?, so the result is cast to BaseModel<FriendBean>
                    // to reach success, code, message and data.
                    val model = o as BaseModel<FriendBean>
                    hideLoading()
                    if (model.success) {
                        model.data?.let { bean ->
                            friendBean = bean
                            tv_level.text = bean.level.toString()
                            tv_nickName.text = "昵称: ${bean.nickname}"
                            tv_account_id.text = "账号: ${bean.account}"
                            val remark = bean.friendRemark
                            // A null remark shows just the label followed by an empty string.
                            tv_remark.text = "备注：${remark ?: ""}"
                            val sex = bean.sex
                            val thisDressImgUrl = bean.thisDressImgUrl
                            // With no dress image, a local selector drawable is used, and
                            // isSelected picks its state: selected for sex 2, unselected for every
                            // other value.
                            if (thisDressImgUrl.isNullOrEmpty()) {
                                iv_current_cloth.isSelected = sex == 2
                                iv_current_cloth.setImageResource(R.drawable.selector_boy_or_girl)
                            } else {
                                ImageUtil.loadFitXY(
                                    this@FriendHomeActivity,
                                    thisDressImgUrl,
                                    iv_current_cloth,
                                    false
                                )
                            }

                            // Sex 2 gets the girl avatar; 1 and any other value, including an
                            // unknown one, fall back to the boy avatar.
                            if (bean.sex == 1) {
                                iv_avatar.setImageResource(R.drawable.icon_avatar_boy_default)
                            } else if (bean.sex == 2) {
                                iv_avatar.setImageResource(R.drawable.icon_avatar_girl_default)
                            } else {
                                iv_avatar.setImageResource(R.drawable.icon_avatar_boy_default)
                            }

                            // Only friendStatus 1 counts as a friend. For anyone else the remark
                            // view is hidden, so it cannot be tapped even though its listener is
                            // set below.
                            if (bean.friendStatus == 1) {
                                //是好友
                                tv_remark.visibility = View.VISIBLE
                                btn_add_friend.text = "删除好友"
                            } else {
                                tv_remark.visibility = View.GONE
                                btn_add_friend.text = "加为好友"
                            }
                            // Any blacklist value other than the string "0", including null, is
                            // treated as already blacklisted; onClick and updateBlacklist use the
                            // same test.
                            if (bean.blacklist != "0") {
                                //已经在黑名单里面
                                btn_add_black_list.text = "移除黑名单"
                            } else {
                                btn_add_black_list.text = "加入黑名单"
                            }
                            // Listeners are attached only after a successful load with data, so on
                            // failure or code 400 the buttons do nothing when tapped.
                            btn_add_friend.setOnClickListener(this@FriendHomeActivity)
                            btn_add_black_list.setOnClickListener(this@FriendHomeActivity)
                            tv_remark.setOnClickListener(this@FriendHomeActivity)
                        }
                    } else {
                        // Code 400 means the viewer has been blacklisted by this user, and the
                        // page is left in a read-only state.
                        if (400 == model.code) {
                            //拉黑了
                            ToastDialog(this@FriendHomeActivity).apply {
                                setMessage("您已被该用户拉黑")
                                // FLAG_NOT_FOCUSABLE keeps the dialog window from taking key
                                // focus, so keys such as back reach the activity even though the
                                // dialog is not cancelable.
                                window?.setFlags(
                                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                                )
                                setCancelable(false)
                                show()
                            }
                            // INVISIBLE hides both buttons but keeps their layout space, unlike
                            // the GONE used for the remark.
                            btn_add_black_list.visibility = View.INVISIBLE
                            btn_add_friend.visibility = View.INVISIBLE
                        } else {
                            showMessage(model.message)
                        }
                    }
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    // Delegates to a three-argument onException overload, passing this activity as
                    // the context; the other request observers do the same.
                    onException(e, reason, this@FriendHomeActivity)
                }

                override fun onToken(i: Int) {
                    onToken(this@FriendHomeActivity, i)
                }

                override fun onFinish() {
                    // hideLoading is called both here and in onSuccess.
                    hideLoading()
                }

            })

    }

    companion object {
        /**
         * Does nothing for a null or empty id, so the page is never opened from here without a
         * target user.
         */
        fun start(packageContext: Context, userId: String?) {
            if (userId.isNullOrEmpty()) return
            Intent(packageContext, FriendHomeActivity::class.java).let {
                it.putExtra("userId", userId)
                packageContext.startActivity(it)
            }
        }
    }

    // Returns null because this screen uses no view model and calls the API directly through
    // RetrofitHelper.
    override fun getViewModel(): BaseViewModel<*>? {
        return null
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_add_black_list -> {
                // Returns early if the page data has not loaded yet.
                friendBean?:return
                // Removing from the blacklist sends "0" straight away; adding sends "1" only after
                // the user confirms in the dialog.
                if (friendBean?.blacklist != "0") {
                    updateBlacklist("0")
                } else {
                    val dialog = FriendsConfirmDialog(this@FriendHomeActivity)
                    dialog.setDialogTitle("加入黑名单")
                    dialog.setDialogMessage("是否确认将该用户加入黑名单？")
                    dialog.setNegativeButton("取消", View.OnClickListener {
                        dialog.dismiss()
                    })
                    dialog.setPositiveButton("确认", View.OnClickListener {
                        dialog.dismiss()  //加入黑名单
                        updateBlacklist("1")
                    })
                    dialog.show()
                }

            }
            R.id.btn_add_friend -> {
                friendBean?:return
                // friendStatus 1 takes the delete path behind a confirmation dialog; every other
                // status sends an add-friend request immediately.
                if (friendBean?.friendStatus == 1) {   ///删除好友
                    val dialog = FriendsConfirmDialog(this@FriendHomeActivity)
                    dialog.setDialogTitle("删除好友")
                    dialog.setDialogMessage("是否确认删除该好友？")
                    dialog.setNegativeButton("取消", View.OnClickListener {
                        dialog.dismiss()
                    })
                    dialog.setPositiveButton("确认", View.OnClickListener {
                        dialog.dismiss()
                        // The delete request sends friendRelationId under the key friendUserId,
                        // not the viewed user's userId.
                        val friendRelationId = friendBean?.friendRelationId
                        val params = HashMap<String, String?>().also {
                            it["friendUserId"] = friendRelationId
                        }
                        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                            .deleteFriendWithBody(params)
                            .compose(RetrofitUtils.handleResult())
                            .doOnSubscribe {
                                disposables.add(it)
                                showLoading(false)
                            }
                            .subscribe(object : DefaultObserverApp<Any?>() {
                                override fun onSuccess(o: Any?) {
                                    val model = o as BaseModel<FriendBean?>
                                    hideLoading()
                                    if (model.success) {
                                        // Setting friendStatus to 0 locally makes the next tap on
                                        // this button take the add path without reloading the
                                        // page.
                                        friendBean?.friendStatus = 0
                                        btn_add_friend.text = "加为好友"
                                    } else {
                                        showMessage(model.message)
                                    }
                                }

                                override fun onException(
                                    e: Throwable,
                                    reason: ExceptionReason
                                ) {
                                    onException(e, reason, this@FriendHomeActivity)
                                }

                                override fun onToken(i: Int) {
                                    onToken(this@FriendHomeActivity, i)
                                }

                                override fun onFinish() {
                                    hideLoading()
                                }

                            })
                    })
                    dialog.show()
                } else {
                    val params = HashMap<String, String?>().also {
                        // The add request sends the viewed user's userId under the same key the
                        // delete request uses for friendRelationId.
                        it["friendUserId"] = userId
                    }
                    RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                        .addFriend(params)
                        .compose(RetrofitUtils.handleResult())
                        .doOnSubscribe {
                            disposables.add(it)
                            showLoading(false)
                        }
                        .subscribe(object : DefaultObserverApp<Any?>() {
                            override fun onSuccess(o: Any?) {
                                val model = o as BaseModel<*>
                                hideLoading()
                                // On success only a confirmation dialog is shown; friendStatus and
                                // the button label stay unchanged.
                                if (model.success) {
                                    ToastDialog(this@FriendHomeActivity).apply {
                                        setMessage("发送成功")
                                    }.show()

                                } else {
                                    showMessage(model.message)
                                }
                            }

                            override fun onException(e: Throwable, reason: ExceptionReason) {
                                onException(e, reason, this@FriendHomeActivity)
                            }

                            override fun onToken(i: Int) {
                                onToken(this@FriendHomeActivity, i)
                            }

                            override fun onFinish() {
                                hideLoading()
                            }

                        })
                }
            }
            R.id.tv_remark -> {
                friendBean?:return
                // The dialog is pre-filled with the current remark when one exists, and input is
                // limited to 8 characters to match the hint.
                editDialog = EditDialog(context).apply {
                    friendBean?.friendRemark?.let {
                        setInputText(it)
                    }
                    setDialogTitle("修改备注")
                    setHintText("8字")
                    setMaxLength(8)
                    setPositiveButton("确认", View.OnClickListener {
                        val remark = editDialog.getInputText().toString()
                        // The remark request is sent only when the bean has a friendRelationId;
                        // without one, confirming just closes the dialog.
                        friendBean?.friendRelationId?.let { friendRelationId ->
                            RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                                .updateFriendRemark(RemarkRequest(friendRelationId, remark))
                                .compose(RetrofitUtils.handleResult())
                                .doOnSubscribe { disposables.add(it) }
                                .subscribe(object : DefaultObserverApp<Any?>() {
                                    override fun onSuccess(o: Any?) {
                                        val model = o as BaseModel<*>
                                        // The server message is shown even when success is false,
                                        // and the remark is updated locally only on success.
                                        ToastUtils.showShortToast(model.message)
                                        if (!model.success) return
                                        // The text is read again from the dialog, which was
                                        // already dismissed right after the request was
                                        // subscribed, and is then stored in the bean and the
                                        // label.
                                        friendBean?.friendRemark = editDialog.getInputText().toString()
                                        this@FriendHomeActivity.tv_remark.text =
                                            "备注：${editDialog.getInputText()}"
                                    }

                                    override fun onException(
                                        e: Throwable,
                                        reason: ExceptionReason
                                    ) {
                                        e.printStackTrace()
                                        // Errors on this request are only logged and shown as a
                                        // toast; the shared exception handler is not called.
                                        ToastUtils.showShortToast(e.message)
                                    }

                                })
                        }
                        // Runs right after the request is subscribed, so the dialog closes without
                        // waiting for the server's reply.
                        editDialog.dismiss()
                    })
                }
                editDialog.show()
            }
        }
    }

    // blackList is "1" to add the user and "0" to remove them, and userId is the target of both.
    private fun updateBlacklist(blackList: String) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .addToBlacklist(userId, blackList)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                disposables.add(it)
                showLoading(false)
            }
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(o: Any?) {
                    val model = o as BaseModel<*>
                    hideLoading()
                    if (model.success) {
                        // The check uses the cached value from before the request. "0" means the
                        // user was just added, so the page closes. Otherwise the user was just
                        // removed, and the cache and button label are reset to the not-blacklisted
                        // state.
                        if (friendBean?.blacklist == "0") {
                            //加入
                            finish()
                        } else {  //移除
                            friendBean?.blacklist = "0"
                            btn_add_black_list.text = "加入黑名单"
                        }
                    } else {
                        showMessage(model.message)
                    }
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {

                    // Errors go to the same shared handler as the page request.
                    onException(e, reason, this@FriendHomeActivity)
                }

                override fun onToken(i: Int) {
                    onToken(this@FriendHomeActivity, i)
                }

                override fun onFinish() {
                    hideLoading()
                }

            })
    }

    override fun onDestroy() {
        // clear disposes every pending request before the activity tears down, so no success
        // callback writes to views after destruction.
        disposables.clear()
        super.onDestroy()
    }
}
