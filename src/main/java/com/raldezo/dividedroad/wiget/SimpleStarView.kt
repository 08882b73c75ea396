/*
 * Draws a horizontal row of star images: rating filled stars followed by starCount minus rating
 * empty ones. Star count, rating, spacing and both drawables come from XML attributes read once in
 * init. updateStars rebuilds every child view, and every star except the first gets starPadding as
 * left padding.
 */
package com.raldezo.dividedroad.wiget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.raldezo.dividedroad.R

class SimpleStarView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr) {
    private var starCount: Int = 5
    private var rating: Int = 1
    var starPadding: Float = 0F
    private var emptyStarRes: Int = R.drawable.ic_star_bg
    private var filledStarRes: Int = R.drawable.ic_star_fg

    init {
        // indices into R.styleable.SimpleStarView
        context.obtainStyledAttributes(attrs, R.styleable.SimpleStarView).apply {
            // Defaults are five stars, rating one and 10 px spacing.
            starCount = getInt(3, 5)
            rating = getInt(1, 1)
            starPadding =
                getDimension(4, 10F)
            emptyStarRes = getResourceId(
                0, R.drawable.ic_star_bg
            )
            filledStarRes =
                getResourceId(2, R.drawable.ic_star_fg)
            recycle()
        }
        orientation = HORIZONTAL
        updateStars(rating)
    }

    fun updateStars(rating: Int) {
        // An out-of-range rating leaves the current stars untouched.
        if (rating < 0 || rating > starCount) {
            return
        }
        removeAllViews()
        // With starCount 5 and rating 3 this adds three filled and two empty stars, four of them
        // padded.
        for (i in 0 until rating) {
            ImageView(context).apply {
                setImageResource(filledStarRes)
            }.also {
                addView(it)
                if (i != 0) {
                    it.setPadding(starPadding.toInt(), 0, 0, 0)
                }
            }
        }

        for (i in rating until starCount) {
            ImageView(context).apply {
                setImageResource(emptyStarRes)
            }.also {
                addView(it)
                // i continues from rating, so only the very first star in the row is unpadded,
                // even when rating is 0.
                if (i != 0) {
                    it.setPadding(starPadding.toInt(), 0, 0, 0)
                }
            }
        }
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
}
