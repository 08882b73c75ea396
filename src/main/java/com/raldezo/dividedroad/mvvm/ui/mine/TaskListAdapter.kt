/*
 * Binds each UserCenterTask into a row that shows its name, its coin reward and an action button.
 * The task whose id is "3" also shows a description built from HTML, with the invite count and
 * earned coins highlighted, and its button gets a different label. That label later decides
 * whether a tracking property is attached on click. A click on the button either asks a store VIP
 * with no phone number to bind one, or routes to the task's toPage.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.global.RouteSkipPageHelper
import com.raldezo.dividedroad.mvvm.entity.UserCenterTask
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import org.koin.core.context.GlobalContext

class TaskListAdapter : BaseQuickAdapter<UserCenterTask, BaseViewHolder>(R.layout.item_recycler_task_list) {

    override fun convert(holder: BaseViewHolder, item: UserCenterTask) {

        val tvTitle = holder.getView<TextView>(com.raldezo.base.R.id.tv_title)
        val tvDesc = holder.getView<TextView>(R.id.tv_des)
        val tvCoin = holder.getView<TextView>(R.id.tv_coin)
        val tvDoTask = holder.getView<TextView>(R.id.tv_do_task)

        val context = context
        // The id is compared as a string, so only the exact text "3" gets the invite layout.
        if (item.id == "3") {
            tvDesc.visibility = View.VISIBLE
            val inviterSum = "${item.inviterSum}人"
            val getIntegral = "${item.getIntegral}分币"
            tvDesc.text = Html.fromHtml("已成功推荐" + "<font color='#FBAD53'>" + inviterSum + "</font>" + "，获得" +
                    "<font color='#FBAD53'>" + getIntegral + "</font>")
            tvDoTask.text = "去推荐"
        } else {
            tvDesc.visibility = View.GONE
            tvDoTask.text = "去完成"
        }

        // LoginModel is looked up on every click, so the phone and VIP checks use the state at
        // click time rather than at bind time.
        tvDoTask.setOnClickListener { view ->
            val loginModel: LoginModel = GlobalContext.get().koin.get()
            val length = loginModel.phone.length
            // An empty phone together with store VIP opens the dialog and skips routing. The
            // adapter's context is cast to FragmentActivity, so the list must live in one.
            if (length == 0 && loginModel.isShopVip) {
                BindPhoneTipDialog.show(this.context as FragmentActivity, "温馨提示",
                    "门店VIP需绑定手机号后才能关联使用家长圈哦")
            } else {
                //如果是去推荐，需要埋点
                if (TextUtils.equals("去推荐", tvDoTask.text)) {
                    // The label compared here is the one set in the id "3" branch, so only that
                    // task's button gets this element property.
                    SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA5B4"))
                }
                //如果是授权微信，需要埋点
                if (TextUtils.equals("授权微信", item.taskName)) {
                    SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA5B9"))
                }
                //所有按钮都可能跳转页面
                val toPage = item.toPage
                // A task with a null toPage still gets its tracking properties but opens no page.
                if (toPage != null) {
                    RouteSkipPageHelper.skip(context, toPage)
                }
            }
        }

        tvTitle.text = item.taskName
        tvCoin.text = "X${item.integral}分币"
    }
}
