/*
 * Builds a highlight parameter that targets a pager held in an ObjectRef rather than a view id.
 * The ref is read only when invoke runs, so its element may be assigned after this object is
 * constructed. The tips view sits below the highlight.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.view.View


import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.Constraints
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.HighlightParameter
import com.raldezo.dividedroad.mvvm.widget.highlight.shape.RectShape
import com.raldezo.dividedroad.wiget.CustomViewPager

import kotlin.jvm.internal.Ref
import com.raldezo.dividedroad.mvvm.ext.dp

internal class ShowGuide5Parameter2(private val cvpContent: Ref.ObjectRef<Any?>, private val tipsView2: View) : () -> HighlightParameter {
    override fun invoke(): HighlightParameter {
        return HighlightParameter.Builder()
            .setHighlightView((cvpContent.element as CustomViewPager?)!!)
            .setTipsView(tipsView2)
            .setHighlightShape(RectShape(0f.dp, 0f.dp, 0f))
            .setConstraints(Constraints.TopToBottomOfHighlight.plus(Constraints.TopToBottomOfHighlight))
            .parameter
    }
}
