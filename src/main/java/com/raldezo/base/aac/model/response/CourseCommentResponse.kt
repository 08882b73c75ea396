/*
 * Carries one course comment for a list row, with text getters that fall back to "" and a score
 * shown as a row of star images.
 */
package com.raldezo.base.aac.model.response

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan

import androidx.databinding.BaseObservable

import com.raldezo.base.R
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel

class CourseCommentResponse : BaseObservable(), IModel {
    var commentConent: String? = null
    get() = field ?: ""
    var createTime: String? = null
    get() = field ?: ""
    var evaluateScore: String? = null
    var gradeName: String? = null
    get() = field ?: ""
    var headimgUrl: String? = null
    get() = field ?: ""
    var nickName: String? = null
    get() = field ?: ""
    var userId: String? = null

    /**
     * Parses the score, truncates it to a whole count and writes "1\t" that many times, then puts
     * a star image over each '1'; for "3.7" the text is "1\t1\t1\t" with stars at 0, 2 and 4.
     */
    fun getScoreText():CharSequence{
        if(evaluateScore!=null){
            evaluateScore!!.toDoubleOrNull()?.toInt()?.let {
                var star=""
                // A count of zero or less leaves the text empty, so no stars are shown.
                for(i in 0 until it){
                    star += "1\t"
                }
                val builder = SpannableString(star)
                for (i in star.indices) {
                    if (star[i] == '1') {
                        builder.setSpan(ImageSpan(
                            BaseApplication.getInstance(),
                                R.drawable.ic_training_star_small,
                                1),
                            builder.length - star.length + i,
                            builder.length - star.length + 1 + i,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                return builder
            }
        }
        // A score that does not parse as a number is shown as its raw text, and a null score gives
        // "".
        return evaluateScore ?:""
    }
    override fun dataType(): Int {
        return R.layout.item_list_comment
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {}
    companion object {
        private const val serialVersionUID:Long = -4282429043012867776
    }
}
