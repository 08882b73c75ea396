/*
 * Shows the outcome of a finished training round as a dialog over a transparent-status-bar screen.
 * initData reads the CompleteTrainResponse passed in the intent extra "data", fills the lazily
 * built MatchingScoreDialog's views from it, and then shows the dialog. The pass status picks
 * between two layouts. Analytics use the properties from SensorsUtil and report no screen URL.
 */
package com.raldezo.dividedroad.aac.ui.activity.matchbypair

import androidx.databinding.ViewDataBinding

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.CompleteTrainResponse
import com.raldezo.dividedroad.aac.viewmodel.StartTrainViewModel
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import org.json.JSONObject

class MatchingScoreActivity : BaseActivity<BaseViewModel<*>, ViewDataBinding>(), PageScreenAutoTracker {
    /**
     * Built on first access, which happens only in initData, so the activity holds one dialog that
     * is tied to itself as context.
     */
    private val scoreDialog by lazy {
        MatchingScoreDialog(this)
    }

    override fun getViewModel(): BaseViewModel<*> {
        return ViewModelProviders.of(this).get(StartTrainViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_sore_layout
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarColor(R.color.color_transparent)
            .init()
        // The nullable cast makes a missing extra yield null, and then no dialog is shown at all.
        val response = intent.getSerializableExtra("data") as CompleteTrainResponse?

        response?.let {
            val dialog = scoreDialog
            dialog.binding.tvScore.text = EmptyUtil.nullToEmpty(it.score) + "分"
            // Only passStatus 2 takes the failed layout. Any other value, for example 1 or 0,
            // falls into the passed branch with the coin reward.
            if (it.passStatus == 2) {
                dialog.binding.viewPass.visibility = View.GONE
                dialog.binding.tvAnswer.text = "答对${it.correct}个单词，用时：${it.spendTime}秒"
                // In the failed layout the coin text loses its icon and shows a no-reward message
                // instead of a coin count.
                dialog.binding.tvCoin.setCompoundDrawables(null, null, null, null)
                dialog.binding.tvCoin.text = "成绩未达标没有分币奖励哦"
                dialog.binding.tvResult.text = "成绩未达标"
            } else {
                dialog.binding.viewPass.visibility = View.VISIBLE
                dialog.binding.tvAnswer.text = "答对${it.correct}个单词，用时：${it.spendTime}秒"
                val drawable: Drawable =
                    ContextCompat.getDrawable(dialog.context, R.mipmap.icon_world_coin)!!
                // setCompoundDrawables draws a drawable only within bounds already set on it, so
                // without this call the coin icon would not appear.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                dialog.binding.tvCoin.setCompoundDrawables(drawable, null, null, null)
                dialog.binding.tvCoin.text = "分币:${it.getIntegral}"
                dialog.binding.tvResult.text = "成绩已达标"
            }
            dialog.showSafely()
        }
    }

    override fun getScreenUrl(): String? {
        return null
    }

    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.getActivityProperties(this)
    }


}
