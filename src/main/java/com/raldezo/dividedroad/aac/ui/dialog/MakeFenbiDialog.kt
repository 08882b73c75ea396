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
     * The task fragment leaves the activity with each dismiss, so a recreated activity does not
     * look for its container, which was in this popup.
     */
    override fun getInternalFragmentNames(): MutableList<String> {
        return mutableListOf(TaskFragment::class.java.name)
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
            // dialog can be inspected; its task fragment still leaves with it.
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
