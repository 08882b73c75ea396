/*
 * A LinearLayout overlay that inflates its own layout into itself and forwards three button taps
 * to one optional listener. Every constructor calls bindViews after super, so the child views and
 * lateinit fields are ready once construction ends, and reading them earlier would throw. A back
 * tap notifies the listener and then hides the whole overlay, while taps on the background are
 * swallowed with no action.
 */
package com.raldezo.dividedroad.mvvm.ui.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.raldezo.dividedroad.R

class ViewVideoNoBuy : LinearLayout {

    constructor(context: Context) : super(context) {
        bindViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        bindViews(context)
    }

    constructor(
            context: Context,
            attrs: AttributeSet,
            defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        bindViews(context)
    }

    lateinit var ivBack: ImageView
    lateinit var llBg: LinearLayout
    lateinit var tvCustom: TextView;
    lateinit var tvShoppingCart: TextView;
    /**
     * May stay null, in which case the buttons do nothing except that back still hides the view.
     */
    var clickListener: OnClickClickListener? = null

    fun bindViews(ctx: Context) {
        LayoutInflater.from(ctx).inflate(R.layout.view_video_no_buy, this)
        llBg = findViewById(R.id.ll_bg)
        ivBack = findViewById(R.id.iv_back)
        val title = findViewById<TextView>(R.id.tv_title)
        tvCustom = findViewById(R.id.tv_custom)
        tvShoppingCart = findViewById(R.id.tv_shopping_cart)
        ivBack.setOnClickListener {
            clickListener?.onBackClick()
            // Runs after the callback, so the listener sees the overlay still visible while
            // handling the back event.
            this@ViewVideoNoBuy.visibility = GONE
        }
        tvCustom.setOnClickListener {
            clickListener?.onCustomClick()
        }
        tvShoppingCart.setOnClickListener {
            clickListener?.onShoppingCartClick()
        }
        llBg.setOnClickListener {
            //控件拦截点击事件
        }
    }

    /**
     * This takes OnClickClickListener rather than View.OnClickListener, so it is an overload of
     * View.setOnClickListener and does not add a click handler to the root layout.
     */
    fun setOnClickListener(listener: OnClickClickListener) {
        clickListener = listener
    }


    open interface OnClickClickListener {
        //点击返回按钮回调
        fun onBackClick(): Unit

        //跳转至定制页面
        fun onCustomClick(): Unit

        //跳转至购物车页面
        fun onShoppingCartClick(): Unit
    }


}
