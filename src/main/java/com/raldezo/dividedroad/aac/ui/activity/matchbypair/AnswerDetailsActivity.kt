/*
 * Replays a stored topic-training result as a stack of cards. A WordByRandom saved under
 * STR_TOPIC_TRAINING is read back, and its detaillist is fed to LevelTrainingAdapter inside a
 * RecyclerView laid out by CardLayoutManager. The card touch callback and the adapter are built
 * from the same detailList instance. The adapter's player is stopped in onStop and released in
 * onDestroy.
 */
package com.raldezo.dividedroad.aac.ui.activity.matchbypair

import androidx.databinding.ViewDataBinding

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.adapter.LevelTrainingAdapter
import com.raldezo.dividedroad.aac.viewmodel.Detaillist
import com.raldezo.dividedroad.aac.viewmodel.LevelTrainingViewModel
import com.raldezo.dividedroad.aac.viewmodel.WordByRandom
import com.raldezo.dividedroad.databinding.ActivityAnswerDetailLayoutBinding
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.raldezo.dividedroad.wiget.cardlib.CardLayoutManager
import com.raldezo.dividedroad.wiget.cardlib.CardSetting
import com.raldezo.dividedroad.wiget.cardlib.CardTouchHelperCallback
import com.raldezo.dividedroad.wiget.cardlib.OnSwipeCardListener
import com.raldezo.dividedroad.wiget.cardlib.utils.ReItemTouchHelper

class AnswerDetailsActivity : BaseActivity<BaseViewModel<*>, ViewDataBinding>() {

    /**
     * Fetches a LevelTrainingViewModel scoped to this activity through ViewModelProviders.
     */
    override fun getViewModel(): BaseViewModel<*> {
        return ViewModelProviders.of(this).get(LevelTrainingViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_answer_detail_layout
    }

    val detailList = arrayListOf<Detaillist>()

    /**
     * Created on the first getAdapter call; later calls, including those from onStop and
     * onDestroy, get the same instance.
     */
    private val adapterLazy by lazy {
        LevelTrainingAdapter(detailList, true, this)
    }

    fun getAdapter() = adapterLazy

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(false)
            .statusBarColor(R.color.color_transparent)
            .fullScreen(true).init()
        // A null stored value skips the block at the end; a stored object of another type makes
        // this cast throw.
        var wordByRandoms = PreferenceUtil.getObject("STR_TOPIC_TRAINING") as WordByRandom?
        (binding as ActivityAnswerDetailLayoutBinding).refreshLayout.setEnableLoadMore(false)
        (binding as ActivityAnswerDetailLayoutBinding).refreshLayout.setEnableRefresh(false)
        val cardSetting = CardSetting()
        // Every swipe callback is left empty, so this screen reacts to no swipe.
        cardSetting.setOnSwipeCardListener(object : OnSwipeCardListener {
            override fun onSwiping(
                viewHolder: RecyclerView.ViewHolder?,
                dX: Float,
                dY: Float,
                direction: Int
            ) {

            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, t: Any?, direction: Int) {

            }

            override fun onSwipedClear() {
            }
        })
        // The callback gets the same detailList the adapter was built with, so both work on one
        // list.
        val callback = CardTouchHelperCallback((binding as ActivityAnswerDetailLayoutBinding).recyclerview, detailList, cardSetting)

        //设置RecyclerView的布局样式为层叠布局
        val layoutManager = CardLayoutManager(ReItemTouchHelper(callback), cardSetting)
        (binding as ActivityAnswerDetailLayoutBinding).recyclerview.layoutManager = layoutManager
        (binding as ActivityAnswerDetailLayoutBinding).recyclerview.adapter = getAdapter()
        // The title and the back button handler are set only when a stored result exists.
        wordByRandoms?.apply {
            getAdapter().replaceItems(wordByRandoms.detaillist)
            (binding as ActivityAnswerDetailLayoutBinding).tvTitle.text = EmptyUtil.nullToEmpty(intent.getStringExtra("data"))
            (binding as ActivityAnswerDetailLayoutBinding).backImage.setOnClickListener {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        getAdapter()?.releasePlayer()
    }

    override fun onStop() {
        super.onStop()
        getAdapter()?.apply {
            // A null player counts as not playing, so stop is called only on a player that is
            // playing.
            if (player?.isPlaying == true) {
                player?.stop()
            }
        }

    }
}
