/*
 * Collects each WordPairLevelView child in the order it is added and gives it a click listener. A
 * click looks up the child's index, marks only that child selected through setSelect, and reports
 * the child and index to mChangeListener. Children of other types are ignored and get no index.
 */
package com.raldezo.dividedroad.mvvm.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

class WordPairLevelGroup(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val levelViews = arrayListOf<WordPairLevelView>() // 等级View集合
    private var selectedIndex: Int = -1 // 已被选中的位置
    var mChangeListener: OnCheckedChangeListener? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Runs for each child added, including children inflated from XML, so indices follow
     * declaration order.
     */
    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        if (child is WordPairLevelView) {
            levelViews.add(child)
            // This replaces any click listener set on the child before it was added.
            child.setOnClickListener {

                val index = levelViews.indexOf(it)
                if (index != selectedIndex) {
                    selectedIndex = index
                    levelViews.forEachIndexed { index2, element ->
                        element.setSelect(index2 == index)
                    }
                    selectedIndex = -1
                }
                // The listener fires on every click, including a repeated click on the same level.
                mChangeListener?.onLevelChecked(child, index)
            }
        }
    }

    interface OnCheckedChangeListener {
        fun onLevelChecked(levelView: WordPairLevelView, index: Int)
    }

}
