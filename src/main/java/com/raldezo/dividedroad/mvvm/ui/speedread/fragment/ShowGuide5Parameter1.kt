/*
 * Builds the highlight parameter for the view with id R.id.mi_tab. It attaches tipsView1 as the
 * tips layout, uses a rounded rectangle shape and constrains the tips below the highlight. A new
 * HighlightParameter is built on each call to invoke.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.view.View


import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.Constraints
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.HighlightParameter
import com.raldezo.dividedroad.mvvm.widget.highlight.shape.RectShape
import com.raldezo.dividedroad.mvvm.ext.dp

internal class ShowGuide5Parameter1(private val tipsView1: View) : () -> HighlightParameter {
    override fun invoke(): HighlightParameter {
        return HighlightParameter.Builder()
            .setHighlightViewId(R.id.mi_tab)
            .setTipsView(tipsView1)
            .setHighlightShape(RectShape(4f.dp, 4f.dp, 4f))
            .setConstraints(Constraints.TopToBottomOfHighlight.plus(Constraints.TopToBottomOfHighlight))
            .parameter
    }
}
