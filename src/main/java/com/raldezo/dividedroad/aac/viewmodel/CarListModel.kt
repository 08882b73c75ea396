/*
 * Keeps the shopping-car selection and the totals shown for it. Each select overload defers to
 * SelectListModel, then calls notifyChange so dependent views refresh. getTotal and canSubmit both
 * read the selected collection directly, so they always reflect the latest selection.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.CourseCarResponse

class CarListModel:SelectListModel(){

    /**
     * apply returns super's Boolean unchanged; notifyChange runs whether or not the selection
     * changed.
     */
    override fun select(position: Int): Boolean {
        return super.select(position).apply {
            notifyChange()
        }
    }

    override fun select(any: IModel?, checked: Boolean): Boolean {
        return super.select(any, checked).apply{
            notifyChange()
        }
    }

    override fun select(any: IModel?): Boolean {
        return super.select(any).apply {
            notifyChange()
        }
    }

    /**
     * Adds each selected CourseCarResponse's rb as a float; other item types are skipped and a
     * missing or unparsable rb counts as 0, so "12.5" and "7.5" give 20.0.
     */
    fun getTotal(): CharSequence {
        var price = 0F
        selected.asSequence().forEach {
            val response:CourseCarResponse = it as? CourseCarResponse ?: return@forEach
            price += response.rb?.toFloatOrNull() ?:0F
        }

        return SpannableString(BaseApplication.getInstance().getString(R.string.str_totla_heji)+
                BaseApplication.getInstance().getString(R.string.str_money, price.toString()))
                .apply {
                    // The red span starts at the label's length, so only the formatted amount
                    // after the label is coloured.
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(),R.color.color_red)),BaseApplication.getInstance().getString(R.string.str_totla_heji).length,length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

    }

    /**
     * Any selected course with down set blocks submission; otherwise at least one selected item is
     * required.
     */
    override val canSubmit:Boolean
        get() {
            selected.asSequence().forEach {
                if (it is CourseCarResponse && it.down){
                    return false
                }
            }
            return selected.size > 0
        }

}
