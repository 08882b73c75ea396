/*
 * Draws a view's picture as a grid of coloured dots that fly outward from its centre and fade, on
 * a full-size view added to the activity's decor view. explode finds the view's place in that
 * root, samples particles from it and adds this layer. It then shrinks the view away in 150 ms and
 * runs a 1024 ms animator whose progress drives each onDraw. When the animator ends, the given
 * listener runs, and then the layer removes itself.
 */
package com.raldezo.dividedroad.wiget.explosion.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import kotlin.random.Random

/**
 * Breaks a view into coloured particles that fly apart and fade, on a layer laid over the activity.
 * The view itself is shrunk away; the listener hears the end, and the layer then removes itself.
 */
class ExplosionField(private val activity: Activity) : View(activity) {

    private class Particle(val color: Int, val x: Float, val y: Float, val dx: Float, val dy: Float)

    private val particles = mutableListOf<Particle>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var progress = 0f
    private var particleSize = 0f

    fun explode(view: View, onEnd: () -> Unit) {
        explode(view, object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onEnd()
            }
        })
    }

    fun explode(view: View, listener: Animator.AnimatorListener) {
        val bounds = Rect()
        view.getGlobalVisibleRect(bounds)
        val root = activity.window.decorView as ViewGroup
        val offset = IntArray(2).also { root.getLocationOnScreen(it) }
        val inView = IntArray(2).also { view.getLocationOnScreen(it) }
        // Keeps the visible size but moves the rect to the view's place in the root's coordinates,
        // which are the ones this layer draws in.
        bounds.offsetTo(inView[0] - offset[0], inView[1] - offset[1])
        particles.clear()
        collect(view, bounds)
        root.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        view.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(150).start()
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1024
            interpolator = AccelerateInterpolator(0.6f)
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            // Added before the removal listener, so the caller hears the end while the layer is
            // still attached.
            addListener(listener)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    (parent as? ViewGroup)?.removeView(this@ExplosionField)
                }
            })
            start()
        }
    }

    /** One particle per grid cell of the view's picture, coloured like the cell's centre. */
    private fun collect(view: View, bounds: Rect) {
        val width = view.width.coerceAtLeast(1)
        val height = view.height.coerceAtLeast(1)
        val picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(picture))
        val cells = 12
        // A 12 × 12 grid gives at most 144 particles, each as large as a cell along the longer
        // side.
        particleSize = maxOf(width, height) / cells.toFloat()
        for (row in 0 until cells) for (column in 0 until cells) {
            val px = (column + 0.5f) * width / cells
            val py = (row + 0.5f) * height / cells
            val color = picture.getPixel(px.toInt().coerceIn(0, width - 1), py.toInt().coerceIn(0, height - 1))
            // Transparent cells make no particle, so empty parts of the view don't explode.
            if (Color.alpha(color) == 0) continue
            // Each particle's total travel is its cell's offset from the view's centre times a
            // random factor from 1 up to 4. In a 240 px wide view, column 0 sits at px 10, so dx
            // lies between -110 and -440.
            particles.add(
                Particle(color, bounds.left + px, bounds.top + py,
                    (px - width / 2f) * (1 + Random.nextFloat() * 3), (py - height / 2f) * (1 + Random.nextFloat() * 3))
            )
        }
        picture.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        for (particle in particles) {
            paint.color = particle.color
            // Fades linearly from the pixel's own alpha to 0, while the radius shrinks from
            // particleSize / 2 to particleSize / 4.
            paint.alpha = ((1 - progress) * Color.alpha(particle.color)).toInt()
            canvas.drawCircle(particle.x + particle.dx * progress, particle.y + particle.dy * progress,
                particleSize / 2 * (1 - progress / 2), paint)
        }
    }
}
