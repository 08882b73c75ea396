/*
 * Reacts to each UserResponse in two steps. First it requests the koubei agreement and, when that
 * should show, adds a dialog to the activity's dialogChain. Second, a status of 3 sends the user
 * to DestroyAccountActivity and finishes the activity. If the agreement has not expired, agreeing
 * updates three fragment bindings, re-fetches user details and dismisses the dialog two seconds
 * later. If it has expired, a tips dialog reports the timeout when OK is pressed.
 */
package com.raldezo.dividedroad.aac.ui.activity.my

import android.graphics.Typeface
import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.DialogInterceptor
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.UserResponse
import com.raldezo.dividedroad.databinding.FragmentHomePageNewBinding
import com.raldezo.dividedroad.databinding.FragmentLearnBinding
import com.raldezo.dividedroad.databinding.FragmentUserCenterBinding
import com.raldezo.dividedroad.mvvm.ui.home.dialog.KoubeiAgreementDialog
import com.raldezo.dividedroad.mvvm.ui.mine.DestroyAccountActivity
import com.raldezo.dividedroad.mvvm.widget.CommonTipsDialog
import com.raldezo.dividedroad.mvvm.ext.resString

class UserStatusObserver(private val activity: HomeActivity) : Observer<UserResponse> {
    override fun onChanged(response: UserResponse) {
        //口碑协议
        activity.viewModel?.getKoubeiAgreement {
            // isShow is compared as the string "1"; any other value, or a null result, adds no
            // dialog.
            if (it?.isShow == "1") { //是否显示口碑协议弹窗
                // isTimeOut equal to 0 picks the agreement dialog; any other value, including
                // null, picks the tips dialog.
                val dialogInterceptor: DialogInterceptor = if (it?.isTimeOut == 0){ //未过期时使用协议弹窗
                    KoubeiAgreementDialog(activity, it) { dialog ->
                        activity.viewModel?.agreeKoubeiAgreement(it?.id) {
                            // The text comes from str_agree_koubei_hint.
                            val toast = resString(R.string.str_agree_koubei_hint)
                            // After this toast, each fragment binding is cast to a nullable type,
                            // so a null binding is skipped.
                            ToastUtils.showShortToastIn(BaseApplication.getInstance(), toast)
                            (activity.mHomeFragmentNew.binding as FragmentHomePageNewBinding?)?.let { home->
                                home.ivAccountType?.setImageResource(R.drawable.icon_mine_super_vip)
                            }
                            (activity.mineFragment.binding as FragmentUserCenterBinding?)?.let { mine->
                                mine.ivAccountType?.setImageResource(R.drawable.icon_mine_super_vip)
                            }
                            (activity.learnFragment.binding as FragmentLearnBinding?)?.let { learn->
                                learn.commonCourseImage?.visibility = View.VISIBLE
                            }
                            // This re-fetch runs after the account icons and course image have
                            // been changed locally.
                            activity.viewModel?.findUserDetailById()
                            // Handler() uses the calling thread's Looper, so this callback needs a
                            // thread that has one. The dialog closes 2000 ms later.
                            Handler().postDelayed({ dialog.dismiss() }, 2000)
                        }
                    }
                } else { //过期时使用提示弹窗
                    CommonTipsDialog(activity).apply {
                        titleView.typeface = Typeface.DEFAULT_BOLD
                        titleView.text = "提示"
                        // A null tip shows as the text "null".
                        val msg = "${it?.tip}"
                        contentView.typeface = Typeface.DEFAULT_BOLD
                        contentView.text = msg
                        // it still refers to the outer agreement result, because this lambda names
                        // its own parameter _. authorizeId is sent here, not id.
                        okClickListener = View.OnClickListener { _ ->
                            this@UserStatusObserver.activity.viewModel?.agreeKoubeiAgreementTimeOut(it?.authorizeId)
                        }
                        okButton.text = "我知道了"
                        // Because setCancelable is false, the back key does not close the tips
                        // dialog.
                        setCancelable(false)
                    }
                }
                // Both kinds of dialog are only added to the chain here; neither is shown
                // directly.
                activity.dialogChain.addInterceptor(dialogInterceptor)
            }
        }
        // The status is checked whatever the agreement request returns.
        if (response.status==3) {
            // A null phone is passed as an empty string.
            DestroyAccountActivity.start(activity.context, response.phone?:"",true,response.howManyDaysToCancelUser)
            activity.finish()
        }
    }
}
