/*
 * Hosts a skip-reading grid game: the SkipReadData in the config sets the grid's digits, rows and
 * columns, and the game ends when the grid view reports it has finished. A timeout adds one error
 * and ends the game the same way.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.ui

import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FastreadFragmentSkipReadTrainBinding
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.SkipReadData
import com.raldezo.dividedroad.mvvm.ui.speedread.game.widget.SkipReadTrainView

class SkipReadTrainFragment : BaseFastReadFragment<FastreadFragmentSkipReadTrainBinding>() {

    override fun hideLoading() {
        context.let { ViewLoadingFix.dismiss() }
    }

    override fun initGameView() {
        (gameConfig.extra as? SkipReadData)?.let {
            mGameBinding.skipReadView.setCellNum(it.digits, it.row, it.col)
            mGameBinding.skipReadView.setGridListener(object : SkipReadTrainView.OnGridListener {
                override fun onClick(itemClick: String) {}
                override fun onFinish() {
                    gameFinish()
                }
            })
        }
    }

    override fun onTimeOut() {
        // A timeout counts as exactly one error, however far the grid was completed.
        errorCount += 1
        gameFinish()
    }

    override fun setupGameLayoutId(): Int {
        return R.layout.fastread_fragment_skip_read_train
    }

    override fun showLoading() {
        showLoading(false)
    }

    override fun showMessageCode(code: Int, message: String?) {
        showMessage(message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
