/*
 * Draws a ten-step progress row from one layout: a linear progress bar plus ten leaf views.
 * setProgress moves the bar and marks how many leaves are filled. setLeafMarkState separately
 * flags a single leaf as passed or failed.
 */
package com.raldezo.dividedroad.mvvm.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.raldezo.dividedroad.R

class WordPairProgress(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Holds tv_leaf1 to tv_leaf10 in order, so index 0 is tv_leaf1.
     */
    private val leaves = mutableListOf<WordPairLeaf>()

    init {
        val root = LayoutInflater.from(context).inflate(
            R.layout.layout_wordpair_progress,
            this
        )

        leaves.add(root.findViewById(R.id.tv_leaf1))
        leaves.add(root.findViewById(R.id.tv_leaf2))
        leaves.add(root.findViewById(R.id.tv_leaf3))
        leaves.add(root.findViewById(R.id.tv_leaf4))
        leaves.add(root.findViewById(R.id.tv_leaf5))
        leaves.add(root.findViewById(R.id.tv_leaf6))
        leaves.add(root.findViewById(R.id.tv_leaf7))
        leaves.add(root.findViewById(R.id.tv_leaf8))
        leaves.add(root.findViewById(R.id.tv_leaf9))
        leaves.add(root.findViewById(R.id.tv_leaf10))
    }

    fun setProgress(index: Int) {
        // The bar gets the index unchanged, except that 10 is passed as 11.
        findViewById<LinearProgressIndicator>(R.id.pg_indicator).setProgress(if (index == 10) 11 else index)
        // For index 3, leaves 0 to 2 are filled and 3 to 9 are cleared. For 12, all ten are filled
        // and the second loop does not run. getOrNull skips any position outside the list.
        for (i in 0..<index) {
            leaves.getOrNull(i)?.setLeafState(true)
        }
        for (j in index..<leaves.size) {
            leaves.getOrNull(j)?.setLeafState(false)
        }
    }

    /** Marks leaf index as passed (selected) or failed; an index outside the leaves marks none. */
    fun setLeafMarkState(index: Int, selected: Boolean) {
        leaves.getOrNull(index)?.setLeafMarkState(selected)
    }

}
