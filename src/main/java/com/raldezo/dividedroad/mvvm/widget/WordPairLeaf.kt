/*
 * Inflates a leaf layout into this FrameLayout and styles it from attributes. position 1 gives the
 * top background, bottom padding and a top-end pass icon. Position 2 gives the bottom background,
 * start padding and a bottom-end icon, and any other value leaves the text unset. setLeafState
 * enables or disables the leaf and its direct children, and setLeafMarkState reveals the pass icon
 * and sets its selected state.
 */
package com.raldezo.dividedroad.mvvm.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import androidx.core.view.isVisible

import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil

class WordPairLeaf(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {
    // 位置(1表示层数高的，2表示层数低的)
    private var position: Int
    // 文本
    private var text: String
    // 叶子状态
    private var leafState: Boolean

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_wordpair_leaf, this)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.WordPairLeaf)
        // Defaults when attributes are missing are position 1, empty text and a disabled leaf.
        position = ta.getInt(0, 1)
        text = ta.getString(2) ?: ""
        leafState =  ta.getBoolean(1, false)
        ta.recycle()
        val mTvLeaf = findViewById<AppCompatTextView>(R.id.view_tv_leaf)
        val mIvPassState = findViewById<AppCompatImageView>(R.id.view_iv_pass_state)
        // Inside this class LayoutParams resolves to FrameLayout.LayoutParams; gravity is changed
        // on that same object before the first layout.
        val lp = mIvPassState.layoutParams as LayoutParams
        if (position == 1) {
            mTvLeaf.text = text
            mTvLeaf.setBackground(resources.getDrawable(R.drawable.sl_wordpair_leaf_top))
            mTvLeaf.setPadding(0, 0, 0, DisplayUtil.dp2px(context, 3f))
            lp.gravity = Gravity.TOP or Gravity.END;
        } else if (position == 2) {
            mTvLeaf.text = text
            mTvLeaf.setBackground(resources.getDrawable(R.drawable.sl_wordpair_leaf_bottom))
            mTvLeaf.setPadding(DisplayUtil.dp2px(context, 3f), 0, 0, 0)
            lp.gravity = Gravity.BOTTOM or Gravity.END;
        }
        // Applying the state through the setter disables the children too, not just the field.
        setLeafState(leafState)
    }

    fun setLeafMarkState(selected: Boolean) {
        val mIvPassState = findViewById<AppCompatImageView>(R.id.view_iv_pass_state)
        // Once shown, the icon stays visible; only its selected flag changes on later calls.
        mIvPassState.isVisible = true
        mIvPassState.isSelected = selected
    }


    fun setLeafState(state: Boolean) {
        leafState = state
        isEnabled = state
        // Only direct children are changed; nested descendants keep their own enabled state.
        children.forEach {
            it.isEnabled = state
        }
    }

}
