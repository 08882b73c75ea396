/*
 * Shows a centered prompt at 80% of the screen width with a close icon and a button that goes to
 * address setup. Both views report to this dialog's onClick. The close icon only dismisses. The
 * button starts AddOrEdLocActivity and then dismisses.
 */
package com.raldezo.dividedroad.wiget

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.integral.AddOrEdLocActivity

class PromptSetAddressDialog(activity: FragmentActivity) : BaseDialog(activity), View.OnClickListener {
    init {
        setContentView(R.layout.dialog_prompt_set_address)
    }


    /**
     * Listeners are attached here, after the layout set in init, because findViewById needs that
     * content to be present.
     */
    override fun onContentReady() {
        findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.bt_go_set_address).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.bt_go_set_address -> {
                val intent = Intent(context, AddOrEdLocActivity::class.java)
                context.startActivity(intent)
                dismiss()
            }
        }
    }

    override fun applyDialogWidth() {
        window!!.setGravity(Gravity.CENTER)
        val params = window!!.attributes
        // The width is truncated to an integer: a 1080-pixel screen gives 864.
        params.width = (ScreenUtil.getScreenWidth(activity) * 0.8).toInt()
        window!!.attributes = params
    }
}
