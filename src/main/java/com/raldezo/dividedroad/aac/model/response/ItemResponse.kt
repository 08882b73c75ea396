/*
 * Dictionary entry for the item_list_dict_item row, whose displayed text comes from getItem.
 * Ordinary entries show plain itemValue, while the difficulty entry shows a row of star images.
 */
package com.raldezo.dividedroad.aac.model.response

import android.text.Spannable
import android.text.SpannableString
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.base.wiget.MyImageSpan
import com.raldezo.dividedroad.R

class ItemResponse : IModel,BaseObservable() {

    var itemText:String?=null

    /**
     * Gson fills this from whichever of itemValue, levelName or name is present in the JSON, and
     * null reads back as empty.
     */
    @SerializedName(value = "itemValue", alternate = ["levelName", "name"])
    var itemValue:String?=null
    get() = field ?: ""

    var id:String?=null

    override fun getData(): CharSequence {
        return getItem()
    }

    fun getItem(): CharSequence {
        if ("INTENSIVE:TRAINING:DEGREEOFDIFFICULTY" == itemText) {
            // one star image per difficulty level
            if (itemValue?.toIntOrNull() != null){
                // Builds one "1" and a tab per level, so value 3 gives "1\t1\t1\t". Zero or a
                // negative value gives an empty string and no stars.
                var itemValueTem = ""
                for (i in 0 until itemValue?.toInt()!!) {
                    itemValueTem = itemValueTem.plus("1\t")
                }
                val spannableString = SpannableString(itemValueTem)
                for (i in itemValueTem.indices) {
                    if (itemValueTem[i] == '1'){
                        // The offset length minus itemValueTem.length is zero, so each span covers
                        // exactly the '1' at index i and replaces it with the star drawable.
                        spannableString.setSpan(MyImageSpan(BaseApplication.getInstance(), R.drawable.ic_training_star, 1),
                                spannableString.length - itemValueTem.length + i, spannableString.length - itemValueTem.length + 1 + i,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                return spannableString
            }else return itemValue ?: ""
        }
        return itemValue ?: ""
    }

    override fun onDestroy() {
    }
    override fun dataType(): Int {
        return R.layout.item_list_dict_item
    }

    companion object{
        private const val serialVersionUID = 5990952583363253800L
    }
}
