package com.raldezo.dividedroad.testing

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.raldezo.base.wiget.wheelpicker.WheelPicker
import org.junit.Assert.assertEquals

private fun View.findText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
    else -> null
}

/** Taps the text [text] under this view as a finger does: the nearest view around it that takes a tap gets it. */
fun View.tapText(text: String) {
    var view: View? = findText(text)
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    view!!.performClick()
}

/** Turns [wheel] as a finger does, dragging it up until the item showing [name] is in the middle. */
fun turn(wheel: WheelPicker, name: String) {
    val target = wheel.displayedValues.indexOf(name)
    val x = wheel.width / 2f
    var y = wheel.height / 2f
    val t = SystemClock.uptimeMillis()
    wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    var moves = 0
    while (wheel.value < target && moves++ < 100) {
        y -= 5f
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + moves * 10, MotionEvent.ACTION_MOVE, x, y, 0))
    }
    wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + moves * 10 + 10, MotionEvent.ACTION_UP, x, y, 0))
    assertEquals(target, wheel.value)
}

/** Row [position] of this list, scrolled into view as a finger would; null until the list holds it. */
fun androidx.recyclerview.widget.RecyclerView.rowAt(position: Int): View? {
    if ((adapter?.itemCount ?: 0) <= position) return null
    if (findViewHolderForAdapterPosition(position) == null) {
        scrollToPosition(position)
        android.os.Looper.getMainLooper().let { org.robolectric.Shadows.shadowOf(it).idle() }
    }
    return findViewHolderForAdapterPosition(position)?.itemView
}

/** Checks that [view] comes to show [text]: it waits for the answer that fills it, as the eye does. */
fun assertShows(text: String, view: () -> TextView?) {
    idleUntil { view()?.text?.toString() == text }
    assertEquals(text, view()?.text?.toString())
}

/** True when this text shows [word] to a user: shown, with a size, and not clipped away on screen. */
fun TextView.isShownWithWord(word: String): Boolean =
    text.toString() == word && isShown && width > 0 && height > 0 && getGlobalVisibleRect(android.graphics.Rect())
