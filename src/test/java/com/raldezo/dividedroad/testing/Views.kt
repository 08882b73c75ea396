package com.raldezo.dividedroad.testing

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.graphics.Rect
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import com.raldezo.base.wiget.wheelpicker.WheelPicker
import com.raldezo.dividedroad.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue

fun View.findText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
    else -> null
}

/** True when this view, or a shown view inside it, shows a word or an image. */
private fun View.showsWordOrImage(): Boolean = isShown && when (this) {
    is CompoundButton -> text.isNotEmpty() || buttonDrawable != null || compoundDrawables.any { it != null }
    is TextView -> text.isNotEmpty() || compoundDrawables.any { it != null } || compoundDrawablesRelative.any { it != null }
    is ImageView -> drawable != null
    is ViewGroup -> (0 until childCount).any { getChildAt(it).showsWordOrImage() }
    else -> false
}

/**
 * Taps this view as a finger does, once it shows. It is scrolled into view where a scrolling parent holds it; then it
 * must be shown, with a size and a place on screen, and show a word or an image (itself or a view inside
 * it). A press and a release go to its window at the centre of what shows of it, so the view on top there
 * gets the tap (an overlay over it takes it), and a disabled one does nothing. As a user does, it taps
 * once the page has the answers it asked for, and returns once the answers that the tap asked for are in.
 */
fun View.tap() {
    awaitAnswers()
    settlePages()
    val name = runCatching { resources.getResourceEntryName(id) }.getOrDefault(toString())
    // a user waits for the view to come up (a page that is still loading shows it once its answer is in)
    idleUntil { isShown && width > 0 && height > 0 }
    if (isShown && width > 0 && height > 0) requestRectangleOnScreen(Rect(0, 0, width, height), true)
    android.os.Looper.getMainLooper().let { org.robolectric.Shadows.shadowOf(it).idle() }
    assertTrue("$name is not shown", isShown)
    assertTrue("$name is ${width}x$height px", width > 0 && height > 0)
    val rect = Rect()
    assertTrue("$name is off screen", getGlobalVisibleRect(rect) && !rect.isEmpty)
    assertTrue("$name shows no word or image", showsWordOrImage())
    val x = rect.exactCenterX()
    val y = rect.exactCenterY()
    val t = SystemClock.uptimeMillis()
    rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    awaitAnswers()
}

/**
 * Lets what holds this view come to rest, as a user waits for it: a phone's frames move a sliding
 * ViewPager on as time passes, and Robolectric draws none, so each frame's scroll step is made here;
 * a list's pull-down that is closing after a load takes no touch until it has closed.
 */
private fun View.settlePages() {
    val parents = generateSequence(parent as? View) { it.parent as? View }.toList()
    val pagers = parents.filterIsInstance<androidx.viewpager.widget.ViewPager>()
    val refreshes = parents.filterIsInstance<com.scwang.smart.refresh.layout.SmartRefreshLayout>()
    val scroller = androidx.viewpager.widget.ViewPager::class.java.getDeclaredField("mScroller").apply { isAccessible = true }
    var frames = 0
    while ((pagers.any { !(scroller.get(it) as android.widget.Scroller).isFinished } || refreshes.any { it.state.isFinishing }) && frames++ < 100) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
        pagers.forEach { it.computeScroll() }
    }
}

/** Drags this view up by [dy] px as a finger does, from the middle of what shows of it, holding still before the release. */
fun View.dragUp(dy: Float = 300f) {
    val shown = Rect().also { getGlobalVisibleRect(it) }
    val x = shown.exactCenterX()
    val y = shown.exactCenterY() + dy / 2
    val t = SystemClock.uptimeMillis()
    val moves = (1..10).map { MotionEvent.obtain(t, t + 16L * it, MotionEvent.ACTION_MOVE, x, y - dy * it / 10, 0) }
    val hold = MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_MOVE, x, y - dy, 0)
    (listOf(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0)) + moves + hold + MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y - dy, 0))
        .forEach { rootView.dispatchTouchEvent(it) }
    android.os.Looper.getMainLooper().let { org.robolectric.Shadows.shadowOf(it).idle() }
}

/** Taps the text [text] under this view as a finger does: the view on top where it shows gets the tap. */
fun View.tapText(text: String) = findText(text)!!.tap()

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

/** How many texts under this view show [word] to a user. */
fun View.shownCount(word: String): Int = when (this) {
    is TextView -> if (isShownWithWord(word)) 1 else 0
    is ViewGroup -> (0 until childCount).sumOf { getChildAt(it).shownCount(word) }
    else -> 0
}

/** Types [digits] into a password dialog's boxes (et_content1..6) one at a time, as a keyboard does: each shows its mark before the next. */
fun View.typeInBoxes(digits: String) = digits.forEachIndexed { i, c ->
    val boxes = listOf(R.id.et_content1, R.id.et_content2, R.id.et_content3, R.id.et_content4, R.id.et_content5, R.id.et_content6)
    findViewById<android.widget.EditText>(boxes[i]).run { requestFocus(); setText(c.toString()) }
    android.os.Looper.getMainLooper().let { org.robolectric.Shadows.shadowOf(it).idle() }
}
