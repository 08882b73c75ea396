/*
 * Handles the reply to a paradise-update query. A successful reply that carries data shows
 * NewParadiseTipDialog over the home fragment's activity. Failed replies and exceptions become
 * messages on refactorFragment. onFinish hides that fragment's loading indicator, and token codes
 * go along with its activity.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.dividedroad.aac.bean.ParadiseUpdateInfo
import com.raldezo.dividedroad.aac.ui.dialog.NewParadiseTipDialog
import com.raldezo.dividedroad.mvvm.base.RefactorFragment
import com.raldezo.dividedroad.net.DefaultObserverApp

/**
 * 查询乐园更新信息 观察者
 */
class QueryParadiseUpdateInfoObserver(val refactorFragment: RefactorFragment<*>, val homeFragment: HomePageFragment_3_0_0) :
        DefaultObserverApp<Any>() {

    override fun onSuccess(t: Any) {
        // The result must be a BaseModel whose data is a ParadiseUpdateInfo, or the casts throw.
        val model = t as BaseModel<*>
        if (model.success) {
            val data = model.data
            if (data != null) {
                NewParadiseTipDialog.show(homeFragment.requireActivity(), data as ParadiseUpdateInfo)
            } else {
                Exception("数据为空")
            }
        } else {
            // An unsuccessful reply shows the server's message instead of the dialog.
            refactorFragment.showMessage(model.message)
        }
    }

    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
        // 序号 5 的原因需连同异常信息一起显示
        when (reason.ordinal) {
            5 ->
                refactorFragment.showMessageCode(reason.text, e.message)
            else ->
                refactorFragment.showMessage(reason.text)
        }
    }

    override fun onFinish() {
        refactorFragment.hideLoading()
    }

    override fun onToken(code: Int) {
        // Passes the code to the inherited two-argument onToken overload, along with the
        // fragment's activity.
        onToken(refactorFragment.activity, code)
    }
}
