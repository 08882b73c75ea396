/*
 * Holds one invited friend's record as a list row drawn with the invite red-pack item layout, plus
 * text formatting helpers.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

data class Invite(var account : String,
                  var headimgUrl:String,
                  var id:String,
                  var integral:Int,
                  var nickname:String,
                  var phone:String) :IModel {

    fun addOne(value: Int?): String {
        return when(value){
            null->""
            else->{
                // Shifts the value up by one as text: 4 gives "5", and null gives "".
                StringBuilder("").append(value+1).toString()
            }
        }
    }

    /**
     * Prefixes a plus sign: an integral of 30 gives "+30".
     */
    fun integralStr(): String = StringBuilder().append('+').append(integral).toString()


    override fun dataType(): Int {
        return R.layout.item_invite_firend_red_pack_layout
    }

    override fun onDestroy() {

    }

    override fun getData() = ""
}
