/*
 * Sets up a grid tapping game from gameConfig: it builds cell labels as numbers, letters or poem
 * characters depending on gameType, writes the matching rule text, and hands the labels plus row
 * and column counts to CustomGridView. The game ends through gameFinish either when the grid
 * reports onFinish or, after one extra error, on timeout. The remaining overrides mostly forward
 * to the base fragment or do nothing.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.ui

import android.content.Intent
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FastreadFragmentGridGameBinding
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.FastReadType
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.GridCellData
import com.raldezo.dividedroad.mvvm.ui.speedread.game.widget.CustomGridView

class GridGameFragment : BaseFastReadFragment<FastreadFragmentGridGameBinding>() {
    override fun setupGameLayoutId(): Int {
        return R.layout.fastread_fragment_grid_game
    }


    override fun initGameView() {
        val letterList: List<String> = listOf(
            "A",
            "B",
            "C",
            "D",
            "E",
            "F",
            "G",
            "H",
            "I",
            "J",
            "K",
            "L",
            "M",
            "N",
            "O",
            "P",
            "Q",
            "R",
            "S",
            "T",
            "U",
            "V",
            "W",
            "X",
            "Y",
            "Z"
        )
        // With no GridCellData in extra, the grid receives no labels and no listener.
        val data = gameConfig.extra as? GridCellData
        if (data != null) {
            val list = ArrayList<String>()
            // Cell count: a 4 by 5 grid needs 20 labels.
            val size = data.row * data.col
            if (gameConfig.gameType == FastReadType.NUMBER_GRID_GAME) {
                mGameBinding.tvGameRule.text = "按顺序点击：1-$size"
                for (i in 1..size) {
                    list.add(i.toString() + "")
                }
            } else if (gameConfig.gameType == FastReadType.LETTER_GRID_GAME) {
                // Labels past "Z" continue with two letters: AA, AB, ...
                for (i in 0 until size) {
                    // Below 26 a single letter is used; otherwise the prefix letter is at index
                    // i/26-1, e.g. i=27 gives A+B = AB. This covers up to 702 cells, ending at ZZ.
                    val item: String = if ((i / 26) == 0) {
                        letterList[i % 26]
                    } else {
                        letterList[(i / 26) - 1] + letterList[i % 26]
                    }
                    list.add(item)
                }
                // The rule ends at the last generated label, e.g. size 30 ends at AD.
                mGameBinding.tvGameRule.text = "按顺序点击：A-" + list[size - 1]
            } else if (gameConfig.gameType == FastReadType.ANCIENT_POETRY_GRID_GAME) {
                val ancientPoetry = data.ancientPoetry
                if (ancientPoetry != null) {
                    val chars = ancientPoetry.toCharArray()
                    // Poems longer than the grid are cut to their first size characters; shorter
                    // ones yield fewer labels than cells, and the rule then shows the whole poem.
                    if (ancientPoetry.length > size) {
                        for (i in 0 until size) {
                            list.add(chars[i].toString() + "")
                        }
                        mGameBinding.tvGameRule.text =
                            "按顺序点击：" + ancientPoetry.substring(0, size)
                    } else {
                        for (aChar in chars) {
                            list.add(aChar.toString() + "")
                        }
                        mGameBinding.tvGameRule.text = "按顺序点击：$ancientPoetry"
                    }
                }
            }
            mGameBinding.customGridView.setTextList(list, data.row, data.col)
            // Only onFinish is acted on; single clicks are ignored here.
            mGameBinding.customGridView.setGridListener(object :
                CustomGridView.OnGridListener {
                override fun onFinish() {
                    gameFinish()
                }

                override fun onClick(position: Int) {
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * A timeout adds one error before finishing, so gameFinish sees the updated errorCount.
     */
    override fun onTimeOut() {
        errorCount++
        gameFinish()
    }

    /**
     * The parameterless form shows a non-cancelable loading indicator.
     */
    override fun showLoading() {
        showLoading(false)
    }

    override fun hideLoading() {
        // Hides the indicator through ViewLoadingFix rather than the base class.
        ViewLoadingFix.dismiss()
    }

    override fun showMessage(message: String?) {
        super.showMessage(message)
    }

    override fun showMessageNotIntercept(message: String?) {
        super.showMessageNotIntercept(message)
    }

    override fun showMessage(@StringRes resId: Int, vararg objects: Any?) {
        super.showMessage(resId, *objects)
    }

    override fun showLoading(cancelable: Boolean) {
        super.showLoading(cancelable)
    }

    /**
     * The code is discarded; only the message text is shown.
     */
    override fun showMessageCode(code: Int, message: String?) {
        showMessage(
            message
        )
    }

    override fun back() {
        super.back()
    }


    override fun finish() {
        super.finish()
    }

    override fun startActivity(intent: Intent, requestCode: Int?, finishCurrent: Boolean) {
        super.startActivity(intent, requestCode, finishCurrent)
    }

    /**
     * Refresh and network hooks do nothing in this fragment.
     */
    override fun refresh() {

    }

    override fun networkException() {
    }

    override fun finishNetwork() {
    }

    /**
     * Fragment switching requests are ignored.
     */
    override fun changeFragment(fragment: Fragment, addToBackStack: Boolean) {
    }

}
