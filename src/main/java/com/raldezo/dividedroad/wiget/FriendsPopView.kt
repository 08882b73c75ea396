/*
 * Shows a popup attached to a friend row with four actions: open the friend's home page, edit the
 * remark, add to the blacklist, or delete the friend. onCreate points each action view at this
 * class's onClick, which dispatches on the view id. Each of the three server actions first opens
 * an edit or confirm dialog; its positive button fires a Retrofit call, then closes that dialog
 * and this popup at once without waiting for the reply. Every subscription goes into one
 * CompositeDisposable that onDestroy clears, and each successful call posts the string
 * updateFriendList on the default EventBus.
 */
package com.raldezo.dividedroad.wiget

import android.content.Context
import android.text.Editable
import android.view.View
import com.lxj.xpopup.core.AttachPopupView
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.request.RemarkRequest
import com.raldezo.dividedroad.aac.model.response.FriendList
import com.raldezo.dividedroad.aac.ui.activity.friend.EditDialog
import com.raldezo.dividedroad.aac.ui.activity.friend.FriendHomeActivity
import com.raldezo.dividedroad.aac.ui.activity.friend.FriendsConfirmDialog
import com.raldezo.dividedroad.aac.ui.adapter.MyFriendsListAdapter
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.net.DefaultObserverApp
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus

class FriendsPopView(context: Context, val friend: FriendList, val adapter: MyFriendsListAdapter) : AttachPopupView(context), View.OnClickListener {

    /**
     * Assigned in init and shared by every request this popup starts; onDestroy clears it.
     */
    private var disposables: CompositeDisposable
    override fun onClick(v: View?) {
        // A null view, or an id not matched below, falls through and does nothing.
        when(v?.id){
            //查看主页
            R.id.tv_home_page -> {
                FZDLogUtil.logDebug("${friend.friendUserId} 查看主页")
                FriendHomeActivity.start(context,friend.friendUserId)
            }
            //修改备注
             R.id.tv_mark ->{
                 FZDLogUtil.logDebug("${friend.friendUserId} 修改备注")
                 val dialog = EditDialog(context)
                 dialog.setDialogTitle("修改备注")
                 dialog.setHintText("8字")
                 dialog.setMaxLength(8)
                 // Prefills the edit box with the current remark so the user edits it instead of
                 // retyping it; input is capped at 8 characters.
                 dialog.binding.paradiseEdittext.text = Editable.Factory.getInstance().newEditable(friend.friendRemark)
                 dialog.setPositiveButton("确认", View.OnClickListener {
                     val remark = dialog.getInputText().toString()
                     // With a null relation id no request is sent, but the dialog and the popup
                     // are still dismissed below.
                     friend.friendRelationId?.let {
                         val remarkRequest = RemarkRequest(it,remark)
                         RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                             .updateFriendRemark(remarkRequest)
                             .compose(RetrofitUtils.handleResult())
                             .doOnSubscribe {
                                 // Registering the subscription as it starts lets onDestroy cut
                                 // off the response handling if the popup is destroyed first.
                                 disposables.add(it)
                             }
                             .subscribe(object : DefaultObserverApp<BaseModel<String>>() {
                                 override fun onSuccess(t: BaseModel<String>) {
                                     ToastUtils.showShortToast(t.message)
                                     // Lets any subscriber to this string reload the friend list;
                                     // the blacklist and delete actions post the same event.
                                     EventBus.getDefault().post("updateFriendList")
                                 }
                                 // A failure prints the stack trace and toasts the exception
                                 // message; by then the popup has already been dismissed.
                                 override fun onException(ex: Throwable, reason: DefaultObserver.ExceptionReason) {
                                     ex.printStackTrace()
                                     ToastUtils.showShortToast(ex.message)
                                 }
                                 override fun onFinish() {
                                     super.onFinish()
                                 }
                             })
                     }
                     dialog.dismiss()
                     smartDismiss()
                 })
                 dialog.hintTextAutoChange = 8
                 dialog.show()
             }
            // 加黑名单
            R.id.tv_blacklist -> {
                FZDLogUtil.logDebug("${friend.friendUserId} 加入黑名单")
                val dialog = FriendsConfirmDialog(context)
                dialog.setDialogTitle("加入黑名单")
                dialog.setDialogMessage("确定将该好友加入黑名单吗？")
                dialog.setPositiveButton("确认", View.OnClickListener {

                    // The blacklist call is keyed by the friend's user id, unlike the remark and
                    // delete calls, which use the relation id.
                    friend.friendUserId?.let {
                        val operateType = "1"
                        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                            .addToBlacklist(it,operateType)
                            .compose(RetrofitUtils.handleResult())
                            .doOnSubscribe {
                                disposables.add(it)
                            }
                            .subscribe(object : DefaultObserverApp<BaseModel<Any>>() {
                                override fun onSuccess(t: BaseModel<Any>) {
                                    ToastUtils.showShortToast(t.message)
                                    EventBus.getDefault().post("updateFriendList")
                                }
                                override fun onException(ex: Throwable, reason: DefaultObserver.ExceptionReason) {
                                    ex.printStackTrace()
                                    ToastUtils.showShortToast(ex.message)
                                }
                                override fun onFinish() {
                                    super.onFinish()
                                }
                            })
                    }
                    dialog.dismiss()
                    smartDismiss()
                })
                dialog.show()
            }
            // 删除好友
            R.id.tv_delete -> {
                FZDLogUtil.logDebug("${friend.friendUserId} 删除好友")
                val dialog = FriendsConfirmDialog(context)
                dialog.setDialogTitle("删除好友")
                dialog.setDialogMessage("确定删除该好友吗？")
                dialog.setPositiveButton("确认", View.OnClickListener {
                    // Deletion removes the relation by its id; a null id skips the request, but
                    // both dialogs still close.
                    friend.friendRelationId?.let {
                        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                            .deleteFriendRelation(it)
                            .compose(RetrofitUtils.handleResult())
                            .doOnSubscribe {
                                disposables.add(it)
                            }
                            .subscribe(object : DefaultObserverApp<BaseModel<String>>() {
                                override fun onSuccess(t: BaseModel<String>) {
                                    ToastUtils.showShortToast(t.message)
                                    EventBus.getDefault().post("updateFriendList")
                                }
                                override fun onException(ex: Throwable, reason: DefaultObserver.ExceptionReason) {
                                    ex.printStackTrace()
                                    ToastUtils.showShortToast(ex.message)
                                }
                                override fun onFinish() {
                                    super.onFinish()

                                }
                            })
                    }
                    dialog.dismiss()
                    smartDismiss()
                })
                dialog.show()
            }
        }

    }

    override fun onCreate() {
        super.onCreate()
        // Each of the four action views routes to onClick, so these ids must exist in
        // dialog_friends_popview.
        findViewById<View>(R.id.tv_home_page).setOnClickListener(this)
        findViewById<View>(R.id.tv_mark).setOnClickListener(this)
        findViewById<View>(R.id.tv_blacklist).setOnClickListener(this)
        findViewById<View>(R.id.tv_delete).setOnClickListener(this)
    }

    /**
     * XPopup inflates this layout as the popup body before onCreate looks up the action views in
     * it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_friends_popview
    }

    init {
        disposables = CompositeDisposable()
    }

    override fun onDestroy() {
        // Clears pending requests before the parent teardown, so a request still running when the
        // popup closes stops delivering to its observer.
        disposables.clear()
        super.onDestroy()
    }
}
