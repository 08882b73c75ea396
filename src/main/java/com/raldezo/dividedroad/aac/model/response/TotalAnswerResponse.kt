/*
 * Builds the difficulty label for a total-answer record by overriding the inherited text: a
 * numeric level becomes a row of star images, and anything else becomes a text hint.
 */
package com.raldezo.dividedroad.aac.model.response

import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan

import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R

class TotalAnswerResponse : AnswersResponse() {

    companion object {
        private const val serialVersionUID = 8171272954654112290L
    }

    var levelGrade: String? = null

    override val difficultyText: CharSequence
        get() {
            // If levelName parses as an integer, "1\t" is appended that many times to the
            // star-title resource, so "3" gives title + "1\t1\t1\t". Each '1' then becomes a star
            // image. A zero or negative level adds nothing.
            this.levelName?.toIntOrNull()?.let {
                var star = BaseApplication.getInstance().getString(R.string.train_difficulty_star)
                repeat(it) {
                    star = star + "1\t"
                }
                val hint = SpannableString(star)
                for (i in star.indices) {
                    if (star[i] == '1') {
                        hint.setSpan(
                            ImageSpan(BaseApplication.getInstance(), R.drawable.ic_training_star, DynamicDrawableSpan.ALIGN_BASELINE),
                            hint.length - star.length + i,
                            hint.length - star.length + 1 + i,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                return hint
            }
            // Non-numeric levels end up here. An empty string shows the random hint; any other
            // value follows the hint text, and null adds nothing.
            return if (levelName == "") {
                BaseApplication.getInstance().getString(R.string.train_difficulty_hint_random)
            } else {
                BaseApplication.getInstance().getString(R.string.train_difficulty_hint) + (levelName
                        ?: "")
            }
        }
}
