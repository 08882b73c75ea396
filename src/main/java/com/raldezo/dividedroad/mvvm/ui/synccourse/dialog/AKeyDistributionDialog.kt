/*
 * Shows a full-screen dialog whose layout is inflated through data binding at construction.
 * onContentReady finds its views and wires them so that the OK button, the close icon and taps on
 * the background all just dismiss, while the go-to button opens AddChildActivity with courseId and
 * then dismisses. Taps on the content card are consumed, so they do not count as background taps.
 */
package com.raldezo.dividedroad.mvvm.ui.synccourse.dialog

import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogAKeyDistributionBinding
import com.raldezo.dividedroad.mvvm.ui.addsub.AddChildActivity
import com.raldezo.dividedroad.wiget.BaseDialog
import android.widget.TextView

/**
 * courseId is passed unchanged to AddChildActivity.start and may be null.
 */
class AKeyDistributionDialog(var activity: FragmentActivity?, var courseId: Int?) :
    BaseDialog(activity) {
    /**
     * These lateinit views are assigned only in onContentReady; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cl_bg: ConstraintLayout
    private lateinit var cl_content: ConstraintLayout
    private lateinit var tvOk: TextView
    private lateinit var tv_go_to: TextView
    private lateinit var iv_close: AppCompatImageView

    private val binding: DialogAKeyDistributionBinding by lazy {
        DataBindingUtil.inflate<DialogAKeyDistributionBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_a_key_distribution,
            null,
            false
        )
    }

    init {
        setContentView(binding.root)
    }

    override fun applyDialogWidth() {
        val dialogWindow = this.window
        dialogWindow?.setGravity(Gravity.CENTER)
        // Width and height both take the screen size reported for the activity, and the changed
        // attributes only take effect once they are written back to the window below.
        val lp = dialogWindow!!.attributes
        lp.width = ScreenUtil.getScreenWidth(activity)
        lp.height = ScreenUtil.getScreenHeight(activity)
        dialogWindow.attributes = lp
    }


    override fun onContentReady() {
        cl_bg = findViewById<ConstraintLayout>(R.id.cl_bg)
        cl_content = findViewById(R.id.cl_content)
        tvOk = findViewById(R.id.tv_ok)
        tv_go_to = findViewById(R.id.tv_go_to)
        iv_close = findViewById(R.id.iv_close)
        tvOk.setOnClickListener {
            dismiss()
        }
        tv_go_to.setOnClickListener {
            AddChildActivity.start(context,courseId)
            dismiss()
        }
        // Setting a listener makes this view clickable, so a tap on the content is consumed here
        // instead of reaching the dismissing handler below.
        cl_content.setOnClickListener {
            //拦截事件
        }
        cl_bg.setOnClickListener {
            dismiss()
        }
        iv_close.setOnClickListener {
            dismiss()
        }
    }

    companion object {

    }


}
