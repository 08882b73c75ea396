package com.raldezo.dividedroad.aac.ui.dialog

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.friend.TaskFragment

/**
 * The close icon and dismissal both run through onDismiss, which invokes action.
 */
class MakeFenbiDialog(val mContext: FragmentActivity) : BottomPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_make_fenbi
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<AppCompatImageView>(R.id.iv_close_dialog).setOnClickListener {
            dismiss()
        }
        // A new TaskFragment replaces the content each time onCreate runs, via the activity's
        // fragment manager.
        (mContext as FragmentActivity).supportFragmentManager.commit {
            replace(R.id.frag_task_1, TaskFragment())
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        action()
    }

    /**
     * Callers may replace this to react after the dialog closes. By default it does nothing.
     */
    var action = fun() {

    }

    companion object {
        fun createAndShow(
            context: FragmentActivity,
        ): MakeFenbiDialog {

            val dialog = MakeFenbiDialog(
                context,
            )
            // isDestroyOnDismiss(false) keeps the popup instance after dismiss, so the returned
            // dialog can be reused or inspected.
            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .isDestroyOnDismiss(false)
                .isRequestFocus(true)
                .asCustom(dialog)
                .show()
            return dialog
        }
    }
}
