/*
 * Checks two ways of colouring text. In the setSpannableText builder, a part given setColor gets a
 * ForegroundColorSpan over only its own characters. HighLightKeyWordUtil colours every match of a
 * keyword, and an empty keyword produces no span at all.
 */
package com.raldezo.dividedroad.mvvm.ext

import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.raldezo.dividedroad.utils.HighLightKeyWordUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Coloured parts of a text: the DSL the rule and complaint screens build, the keyword highlight. */
@RunWith(RobolectricTestRunner::class)
class SpannableTextTest {

    @Test
    fun eachAppendedPartKeepsItsOwnColour() {
        val view = TextView(RuntimeEnvironment.getApplication())
        view.setSpannableText {
            append("*") { setColor("#FF6776") }
            append("问题发生时间")
        }
        val text = view.text as Spanned
        assertEquals("*问题发生时间", text.toString())
        val spans = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
        // The uncoloured second part must add no span, leaving only the star's span, which runs
        // from 0 to 1.
        assertEquals(1, spans.size)
        assertEquals(0, text.getSpanStart(spans[0]))
        assertEquals(1, text.getSpanEnd(spans[0]))
    }

    @Test
    fun everyOccurrenceOfTheKeywordIsHighlighted() {
        val text = HighLightKeyWordUtil.highLightKeyWord(Color.RED, "3题，共3题", "3题")
        val starts = text.getSpans(0, text.length, ForegroundColorSpan::class.java).map { text.getSpanStart(it) }.sorted()
        // In 3题，共3题 the keyword 3题 starts at 0 and again at 4, after 3, 题, the comma and 共, so
        // both matches must be coloured.
        assertEquals(listOf(0, 4), starts)
        // An empty keyword must produce no span of any kind over the text's three characters.
        assertEquals(0, HighLightKeyWordUtil.highLightKeyWord(Color.RED, "abc", "").getSpans(0, 3, Any::class.java).size)
    }
}
