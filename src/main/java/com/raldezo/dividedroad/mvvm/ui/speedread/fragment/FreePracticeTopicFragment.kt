/*
 * Shows a list of practice options from the host activity's shared view model and launches a
 * reading game from it. initData wires the refresh layout, click listener, RecyclerView and
 * LiveData observers, and copies the fragment arguments into the fragment-scoped view model;
 * onResume then asks the activity view model for the practice data. Each level response builds a
 * GameConfigInfoEntity that this fragment and the adapter share. A start click either opens the
 * game at once or first fetches a poetry or article entry, whose observer attaches the result to
 * that config and then opens the game.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentFreePracticeTopicBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.TrainingLibertyLevelResponse
import com.raldezo.dividedroad.mvvm.ui.speedread.ReadingPracticeActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.TopUpActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.adapter.PracticeCellAdapter
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.FastReadArticleEntity
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.GameConfigInfoEntity
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.PoetryEntity
import com.raldezo.dividedroad.mvvm.ui.speedread.game.ui.FastReadGameActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.FreePracticeTopicViewModel
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.ReadingPracticeActivityViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class FreePracticeTopicFragment : BaseFragment<FragmentFreePracticeTopicBinding>(),
    OnRefreshListener, OnLoadMoreListener {
    /**
     * Stays null until the first level response arrives, so start clicks before then do nothing;
     * each new response replaces it with a fresh instance.
     */
    var gameConfig: GameConfigInfoEntity? = null
    var stopped = false
    var practiceCellAdapter = PracticeCellAdapter()

    companion object {

    }

    /**
     * Returns null whenever the host is not ReadingPracticeActivity, which is why every caller
     * uses a safe call and silently skips the work in another host.
     */
    fun getActivityViewModel(): ReadingPracticeActivityViewModel? {
        val activity = activity
        return if (activity is ReadingPracticeActivity) {
            ViewModelProviders.of(activity)
                .get(ReadingPracticeActivityViewModel::class.java)
        } else null

    }

    /**
     * Scoped to this fragment, so repeated calls return the same instance and keep indexTrainingId
     * and levelModelId between calls.
     */
    fun getFreePracticeViewModel(): FreePracticeTopicViewModel {
        return ViewModelProviders.of(this).get(FreePracticeTopicViewModel::class.java)
    }

    override fun onLayout(): Int {
        return R.layout.fragment_free_practice_topic
    }

    override fun initData() {
        getFreePracticeViewModel().setView(this)
        getActivityViewModel()?.setView(this)
        binding.srlLayout.setOnRefreshListener(this)
        binding.srlLayout.setOnLoadMoreListener(this)
        // Both gestures start disabled, so onRefresh and onLoadMore fire only if something enables
        // them later.
        binding.srlLayout.setEnableRefresh(false)
        //是否全部加载
        binding.srlLayout.setEnableLoadMore(false)
        binding.setVariable(BR.listener,object :View.OnClickListener{
            override fun onClick(v: View?) {
                onViewClicked(v)
            }
        })
        // Either value is null when no arguments bundle was passed; indexTrainingId is later
        // handed to the game activity.
        getFreePracticeViewModel().indexTrainingId = arguments?.getString("indexTrainingId")
        getFreePracticeViewModel().levelModelId = arguments?.getString("levelModelId")
        // State 0 remains visible until finishNetwork switches it to state 1 and hides the view.
        binding?.loadingView?.updateState(0)
        binding?.loadingView?.visibility = View.VISIBLE
        binding.rcvContent.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        binding.rcvContent.addItemDecoration(CommonDecoration(15, 0, 8, 8,  0, 0))
        binding.rcvContent.adapter = practiceCellAdapter
        binding?.loadingView?.updateState(0)
        binding?.loadingView?.visibility = View.VISIBLE
        // trainingLevelModelType is always set to 3 here; the adapter receives the same config
        // object as this fragment, so later edits to it are seen by both.
        getActivityViewModel()?.trainingLibertyLevelResponse?.observe(this, Observer {
            val trainingLibertyLevelResponse = it as TrainingLibertyLevelResponse
            val gameConfig =
                GameConfigInfoEntity()
            gameConfig.trainingLevelId = trainingLibertyLevelResponse.trainingLevelId
            gameConfig.trainingType = trainingLibertyLevelResponse.trainingType
            gameConfig.operateTip = trainingLibertyLevelResponse.operateTip
            gameConfig.pictures = trainingLibertyLevelResponse.pictures?.toMutableList()
            gameConfig.sentences = trainingLibertyLevelResponse.sentences?.toMutableList()
            gameConfig.trainingLevelModelType =
                3
            this.gameConfig = gameConfig
            practiceCellAdapter.gameConfig = gameConfig
            practiceCellAdapter.setList(trainingLibertyLevelResponse.selects)
        })
        // Starts the game even when gameConfig is still null, because the let block only skips the
        // assignment.
        getFreePracticeViewModel().poetryLiveData.observe(this, Observer {
            val poetryEntity = it as PoetryEntity
            gameConfig?.let {
                it.poetry = poetryEntity
            }

            //跳转
            startGame()
        })
        getFreePracticeViewModel().articleLiveData.observe(this, Observer {
            val articleEntity = it as FastReadArticleEntity
            gameConfig?.let {
                it.article = articleEntity
            }
            //跳转
            startGame()
        })

    }

    override fun onResume() {
        super.onResume()
        stopped = false
        // Requests the data again on every resume, so coming back from the game reloads the list
        // and rebuilds gameConfig.
        getActivityViewModel()?.freePractice()
    }


    override fun onStop() {
        super.onStop()
        stopped = true
    }


    fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.iv_start_now -> {
                if (null != gameConfig) {
                    // Type 22 needs a poetryId and types 29 to 31 need an articleId; a null or
                    // empty id returns silently, and otherwise the game starts later, from the
                    // matching observer in initData.
                    if (22 == gameConfig!!.trainingType) {
                        if (gameConfig!!.poetryId.isNullOrEmpty()) return
                        getFreePracticeViewModel().poetryInfo(gameConfig!!.poetryId!!)
                    } else if (29 == gameConfig!!.trainingType
                        || 30 == gameConfig!!.trainingType || 31 == gameConfig!!.trainingType){
                        if (gameConfig!!.articleId.isNullOrEmpty()) return
                        getFreePracticeViewModel().articleInfo(gameConfig!!.articleId!!)
                    }else {
                        //其他普通类型
                        startGame()
                    }

                }

            }
            R.id.ll_pay ->{

            }
            R.id.tv_get_crystal ->{
                // requireActivity throws if the fragment is no longer attached.
                TopUpActivity.start(requireActivity())
            }
        }
    }
    fun startGame() {
        // Sends whatever gameConfig holds now, including a poetry or article entry attached by an
        // observer just before.
        FastReadGameActivity.actionStart(requireActivity(),gameConfig,getFreePracticeViewModel().indexTrainingId)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        //下拉刷新
        getActivityViewModel()?.freePractice()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        //上拉加载
        finishNetwork()
    }

    override fun finishNetwork() {
        // Hides the loading view 1000 ms after switching it to state 1; finishLoadMore(true)
        // reports the load as successful.
        binding?.loadingView?.updateState(1)
        binding?.loadingView?.postDelayed(
            {
                binding?.loadingView?.visibility = View.GONE
            },
            1000
        )
        binding.srlLayout.finishRefresh()//关闭刷新
        binding.srlLayout.finishLoadMore(true)//全部加载结束
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
