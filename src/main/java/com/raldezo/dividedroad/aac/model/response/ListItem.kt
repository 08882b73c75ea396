/*
 * Holds one score-plan progress row for a list and derives its display from the fields. bgDrawabel
 * and getTextColor style the row from learnRate. getStringLevelGradle fills a fixed Chinese
 * template with grade, volume and level values converted by AlbszConversionZhNumUtil. dataType
 * ties the row to its item layout.
 */
package com.raldezo.dividedroad.aac.model.response

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.utils.AlbszConversionZhNumUtil

data class ListItem(var completeNum: String, var createTime: String, var gradeId: String, var learnRate: Int, var levelId: String, var needNum: String, var volumeId: String):IModel{
    override fun getData(): CharSequence = ""
    override fun toString(): String {
        return "ListItem(completeNum=$completeNum, createTime=$createTime, gradeId=$gradeId, learnRate=$learnRate, levelId=$levelId, needNum=$needNum, volumeId=$volumeId)"
    }
    override fun dataType()= com.raldezo.dividedroad.R.layout.item_find_check_add_score_layout

    override fun onDestroy() {}

    /**
     * Only a learnRate of exactly 100 gets the filled background, so 99 or 101 both get the
     * outlined one.
     */
    fun bgDrawabel(): Drawable? {
        return if (learnRate==100){
            ContextCompat.getDrawable(BaseApplication.appContext,R.drawable.bg_cl0ccfc9_round_100)
        }else{
            ContextCompat.getDrawable(BaseApplication.appContext,R.drawable.bg_f8_stoke_e0_round100)
        }
    }
    /**
     * Uses the same exactly-100 test as bgDrawabel, so text colour and background change together.
     */
    fun getTextColor(): Int {
        return if (learnRate==100){
            ContextCompat.getColor(BaseApplication.appContext,R.color.white)
        }else{
            ContextCompat.getColor(BaseApplication.appContext,R.color.cl_6)
        }
    }

    /**
     * The return type is nullable, but the template always yields a non-null string.
     */
    fun getStringLevelGradle(): String? {
            val zhNumUtil = AlbszConversionZhNumUtil
            return "${zhNumUtil.convertToChineseNumeral(gradeId)}年级${zhNumUtil.toVolumeLabel(volumeId)}${zhNumUtil.convertToChineseNumeral(levelId)}星提分方案"
    }

}
