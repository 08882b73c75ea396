/*
 * Plays a timed daily attendance reward sequence in a full-screen popup. A treasure-box GIF plays
 * once right away, and a cat GIF follows at 1000 ms. At 2500 ms, crystal and diamond icons fly
 * toward the screen points passed in, and at 3500 ms the attendance grid and reward counts appear.
 * The close flag is shared between the fly animations and the background tap handler, so a tap
 * closes the popup only once a flight has ended or when there is no reward. Dismissal posts a
 * BubbleEvent, and each finished flight posts a ReadingPracticeAnimatorEvent.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.lxj.xpopup.impl.FullScreenPopupView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.AttendanceListResponse
import com.raldezo.dividedroad.mvvm.event.BubbleEvent
import com.raldezo.dividedroad.mvvm.event.ReadingPracticeAnimatorEvent
import com.raldezo.dividedroad.mvvm.ui.speedread.adapter.DailyBonusAdapter
import org.greenrobot.eventbus.EventBus

/**
 * crystalLocation and diamondLocation are read as [x, y] screen positions, so each needs at least
 * two elements. Index 1 gives the sub_view height and both give flight targets.
 */
class DailyBonusDialog(
    context: Activity,
    var response: AttendanceListResponse,
    var crystalLocation: IntArray,
    var diamondLocation: IntArray,
) : FullScreenPopupView(context) {

    var context: Activity = context

    companion object {
        const val defaultIndex = 0
    }

    /**
     * The event is posted before the popup closes, on every dismissal that goes through this
     * method, not just on background taps.
     */
    override fun dismiss() {
        EventBus.getDefault().post(BubbleEvent(0))
        super.dismiss()
    }

    lateinit var sub_view: View
    lateinit var cl_bg: ConstraintLayout
    lateinit var iv_treasure_box: ImageView
    lateinit var iv_cat: ImageView
    lateinit var cl_crystal: ConstraintLayout
    lateinit var tv_crystal_number: TextView
    lateinit var cl_diamond: ConstraintLayout
    lateinit var tv_diamond_number: TextView
    lateinit var tv_info: TextView
    lateinit var rv_content: RecyclerView
    lateinit var ll_title: LinearLayout
    lateinit var iv_cat_2: ImageView
    lateinit var iv_crystal: ImageView
    lateinit var iv_diamond: ImageView
    var adapter: DailyBonusAdapter = DailyBonusAdapter()
    /**
     * Starts false and is only ever set to true. A background tap dismisses only when it is true.
     */
    var close = false

    public override fun getImplLayoutId(): Int {
        return R.layout.dialog_daily_bonus
    }

    public override fun onCreate() {
        super.onCreate()

        sub_view = findViewById(R.id.sub_view)
        cl_bg = findViewById(R.id.cl_bg)
        iv_treasure_box = findViewById(R.id.iv_treasure_box)
        iv_cat = findViewById(R.id.iv_cat)
        cl_crystal = findViewById(R.id.cl_crystal)
        tv_crystal_number = findViewById(R.id.tv_crystal_number)
        cl_diamond = findViewById(R.id.cl_diamond)
        tv_diamond_number = findViewById(R.id.tv_diamond_number)
        tv_info = findViewById(R.id.tv_info)
        rv_content = findViewById(R.id.rv_content)
        ll_title = findViewById(R.id.ll_title)
        iv_cat_2 = findViewById(R.id.iv_cat_2)
        iv_crystal = findViewById(R.id.iv_crystal)
        iv_diamond = findViewById(R.id.iv_diamond)

        // Posting waits until the view is laid out. The height becomes the crystal target's y
        // minus 10 px; for example, crystalLocation [40, 210] gives a height of 200.
        sub_view.post {
            val layoutParams = sub_view.layoutParams
            layoutParams.height = crystalLocation[1] - 10
            sub_view.layoutParams = layoutParams
        }

        cl_bg.setOnClickListener {
            // Taps on the background are ignored until a fly animation has finished and set close;
            // with neither crystal nor diamond above zero, close is set at the flight stage
            // instead, since no flight runs.
            if (close)
                dismiss()
        }

        // Four columns, so each row of the grid holds four attendance items.
        rv_content.layoutManager = GridLayoutManager(context, 4)
        rv_content.addItemDecoration(CommonDecoration(10, 6, 0, 0, 0, 0))
        rv_content.adapter = adapter

        // This changes the response's own list. With 7 entries, the list grows to 8 and the new
        // type 1 item sits at index 3, closing the first row. With 3 entries or fewer, nothing is
        // inserted.
        if (response.dailyAttendanceList.size > 3) {
            // 在第4个位置插入一个 type 为 1 的项
            val dailyAttendanceList = response.dailyAttendanceList
            val dailyAttendance = AttendanceListResponse.DailyAttendanceList()
            dailyAttendance.type = 1
            dailyAttendanceList.add(3, dailyAttendance)
        }
        adapter.setList(response.dailyAttendanceList)

        Glide
            .with(this)
            .load(R.drawable.bg_gif_treasure_box)
            .format(DecodeFormat.PREFER_RGB_565)
            .apply(RequestOptions().format(DecodeFormat.PREFER_RGB_565).set(GifOptions.DECODE_FORMAT, DecodeFormat.DEFAULT))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    e?.message
                    // Returning false lets Glide handle the failure in its usual way.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    if (resource is GifDrawable) {
                        resource.setLoopCount(1) // 设置动画播放的次数
                        iv_treasure_box.setImageDrawable(resource)
                    }
                    // The loop count is set before Glide shows the drawable, so the box opens once
                    // and stays on its last frame. Returning false lets Glide still deliver the
                    // resource to iv_treasure_box, non-GIF results included.
                    return false
                }
            })
            .into(iv_treasure_box)
        // The cat GIF starts one second after the treasure box.
        cl_bg.postDelayed({
            stage2(defaultIndex)
        }, 1000)

        // 展示动画
        cl_bg.postDelayed({
            // A null count is treated as 0. The flight is posted on the icon itself so that it has
            // been laid out after becoming visible before its screen position is read.
            if ((response.memoryCrystal?.toInt() ?: 0) > 0) {
                iv_crystal.visibility = View.VISIBLE
                iv_crystal.post {
                    flyAnimator(iv_crystal, 0)
                }
            }
            if ((response.diamond?.toInt() ?: 0) > 0) {
                iv_diamond.visibility = View.VISIBLE
                iv_diamond.post {
                    flyAnimator(iv_diamond, 1)
                }
            }
            // With no reward there is no flight to end and set close, so it is set here instead.
            if ((response.memoryCrystal?.toInt() ?: 0) <= 0 && (response.diamond?.toInt() ?: 0) <= 0) {
                close = true
            }
        }, 2500)

        // This runs 1000 ms after the flights start, which matches their length, so the grid and
        // counts appear as the icons land.
        cl_bg.postDelayed({
            tv_info.visibility = View.VISIBLE
            ll_title.visibility = View.VISIBLE
            iv_cat_2.visibility = View.VISIBLE
            rv_content.visibility = View.VISIBLE
            // Here this is the nullable Int. A null or non-positive count leaves cl_crystal
            // hidden.
            response.memoryCrystal?.toInt().apply {
                if ((this ?: 0) > 0) {
                    cl_crystal.visibility = View.VISIBLE
                    tv_crystal_number.text = this.toString()
                }
            }
            response.diamond?.toInt().apply {
                if ((this ?: 0) > 0) {
                    cl_diamond.visibility = View.VISIBLE
                    tv_diamond_number.text = this.toString()
                }
            }
            iv_cat.visibility = View.GONE
        }, 3500)
    }

    /**
     * Starts translation, rotation and scale animations together, each lasting 1000 ms with
     * deceleration. Only the rotation carries the end listener; the others share its duration. For
     * example, an icon at [500, 900] flying as crystal to [100, 200] moves by translationX -400
     * and translationY -700.
     */
    private fun flyAnimator(imageView: ImageView, type: Int) {
        val initLocation = intArrayOf(0, 0) // 图标当前坐标
        val location = if (type == 1) diamondLocation else crystalLocation
        imageView.getLocationOnScreen(initLocation)
        val duration = 1000L
        // Because of the absolute value, the diamond always moves right and the crystal always
        // moves left, whichever side its target is on.
        if (type == 1) {
            // 钻石图标，飞向右上角
            val translationX = ObjectAnimator.ofFloat(imageView, "translationX", Math.abs(initLocation[0] - location[0]).toFloat())
            translationX.duration = duration
            translationX.interpolator = DecelerateInterpolator()
            translationX.start()
        } else {
            // 结晶图标，飞向左上角
            val translationX = ObjectAnimator.ofFloat(imageView, "translationX", -Math.abs(initLocation[0] - location[0]).toFloat())
            translationX.duration = duration
            translationX.interpolator = DecelerateInterpolator()
            translationX.start()
        }

        // Always negative, so every icon moves upward by the vertical distance.
        val translationY = ObjectAnimator.ofFloat(imageView, "translationY", -Math.abs(initLocation[1] - location[1]).toFloat())
        translationY.duration = duration
        translationY.interpolator = DecelerateInterpolator()
        translationY.start()


        val rotate = ObjectAnimator.ofFloat(imageView, "rotation", 0f, 360f)
        rotate.duration = duration
        rotate.interpolator = DecelerateInterpolator()
        rotate.start()
        // The listener is added after start(), but the end callback only comes after the full
        // duration, so it still fires. If both icons fly, close is set by whichever ends first,
        // and an event is posted for each type, 0 for crystal and 1 for diamond.
        rotate.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                imageView.visibility = View.GONE
                close = true
                EventBus.getDefault().post(ReadingPracticeAnimatorEvent(type))
            }
        })

        // With a single value, each scale animates from its current value down to 0.3.
        val scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 0.3f)
        val scaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 0.3f)
        scaleX.duration = duration
        scaleY.duration = duration
        scaleX.interpolator = DecelerateInterpolator()
        scaleY.interpolator = DecelerateInterpolator()
        scaleX.start()
        scaleY.start()
    }

    /**
     * Loads the cat GIF into iv_cat with the same decode settings as the treasure box and plays it
     * once.
     */
    private fun stage2(index: Int) {
        Glide
            .with(this)
            .load(R.drawable.bg_gif_cat)
            .format(DecodeFormat.PREFER_RGB_565)
            .apply(RequestOptions().format(DecodeFormat.PREFER_RGB_565).set(GifOptions.DECODE_FORMAT, DecodeFormat.DEFAULT))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    e?.message
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    if (resource is GifDrawable) {
                        // A single loop leaves the cat on its last frame until iv_cat is hidden at
                        // 3500 ms.
                        resource.setLoopCount(1) // 设置动画播放的次数
                        iv_cat.setImageDrawable(resource)
                    }
                    return false
                }
            })
            .into(iv_cat)
    }

}
