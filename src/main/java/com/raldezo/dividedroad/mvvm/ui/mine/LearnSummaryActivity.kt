/*
 * Shows one user's learning summary. initData works out which user to show and attaches a new
 * LearnSummaryModel to the view model. It then observes the model's learnedData and only after
 * that starts getAllLearnedData. Each value that arrives fills the binding, the PlanView progress,
 * the avatar, the nickname and the account-type icon, and is kept for sharing. Clicks wired in the
 * layout reach onViewClicked through the bound listener, and the rank screens receive the same
 * resolved userId.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.api.AppConfig
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.StatisticsResponse
import com.raldezo.dividedroad.aac.ui.activity.course.TrainTotalActivity
import com.raldezo.dividedroad.aac.ui.activity.my.ShareStudySummaryDialog
import com.raldezo.dividedroad.aac.ui.activity.rank.StudyRankActivity
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.databinding.ActivityLearnSummaryBinding
import com.raldezo.dividedroad.mvvm.entity.LearnedDataResponse
import com.raldezo.dividedroad.mvvm.ui.learning.LearningHostActivity
import com.raldezo.dividedroad.mvvm.ui.mine.vm.LearnSummaryModel
import com.raldezo.dividedroad.mvvm.ui.mine.vm.LearnSummaryViewModel
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.raldezo.dividedroad.wiget.PlanView
import org.koin.core.context.GlobalContext

class LearnSummaryActivity : BaseActivity<LearnSummaryViewModel, ActivityLearnSummaryBinding>() {

    /**
     * Holds the last response delivered by the observer. It stays null until the first one
     * arrives, so until then the share click does nothing.
     */
    private var learnedData: LearnedDataResponse? = null
    companion object {
        private const val initialIndex = 0
    }

    override fun initData(bundle: Bundle?) {
        // If the "userId" extra is absent or empty, the id of the logged-in LoginModel held by
        // Koin is used instead, so the screen shows the current user by default.
        userId = intent.getStringExtra("userId").let {
            if (it.isNullOrEmpty())
                (GlobalContext.get().koin.get<LoginModel>().id)
            else it
        }
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.layLearnedData.recyclerView.setHasFixedSize(true)
        // Every click handler bound to BR.listener in the layout is sent to onViewClicked.
        binding.setVariable(BR.listener, View.OnClickListener { onViewClicked(it) })
        // The model has to be assigned before observing: if model were null, the safe call below
        // would register no observer at all.
        getViewModel().model = LearnSummaryModel()
        getViewModel().setView(this)
        getViewModel().model?.learnedData?.observe(this, Observer<LearnedDataResponse?> {
            binding.setVariable(BR.learnedData, it!!)
            learnedData = it
            // The progress is passed against a maximum of 100, so an exerciseNumberProbability of
            // 40 is drawn as 40 out of 100.
            binding.root.findViewById<PlanView>(R.id.plan_view)
                .setProgress(it.exerciseNumberProbability, 100)
            // Only treeList is copied into a fresh StatisticsResponse, which is bound to layout
            // variable treeListData.
            val data = StatisticsResponse()
            // toMutableList gives the new object its own list. A null treeList stays null.
            data.treeList = it.treeList?.toMutableList()
            ImageUtil.loadAvatar(
                binding.layLearnedData.shapeImageView,
                it.headimgUrl
            )
            binding.layLearnedData.tvNickName.text = it.nickname
            //"1,主账号;2,子账号"
            if (it.whetherMain == 1) {
                binding.layLearnedData.ivAccountType
                    .setImageResource(R.drawable.icon_mine_main_account)
            } else {
                binding.layLearnedData.ivAccountType
                    .setImageResource(R.drawable.icon_mine_sub_account)
            }
            binding.setVariable(BR.treeListData, data)
        })
        // The request starts after the observer is in place, so its result reaches the bindings
        // above.
        getViewModel().getAllLearnedData(userId)
        if (AppConfig.isDebug) {
            when (initialIndex) {
                0 -> {
                }
                1 -> {
                }
                2 -> {
                }
                3 -> {
                }
            }
        }
    }

    /**
     * Set in initData and then used for the fetch and for the rank screen intents.
     */
    private var userId: String? = null

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_learn_summary
    }

    override fun getViewModel(): LearnSummaryViewModel {
        // ViewModelProviders returns the same instance for this activity on every call, so each
        // getViewModel() call sees the model set in initData.
        return ViewModelProviders.of(this)[LearnSummaryViewModel::class.java]
    }


    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_to_mistakes -> {
                startActivity(Intent(context, TrainTotalActivity::class.java))
            }
            // Both ids open the same learning host screen.
            R.id.tv_punch_record, R.id.tv_to_course_plan -> {
                LearningHostActivity.start(this)
            }
            R.id.tv_share_learned_data -> {
                // Does nothing until the first learned data has arrived.
                learnedData?.let {
                    ShareStudySummaryDialog(this, it).show()
                }
            }
            R.id.tv_to_rank, R.id.tv_to_rank2 -> {
                val intent = Intent(context, StudyRankActivity::class.java)
                // The rank screen gets the same user id that was resolved in initData.
                intent.putExtra("userId", userId)
                startActivity(intent)
            }
        }
    }
}
