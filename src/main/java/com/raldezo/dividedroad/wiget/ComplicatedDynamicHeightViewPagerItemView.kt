/*
 * Pager item that builds its image item lazily and resizes the image while the pager scrolls. The
 * image view and its intrinsic height both come from that item. onPageScrolled uses them to fit
 * the image to the height the pager passes in.
 */
package com.raldezo.dividedroad.wiget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager

class ComplicatedDynamicHeightViewPagerItemView(private val context: Context) : ComplicatedDynamicHeightViewPagerItem {
    // Never assigned, so the image item is created without running it.
    private val imageInit: ((ImageView) -> Unit)? = null

    var imageItem: SingleImageItemView? = null
        get() {
            // The item is built on first read and tagged with this object, so the getter never
            // returns null after this point.
            if (field == null) {
                field = SingleImageItemView(context)
                imageInit?.invoke(field!!.imageView)
                field!!.setTag(this)
            }
            return field
        }
        private set

    override fun onPageScrolled(
        viewPager: ViewPager,
        isGoingRight: Boolean,
        itemHeight: Int,
        position: Float
    ) {
        val layoutParams = imageView.layoutParams as FrameLayout.LayoutParams
        // Example: a 1080 px wide pager and a 720 px image give a scale of 1.5, and an item height
        // of 600 then sets the width to 900.
        val scale = viewPager.width.toFloat() / imageHeight.toFloat()
        if (itemHeight == imageHeight) {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            layoutParams.height = itemHeight
            layoutParams.width = (itemHeight * scale).toInt()
            // evaluated, result unused
            imageHeight
            // Gravity pins the image to one side. Going right, a positive position pins it left
            // and any other position pins it right; going left reverses both.
            if (isGoingRight) {
                if (position > 0) {
                    layoutParams.gravity = Gravity.LEFT
                } else {
                    layoutParams.gravity = Gravity.RIGHT
                }
            } else {
                if (position > 0) {
                    layoutParams.gravity = Gravity.RIGHT
                } else {
                    layoutParams.gravity = Gravity.LEFT
                }
            }
        }
        imageView.layoutParams = layoutParams
    }

    override val imageHeight: Int
        get() = imageItem!!.imageView.drawable.intrinsicHeight

    override val imageView: View
        get() = imageItem!!.imageView
}
