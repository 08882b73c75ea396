/*
 * Shows a bottom-anchored, screen-wide dialog where the user picks one feedback option, may type
 * details, and submits. The binding is inflated when init first reads it, and BaseDialog's hooks
 * applyDialogWidth and onContentReady then set up the window and wire the list, close button,
 * submit button and character counter. The selection is kept as isSelect flags on the option
 * entries themselves. On submit, each selected entry's id and the typed text go to submitListener,
 * and then the dialog closes.
 */
package com.raldezo.dividedroad.mvvm.ui.help

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogHelpFeedbackBinding
import com.raldezo.dividedroad.mvvm.entity.HelpFeedbackEntity
import com.raldezo.dividedroad.mvvm.ui.help.adapter.HelpFeedBackAdapter
import com.raldezo.dividedroad.wiget.BaseDialog

class HelpFeedBackDialog(
    private val activity: FragmentActivity,
    private val feedbackOptions: List<HelpFeedbackEntity>?
) :
    BaseDialog(activity) {
    /**
     * The content may be an empty string if nothing was typed.
     */
    interface SubmitListener {
        fun onSubmit(id: String, content: String)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Inflated with no parent, so that setContentView in init can take the root view.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<DialogHelpFeedbackBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_help_feedback,
            null,
            false
        )
    }

    /**
     * If left null, submit only closes the dialog.
     */
    var submitListener: SubmitListener? = null

    init {
        setContentView(binding.root)
    }

    override fun applyDialogWidth() {
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            val attributes = it.attributes
            attributes?.width = ScreenUtil.getScreenWidth(activity)
            // The attributes are assigned back so that the window picks up the changed width.
            it.attributes = attributes
        }
    }

    override fun onContentReady() {
        val adapter = HelpFeedBackAdapter()
        binding.rvHelpOption.layoutManager = LinearLayoutManager(context)
        binding.rvHelpOption.adapter = adapter
        adapter.setList(feedbackOptions)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEach { it.isSelect = false }
            val item = adapter.data[position]
            item.isSelect = true
            adapter.notifyDataSetChanged()
            // Only the option with id "1" shows the text box and counter. Other options use
            // INVISIBLE, so the space stays reserved and the dialog keeps its height.
            if (item.id == "1") {
                binding.etHelpFeedback.visibility = View.VISIBLE
                binding.tvHelpDetailHint.visibility = View.VISIBLE
            } else {
                binding.etHelpFeedback.visibility = View.INVISIBLE
                binding.tvHelpDetailHint.visibility = View.INVISIBLE
            }
        }

        binding.closeIcon.setOnClickListener {
            dismissIfShowing()
        }

        binding.commitButton.setOnClickListener {
            // With single choice at most one callback fires. If nothing is selected, no callback
            // fires and the dialog still closes.
            adapter.data.forEach {
                if (it.isSelect) {
                    submitListener?.onSubmit(
                        it.id,
                        binding.etHelpFeedback.text.toString()
                    )
                }
            }
            dismissIfShowing()
        }

        binding.etHelpFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length over 200. For example, 35 typed characters
                // show "35/200", and a null Editable counts as 0.
                binding.tvHelpDetailHint.text = StringBuilder()
                    .append(s?.length ?: 0)
                    .append("/200")
                    .toString()
            }

        })
    }
}
