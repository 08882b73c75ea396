/*
 * Full-screen dialog that shows a task's coin reward and, when an extra-reward image address is
 * given, loads that image with Glide. TaskActivity creates one dialog per reward click and shows
 * it when the model's showRewardsDialog flag becomes true.
 */
package com.raldezo.dividedroad.aac.ui.activity.paradise

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogTaskRewardBinding
import com.raldezo.dividedroad.wiget.BaseDialog

//extra 为额外奖励的图片地址，该值可能为空
class TaskRewardsDialog(
	activity: FragmentActivity,
	private val coin: String,
	exp: String,
	private val extra: String?
) : BaseDialog(activity) {

	private val binding: DialogTaskRewardBinding by lazy {
		DataBindingUtil.inflate(
			LayoutInflater.from(context),
			R.layout.dialog_task_reward, null, false
		)
	}

	init {
		setContentView(binding.root)
		window?.setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN
		)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Tapping the title text is the dismiss action set here.
		binding.titleText.setOnClickListener {
			this.dismissIfShowing()
		}

		binding.run {
			// The coin amount is prefixed with a plus sign, so "5" displays as "+5".
			tvCoinReward.text = "+${coin}"
		}

		// The extra-reward label and image are toggled together, so the label never shows without
		// its image.
		if (extra == null) {
			binding.tvExtraReward.visibility = View.GONE
			binding.ivExtraReward.visibility = View.GONE
		} else {
			binding.tvExtraReward.visibility = View.VISIBLE
			binding.ivExtraReward.visibility = View.VISIBLE
			Glide.with(context).load(extra).into(binding.ivExtraReward)
		}

	}

}
