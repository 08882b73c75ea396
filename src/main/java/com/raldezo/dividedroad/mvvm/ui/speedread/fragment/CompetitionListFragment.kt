/*
 * Shows the list of reading competitions in a RecyclerView, plus a progress view, and reads all
 * its data from a ReadingCompetitionViewModel owned by the parent ReadingCompetitionFragment. A
 * tap on an item stores that item as selectedCompetition and asks the view model for either a
 * check or a result. Two LiveData observers, registered in initData, then react to the view
 * model's answer. A check response opens the opponent-matching child fragment or one of two
 * dialogs, and a result response opens a result dialog that leads to the ranking screen.
 * refreshCompetitionList runs on every resume; it reloads the adapter and, after a delay, updates
 * the progress view.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentCompetitionListBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.CompetitionCheckResponse
import com.raldezo.dividedroad.mvvm.entity.CompetitionHomeResponse
import com.raldezo.dividedroad.mvvm.entity.CompetitionLookResultResponse
import com.raldezo.dividedroad.mvvm.ui.speedread.SpeedReadRankingActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.TopUpActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.adapter.CompetitionAdapter
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.CompetitionResultDialog
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.NoneCrystalDiamondDialog
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.RankingNoArriveDialog
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.ReadingCompetitionViewModel
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.raldezo.dividedroad.mvvm.ext.dp

class CompetitionListFragment : BaseFragment<FragmentCompetitionListBinding>() {

    override fun onLayout(): Int = R.layout.fragment_competition_list

    /**
     * 阅读大赛列表
     */
    private var adapter = CompetitionAdapter()

    companion object

    private var stopped = false

    private var selectedCompetition: CompetitionHomeResponse.CompetitionList? = null

    /**
     * The view model is scoped to the parent ReadingCompetitionFragment, so this fragment shares
     * its state with the parent. It yields null when the parent is any other type, and every
     * caller then skips its work.
     */
    private fun getCompetitionViewModel(): ReadingCompetitionViewModel? {
        return (parentFragment as? ReadingCompetitionFragment)
                ?.let { ViewModelProviders.of(it).get(ReadingCompetitionViewModel::class.java) }
    }

    fun refreshCompetitionList() {
        // The score falls back to 0 when there is no home response yet. It is captured now, but it
        // is applied only inside the delayed block below.
        var score = getCompetitionViewModel()?.competitionHomeResponse?.value?.integralSchedule ?: 0
        context?.let {
            checkNotNull(it)
        }
        adapter.setList(getCompetitionViewModel()?.competitionHomeResponse?.value?.competitionList)
        // Posting defers the scroll until after the pending layout pass, so fullScroll sees the
        // height of the newly set list.
        binding?.scrollRoot?.post {
            binding?.scrollRoot?.fullScroll(View.FOCUS_DOWN)
        }
        // The 1000 ms delay runs after the list is set, so the node count below reads the adapter
        // data set just above. matchTotalScore is read when the delayed block runs, not when it is
        // posted.
        binding?.progressView?.postDelayed({
            binding?.progressView?.let {
                // The score is clamped to maxProgress; for example, a score of 120 with
                // maxProgress 100 draws as 100.
                it.progress = if (score > it.maxProgress) it.maxProgress else score
                val matchTotalScore =
                        getCompetitionViewModel()?.competitionHomeResponse?.value?.matchTotalScore ?: 0
                it.scoreText = "我的分数：$matchTotalScore"
                val textWidth = it.textPaint.measureText(it.scoreText)
                // The icon cap width depends on style. Style 0 uses 10dp + iconSize + 3dp; any
                // other style uses 5dp + iconSize + 5dp. gradeWidth then adds the text width
                // plus 12dp for style 0, or 10dp otherwise.
                val halfEllipseCircleWidth =
                        if (it.style == 0) (10.dp + it.iconSize + 3.dp) else (5.dp + it.iconSize + 5.dp)
                // Worked case: with style 0, iconSize 20 and a text 80 wide, gradeWidth is 80 +
                // 10dp + 20 + 3dp + 12dp.
                val gradeWidth =
                        textWidth + halfEllipseCircleWidth + if (it.style == 0) 12.dp else 10.dp
                it.gradeWidth = gradeWidth
                it.invalidate()
            }
            binding?.progressView?.let {
                val userCount = adapter.data.size
                if (userCount > 0) {
                    // The node count is one less than the number of competitions, for example 6
                    // items give 5 nodes. An empty list gives 0 rather than -1.
                    it.nodeNum = userCount - 1
                } else {
                    it.nodeNum = 0
                }
            }
        }, 1000)
    }

    override fun initData() {
        // The view model gets this fragment as its view before either observer is registered.
        getCompetitionViewModel()?.setView(this)
        getCompetitionViewModel()?.competitionLookResultResponse?.observe(
            this,
            Observer { m ->
                m as CompetitionLookResultResponse
                // A result response opens a result dialog. Confirming it opens the ranking
                // activity with the same response.
                CompetitionResultDialog(
                    requireContext(),
                    m
                ).apply {
                    listener = object : CompetitionResultDialog.OnItemClickListener {
                        override fun onConfirm() {
                            this@CompetitionListFragment.context?.let {
                                checkNotNull(it)
                            }
                            SpeedReadRankingActivity.intoActivity(requireActivity(), m)
                        }
                    }
                }.let {
                    XPopup.Builder(context)
                        .dismissOnTouchOutside(true)
                        .asCustom(it)
                        .show()
                }
            }
        )
        getCompetitionViewModel()?.competitionCheckResponse?.observe(
            this,
            Observer { m ->
                m as CompetitionCheckResponse
                // The state value picks the reaction. 0 proceeds to matching, 1 and 2 show a
                // blocking dialog, and any other value does nothing except get marked handled
                // below.
                when (m.state) {
                    // -1 marks a response that has already been handled
                    -1 -> return@Observer
                    0 -> {
                        // Which tracking element id is attached depends on the level of the item
                        // last tapped. A level outside 1 to 6, or no selection, gives an empty id.
                        when (selectedCompetition?.level) {
                            1 -> "EA3B19C2D1"
                            2 -> "EA3B19C2D2"
                            3 -> "EA3B19C2D3"
                            4 -> "EA3B19C2D4"
                            5 -> "EA3B19C2D5"
                            6 -> "EA3B19C2D6"
                            else -> ""
                        }.let { chapterElementId ->
                            SensorsDataUtil.setViewProperties(
                                binding.recyclerView,
                                SensorsUtil.getElementProperties(chapterElementId)
                            )
                        }
                        (parentFragment as? ReadingCompetitionFragment)?.let {
                            // The check id stored in the view model and the user's total score are
                            // handed to MatchOpponentFragment as arguments. A missing score is
                            // sent as 0.
                            val checkId = getCompetitionViewModel()?.checkId
                            val matchTotalScore =
                                it.readingCompetitionViewModel.competitionHomeResponse.value?.matchTotalScore
                            MatchOpponentFragment().apply {
                                arguments = Bundle().apply {
                                    putString("id", checkId)
                                    putInt("matchTotalScore", matchTotalScore ?: 0)
                                }
                            }.let { opponentFragment ->
                                it.showChildFragment(opponentFragment)
                            }
                        }
                    }
                    1 -> {
                        // State 1 shows a dialog built from the name and where fields of the
                        // response.
                        XPopup.Builder(context)
                            .dismissOnTouchOutside(true)
                            .asCustom(
                                RankingNoArriveDialog(
                                    requireContext(),
                                    m.name,
                                    m.where
                                )
                            ).show()
                    }
                    2 -> {
                        // State 2 shows a dialog whose action opens the top-up screen.
                        NoneCrystalDiamondDialog(
                            requireContext(),
                            m.name,
                            m.where
                        ).apply {
                            listener = object : NoneCrystalDiamondDialog.OnItemClickListener {
                                override fun onGetCrystal() {
                                    TopUpActivity.start(requireActivity())
                                }
                            }
                        }.let {
                            XPopup.Builder(context)
                                .dismissOnTouchOutside(true)
                                .asCustom(it)
                                .show()
                        }
                    }
                }
                // The response object is marked -1 after it is handled. LiveData delivers the last
                // value again to an observer that becomes active, so without this mark the dialog
                // or the navigation would repeat, for example when the fragment is returned to.
                getCompetitionViewModel()?.competitionCheckResponse?.value?.state = -1
            }
        )
        binding.recyclerView.apply {
            context?.let {
                checkNotNull(it)
            }
            LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            ).let {
                layoutManager = it
            }
            addItemDecoration(
                CommonDecoration(15, 0, 0, 0, 0, 15)
            )
            setHasFixedSize(true)
            // Nested scrolling is disabled so that the outer scrollRoot, which
            // refreshCompetitionList scrolls, does the scrolling.
            isNestedScrollingEnabled = false
            adapter = this@CompetitionListFragment.adapter
            this@CompetitionListFragment.adapter.setOnItemChildClickListener { adapter, view, position ->
                adapter.data[position].let{
                    (it as CompetitionHomeResponse.CompetitionList)
                }.apply {
                    // The tapped item is stored before the request is sent, because the check
                    // observer reads selectedCompetition when the response arrives.
                    selectedCompetition = this
                }.let {
                    when (view.id) {
                        R.id.cl_bg -> {
                            // An item with state 2 ignores taps on its background and its
                            // participate button. Its check-result view, handled below, still
                            // responds.
                            if (it.state == 2) return@let
                            getCompetitionViewModel()?.competitionCheck(it.id)
                        }
                        R.id.ll_participate -> {
                            if (it.state == 2) return@let
                            getCompetitionViewModel()?.competitionCheck(it.id)
                        }
                        R.id.tv_check_bright -> {
                            getCompetitionViewModel()?.competitionLookResult(it.id)
                        }
                    }
                }
            }
        }
    }

    /**
     * The list and the progress view are rebuilt each time the fragment resumes, so they show the
     * latest home response held by the view model.
     */
    override fun onResume() {
        super.onResume()
        stopped = false
        refreshCompetitionList()
    }

    override fun onStop() {
        super.onStop()
        stopped = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
