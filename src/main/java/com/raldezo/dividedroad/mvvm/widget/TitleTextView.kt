/*
 * A LinearLayout that inflates view_dot_text into itself and keeps that layout's tv_title text
 * view. The constructors that take attributes go through init, which also reads the first
 * TitleText styleable value as the starting title. setTitle replaces the text later, and every
 * access to tv_title goes through a safe call.
 */
package com.raldezo.dividedroad.mvvm.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.raldezo.dividedroad.R

class TitleTextView : LinearLayout {

    var tv_title: AppCompatTextView? = null

    /**
     * This constructor skips init and inflates the layout without styled attributes.
     */
    constructor(context: Context) : super(context) {
        tv_title = LayoutInflater.from(context)
            .inflate(com.raldezo.dividedroad.R.layout.view_dot_text, this)
            .findViewById(com.raldezo.base.R.id.tv_title)
    }

    /**
     * The attribute constructors both delegate to init, while the one-argument constructor
     * inflates the layout directly and sets no title.
     */
    constructor(context: Context, attsrs: AttributeSet) : super(context, attsrs) {
        init(context, attsrs, 0)
    }

    constructor(context: Context, attsrs: AttributeSet, defStyle: Int) : super(
        context,
        attsrs,
        defStyle
    ) {
        init(context, attsrs, defStyle)
    }

    /**
     * 初始化组件和额外属性
     */
    fun init(context: Context, attrs: AttributeSet, defStyle: Int) {
        val inflate = LayoutInflater.from(context)
            .inflate(com.raldezo.dividedroad.R.layout.view_dot_text, this)

        tv_title = inflate.findViewById(com.raldezo.base.R.id.tv_title)
        // Index 0 of TitleText is read below, and defStyle is passed as the default style
        // attribute.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.TitleText,
            defStyle,
            0
        )
        val title = typedArray.getString(0)
        // The array is recycled straight after reading and is not used again. When no title is
        // given, the layout's own text stays.
        typedArray.recycle()
        if (title != null) {
            tv_title?.text = title
        }
    }

    fun setTitle(title: String) {
        tv_title?.text = title
    }

}
