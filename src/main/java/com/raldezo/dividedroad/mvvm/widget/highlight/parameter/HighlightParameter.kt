package com.raldezo.dividedroad.mvvm.widget.highlight.parameter

import android.view.View
import com.raldezo.dividedroad.mvvm.widget.highlight.shape.RectShape

/**
 * One step of a guide: the view to highlight (by id or instance), the tips view (a layout id or
 * a view), the hole's shape and padding, and where the tips view sits against the highlight.
 */
class HighlightParameter {
    var highlightViewId: Int = View.NO_ID
    var highlightView: View? = null
    var tipsViewId: Int = 0
    var tipsView: View? = null
    var highlightShape: RectShape = RectShape()
    var highlightHorizontalPadding: Float = 0f
    var highlightVerticalPadding: Float = 0f
    var constraints: List<Constraints> = listOf(Constraints.TopToBottomOfHighlight)
    var marginOffset: MarginOffset = MarginOffset()
    var tipOffsetX: Float = 0f
    var tipOffsetY: Float = 0f

    /** Corner radius of the hole; above 0 it replaces the shape's own radii. */
    var corner: Float = 0f

    /** The same radius under the name some guides set it by. */
    var removeRadius: Float
        get() = corner
        set(value) {
            corner = value
        }

    class Builder {
        val parameter = HighlightParameter()

        fun setHighlightViewId(id: Int) = apply { parameter.highlightViewId = id }

        fun setHighlightView(view: View) = apply { parameter.highlightView = view }

        fun setTipsViewId(layoutId: Int) = apply { parameter.tipsViewId = layoutId }

        fun setTipsView(view: View) = apply { parameter.tipsView = view }

        fun setHighlightShape(shape: RectShape) = apply { parameter.highlightShape = shape }

        fun setHighlightHorizontalPadding(padding: Float) = apply { parameter.highlightHorizontalPadding = padding }

        fun setHighlightVerticalPadding(padding: Float) = apply { parameter.highlightVerticalPadding = padding }

        fun setConstraints(constraints: List<Constraints>) = apply { parameter.constraints = constraints }

        fun setMarginOffset(marginOffset: MarginOffset) = apply { parameter.marginOffset = marginOffset }

        fun build(): HighlightParameter = parameter
    }
}
