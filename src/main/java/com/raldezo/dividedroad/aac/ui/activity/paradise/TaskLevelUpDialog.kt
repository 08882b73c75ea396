/*
 * Full-screen level-up dialog that shows a coin reward from levelProp and a title built from the
 * level number. The layout is inflated on first access and set as content in init. onContentReady
 * then fills the views and makes both buttons close the dialog.
 */
package com.raldezo.dividedroad.aac.ui.activity.paradise

import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.LevelPorp
import com.raldezo.dividedroad.databinding.DialogTaskLevelUpBinding
import com.raldezo.dividedroad.wiget.BaseDialog

/**
 * 升级弹窗
 *
 * @property level 当前等级
 * @property levelProp 升级带来的提升
 */
class TaskLevelUpDialog(
    private val activity: FragmentActivity?, private val level: Int,
    private val levelProp: LevelPorp?
) : BaseDialog(activity) {

    val binding by lazy {
        DataBindingUtil.inflate<DialogTaskLevelUpBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_task_level_up,
            null,
            false
        )
    }

    init {
        setContentView(binding.root)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    override fun onContentReady() {
        this.binding.apply {
            btnPos.setOnClickListener {
                dismissIfShowing()
            }

            btnNeg.setOnClickListener {
                dismissIfShowing()
            }

            // With a null levelProp, the coin reward text keeps whatever the layout provides.
            levelProp?.let {
                tvCoinReward.text = it.intraegl
            }

            val text =
                this@TaskLevelUpDialog.context.resources.getString(
                    R.string.task_level_up,
                    level.toString()
                )

            val spannableString = SpannableString(text)
            val color = this@TaskLevelUpDialog.context.resources.getColor(R.color.task_level_up_text_color)

            // Colors the level digits, assuming they sit just before the final character of the
            // text. For level 12 and a 20-character text, the span runs from 17 to 19 with the end
            // exclusive, so it covers indices 17 and 18.
            spannableString.setSpan(
                ForegroundColorSpan(color), text.length - (level.toString().length + 1),
                text.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            tvTitleLevel.text = spannableString
        }


    }
}
