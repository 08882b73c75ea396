/*
 * Runs the matchmaking screen of a reading competition, sharing the ReadingCompetitionViewModel
 * owned by the parent ReadingCompetitionFragment. On each resume it asks that view model for the
 * match by id. The tourney response fills both players' names, locations and avatars and starts a
 * per-second countdown. When the countdown completes, the matchmaking panel gives way to the
 * complete panel and, two seconds later, the level list is requested. That list's arrival launches
 * FastReadGameActivity and, one second after that, the parent returns to its competition list.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.databinding.FragmentMatchOpponentBinding
import com.raldezo.dividedroad.mvvm.entity.CompetitionTourneyResponse
import com.raldezo.dividedroad.mvvm.ui.speedread.SpeedReadActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.game.ui.FastReadGameActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.ReadingCompetitionViewModel
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.liteav.demo.play.R
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class MatchOpponentFragment : BaseFragment<FragmentMatchOpponentBinding>() {

    /**
     * Resolves the view model on every access from the parent fragment's scope, so it is the
     * instance the parent also holds. It is null whenever the parent is not a
     * ReadingCompetitionFragment, and every call made through it is then skipped.
     */
    val competitionViewModel: ReadingCompetitionViewModel?
        get() {
            var viewModel: ReadingCompetitionViewModel? = null
            val fragment = parentFragment
            if (fragment is ReadingCompetitionFragment) {
                viewModel = ViewModelProviders.of(fragment).get(ReadingCompetitionViewModel::class.java)
            }
            return viewModel
        }

    var matchId: String? = ""
    var matchTotalScore: Int? = 0
    /**
     * Holds at most one running countdown, since startTimeWait clears it before adding a new
     * subscription.
     */
    val disposables = CompositeDisposable()
    /**
     * Captured from the tourney response so it can be handed to the game activity later.
     */
    var opponentName: String? = null

    companion object {
        private fun startTimeWait(fragment: MatchOpponentFragment, totalSeconds: Long) {
            fragment.disposables.clear()
            fragment.binding?.tvCountdown?.text = "$totalSeconds 秒"
            // Emits 1 through totalSeconds, one value per second after a one-second delay; for
            // totalSeconds 3 the label reads 3, then 2, 1 and 0 seconds before completion.
            val disposable = Flowable.intervalRange(1, totalSeconds, 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    if (!fragment.isStopped) {
                        val millisUntilFinished = totalSeconds - it
                        fragment.binding?.tvCountdown?.text = "$millisUntilFinished 秒"
                    } else {
                        // Disposing here also cancels completion, so a fragment stopped
                        // mid-countdown neither switches panels nor requests the level list.
                        fragment.disposables.clear()
                    }
                }
                .doOnComplete {
                    if (!fragment.isStopped) {
                        fragment.binding.clMatchmaking.visibility = View.GONE
                        fragment.binding.clComplete.visibility = View.VISIBLE
                        fragment.binding.clComplete.postDelayed({
                            fragment.competitionViewModel?.indexMatchLevel(fragment.matchId)
                        }, 2000)
                    }
                }
                .doOnError { it.printStackTrace() }
                .subscribe()
            fragment.disposables.add(disposable)
        }
    }


    override fun initData() {
        competitionViewModel?.iView = this
        binding.setVariable(BR.listener, object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                onViewClicked(view)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        matchId = arguments?.getString("id")
        matchTotalScore = arguments?.getInt("matchTotalScore", 0)
        binding.clMatchmaking.visibility = View.VISIBLE
        binding.clComplete.visibility = View.GONE

        competitionViewModel?.competitionTourneyResponse?.observe(this, Observer {
            val response = it as CompetitionTourneyResponse
            binding.tvLeftTitle.text = response.our?.userName
            binding.tvLeftCamp.text = response.our?.location
            opponentName = response.opponent?.userName
            binding.tvRightTitle.text = response.opponent?.userName
            binding.tvRightCamp.text = response.opponent?.location
            ImageUtil.loadAvatar(binding.ivLeftHead, response.our?.userHeadUrl)
            ImageUtil.loadAvatar(binding.ivRightHead, response.opponent?.userHeadUrl)
            // A missing countDown falls back to a three-second wait.
            if (response.countDown != null) {
                startTimeWait(this, response.countDown!!.toLong())
            } else {
                startTimeWait(this, 3)
            }
        })

        competitionViewModel?.indexTrainingLevelResponseList?.observe(this, Observer {
            // Copies the level list into an ArrayList for the activity and substitutes 0 when no
            // total score was passed.
            FastReadGameActivity.actionStart(requireActivity(), ArrayList(it), matchId, matchTotalScore
                    ?: 0, opponentName)
            binding?.clComplete?.postDelayed({
                val fragment = parentFragment
                if (fragment is ReadingCompetitionFragment)
                    fragment.showChildFragment(fragment.competitionListFragment)
            }, 1000)
        })
    }

    var isStopped = false
    /**
     * While matching, the host SpeedReadActivity's pager cannot be swiped and its tab bar is
     * hidden.
     */
    override fun onResume() {
        super.onResume()
        isStopped = false
        // Requesting again on each resume re-triggers the tourney observer, which restarts the
        // countdown from the response's value.
        competitionViewModel?.competitionTourney(matchId)
        (activity as? SpeedReadActivity)?.binding?.cvpContent?.setScroll(false)
        (activity as? SpeedReadActivity)?.binding?.miTab?.visibility = View.GONE
    }

    override fun onStop() {
        super.onStop()
        // The next countdown tick sees this flag and cancels the timer; the host activity's page
        // swiping and tab bar, disabled in onResume, are restored below.
        isStopped = true
        (activity as? SpeedReadActivity)?.binding?.cvpContent?.setScroll(true)
        (activity as? SpeedReadActivity)?.binding?.miTab?.visibility = View.VISIBLE
    }

    fun onViewClicked(view: View?) {
        when (view?.id) {
            // Cancel abandons matching by switching the parent back to its competition list; other
            // ids are ignored.
            R.id.tv_cancel -> {
                val fragment = parentFragment
                if (fragment is ReadingCompetitionFragment)
                    fragment.showChildFragment(fragment.competitionListFragment)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLayout() = com.raldezo.dividedroad.R.layout.fragment_match_opponent
}
