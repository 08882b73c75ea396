/*
 * Centered popup offering crystals in exchange for diamonds. It shows the crystal amount and the
 * user's diamond balance, formatted through a string resource. Cancel closes it, while a tap on
 * the diamond price goes to listener without dismissing.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.liteav.demo.play.R

/**
 * 购买水晶弹框
 */
class BuyCrystalDialog(
    context: Context,
    var crystalNumber: Int?,
    var myDiamondNumber: Int?
) : CenterPopupView(context) {

    var listener: OnItemClickListener? = null

    override fun getImplLayoutId(): Int {
        return com.raldezo.dividedroad.R.layout.dialog_buy_crystal

    }

    override fun onCreate() {
        super.onCreate()

        // Unlike the other views, this id comes from the imported R of another module, so the
        // dialog layout must define it under that id.
        val tv_cancel: TextView = findViewById(R.id.tv_cancel)
        val tv_crystal_number: TextView = findViewById(com.raldezo.dividedroad.R.id.tv_crystal_number)
        val tv_diamond_number: TextView = findViewById(com.raldezo.dividedroad.R.id.tv_diamond_number)
        val tv_my_diamond: TextView = findViewById(com.raldezo.dividedroad.R.id.tv_my_diamond)
        tv_crystal_number.text = "$crystalNumber"
        tv_my_diamond.text = resources.getString(com.raldezo.dividedroad.R.string.str_my_diamond_number, "$myDiamondNumber")

        tv_cancel.setOnClickListener {
            dismiss()
        }

        tv_diamond_number.setOnClickListener {
            listener?.onItemClick()
        }
    }

    interface OnItemClickListener {
        fun onItemClick()
    }


}
