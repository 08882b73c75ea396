/*
 * Runs a scripted demo of a word-to-meaning matching exercise. Two English words and their Chinese
 * meanings are seeded into the view model and shown as tagged item views in a left and a right
 * column, while guide overlays point at what to tap. The first four taps on the content area feed
 * items to selectItem in the order left, right, left, right. selectItem shares state with the view
 * model: the selection lists, the click counter and result object on the model, and the list of
 * resolved views. Each pair of picks is compared by id, recorded, styled green or red, then
 * exploded or shaken away, and the completion screen opens once enough views are resolved.
 */
package com.raldezo.dividedroad.aac.ui.activity.matchbypair

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.CommitSelectWordResult
import com.raldezo.dividedroad.aac.bean.ExerciseData
import com.raldezo.dividedroad.aac.bean.WordBean
import com.raldezo.dividedroad.aac.viewmodel.SelectListModel
import com.raldezo.dividedroad.aac.viewmodel.StartTrainModel
import com.raldezo.dividedroad.aac.viewmodel.StartTrainViewModel
import com.raldezo.dividedroad.databinding.AcitivityMatchDemoLayoutBinding
import com.raldezo.dividedroad.databinding.ItemWordLeftGuideLayoutBinding
import com.raldezo.dividedroad.databinding.ItemWordRightGuideLayoutBinding
import com.raldezo.dividedroad.wiget.explosion.animation.ExplosionField

/**
 * 单词与释义配对 Demo
 */
class MatchDemoActivity : BaseActivity<StartTrainViewModel, AcitivityMatchDemoLayoutBinding>() {

    companion object {
        //抖动动画时长
        private const val SHAKE_DURATION = 50L
    }

    /**
     * Order matters here: the model must be assigned before its click counter is read and before
     * it is bound as dataBean, and the word lists are seeded before any item views are built.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Lets the layout draw under a transparent status bar with dark status icons.
        val bar = ImmersionBar.with(this)
        bar.fitsSystemWindows(false)
        bar.statusBarColor(R.color.color_transparent)
        bar.barParams.statusBarDarkFont = true
        bar.init()
        StatusBarUtil.setStatusBarMode(this, true)

        viewModel.setView(this)

        // A fresh model is created on every call, so the click counter, correct count and result
        // restart even when the view model's lists survive.
        viewModel.model = StartTrainModel()

        // The view model comes from ViewModelProviders and outlives activity recreation, so these
        // size checks keep a recreated screen from seeding the same words twice. Matching ids such
        // as "1" pair each word with its meaning, and selectItem compares these ids.
        if (viewModel.arrayLeft.size == 0) {
            viewModel.arrayLeft.add(WordBean("future", "1"))
            viewModel.arrayLeft.add(WordBean("love", "2"))
        }

        if (viewModel.arrayRight.size == 0) {
            viewModel.arrayRight.add(WordBean("n.未来；前途", "1"))
            viewModel.arrayRight.add(WordBean("n.爱；爱情；喜好", "2"))
        }

        // Each item view is tagged with its WordBean; selectItem reads the tag back to know what
        // was tapped and compares tags to find the selected child in each column.
        viewModel.selectListRight.items?.let { items ->
            items.indices.forEach {
                val inflate = LayoutInflater.from(this)
                    .inflate(R.layout.item_word_layout, null, false)
                val findViewById = inflate?.findViewById<AppCompatTextView>(R.id.tv_word)
                val wordBean = viewModel.selectListLeft.items!![it] as WordBean
                findViewById?.text = EmptyUtil.nullToEmpty(wordBean.word)
                inflate.tag = wordBean
                binding.llLeft.addView(inflate)
            }
            // The guide view is inflated without a parent, so it is attached here. The parent
            // check keeps it from being added a second time, which Android rejects with an
            // exception.
            if (viewGuideLeftTouchBinding.root.parent == null) {
                binding.contentLayout.addView(viewGuideLeftTouchBinding.root)
            }
        }

        viewModel.selectListRight.items?.let { items ->
            items.indices.forEach {
                val inflate = LayoutInflater.from(this)
                    .inflate(R.layout.item_word_layout, null, false)
                val findViewById = inflate.findViewById<AppCompatTextView>(R.id.tv_word)
                val wordBean = viewModel.selectListRight.items!![it] as WordBean
                findViewById.text = EmptyUtil.nullToEmpty(wordBean.word)
                inflate.tag = wordBean
                binding.llRight.addView(inflate)
            }

            if (viewGuideRightTouchBidning.root.parent == null) {
                binding.contentLayout.addView(viewGuideRightTouchBidning.root)
            }
        }

        // The click handler passes no list model, so a tap through it only styles items and selects
        // nothing.
        binding.setVariable(BR.listener, View.OnClickListener { selectItem(it, null) })
        binding.setVariable(BR.dataBean, viewModel.model)

        // The left guide is shown only while the model's click counter is still 0, so it appears
        // before the first counted tap.
        if ((viewModel.model?.isClickItem() == 0)&&(binding.rlLeftGuide.visibility != View.VISIBLE)) {
            binding.rlLeftGuide.visibility = View.VISIBLE
            viewGuideLeftTouchBinding.root.findViewById<RelativeLayout>(R.id.ll_root).visibility =
                View.VISIBLE
        }

        //监听本页面点击
        binding.contentLayout.setOnClickListener {
            // clickCount is incremented inside the log call, so the first tap reads 1. Taps 1 to 4
            // pick left 0, right 0, left 1 and right 1, which pairs each word with the meaning
            // seeded at the same index; later taps do nothing.
            FZDLogUtil.logDebug("onclick" + (clickCount++))
            if (clickCount == 1) {
                selectItem(
                    binding.llLeft.getChildAt(0),
                    viewModel.selectListLeft
                )
            } else if (clickCount == 2) {
                selectItem(binding.llRight.getChildAt(0), viewModel.selectListRight)
            } else if (clickCount == 3) {
                selectItem(
                    binding.llLeft.getChildAt(1),
                    viewModel.selectListLeft
                )
            } else if (clickCount == 4) {
                selectItem(
                    binding.llRight.getChildAt(1),
                    viewModel.selectListRight
                )
            }
        }
    }

    /**
     * Taps on the content area so far; only the values 1 to 4 drive the script.
     */
    var clickCount = 0

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.acitivity_match_demo_layout

    override fun getViewModel(): StartTrainViewModel {
        // The instance is scoped to this activity, which is why the seeded lists can outlive a
        // recreation.
        var viewModel = ViewModelProviders.of(this).get(StartTrainViewModel::class.java)
        return viewModel
    }

    /**
     * Inflated once, on first use, with no parent; initData attaches it to the content layout.
     */
    val viewGuideLeftTouchBinding by lazy {
        DataBindingUtil.inflate<ItemWordLeftGuideLayoutBinding>(
            LayoutInflater.from(this), R.layout.item_word_left_guide_layout,
            null, false
        )
    }

    val viewGuideRightTouchBidning by lazy {
        DataBindingUtil.inflate<ItemWordRightGuideLayoutBinding>(
            LayoutInflater.from(this), R.layout.item_word_right_guide_layout,
            null, false
        )
    }

    /**
     * 处理单词项点击，两侧各选中一项后判断是否配对
     */
    fun selectItem(
        view: View?,
        viewListModel: SelectListModel?
    ) {
        // The back button finishes the screen and returns before the counter or any selection is
        // touched.
        when (view?.id) {
            R.id.img_back -> {
                finish()
                return
            }
        }
        // Counter trace: it starts at 0 with the left guide showing. The first counted tap makes
        // it 1, which hides the left guide and shows the right one. The second makes it 2, which
        // hides the right guide. The !! throws if the model is null, so initData must have set it.
        viewModel.model?.setClickItem(viewModel.model?.isClickItem()?.plus(1)!!)
        if (binding.rlRightGuide.visibility ==
            View.VISIBLE &&
            viewModel.model?.isClickItem()!! == 2
        ) {
            binding.rlRightGuide.visibility = View.GONE
            viewGuideRightTouchBidning.root.findViewById<RelativeLayout>(R.id.rl_root).visibility = View.GONE
        }

        if (viewModel.model?.isClickItem()!! <= 1) {
            if (binding.rlLeftGuide.visibility ==
                View.VISIBLE
            ) {
                if (viewModel.model?.isClickItem()!! <= 1) {
                    binding.rlLeftGuide.visibility = View.GONE
                    viewGuideLeftTouchBinding.root.findViewById<RelativeLayout>(R.id.ll_root).visibility =
                        View.GONE
                }

                if (binding.rlRightGuide.visibility !=
                    View.VISIBLE
                ) {
                    binding.rlRightGuide.visibility = View.VISIBLE
                    viewGuideRightTouchBidning.root.findViewById<RelativeLayout>(R.id.rl_root).visibility =
                        View.VISIBLE
                }
            }
        }

        // Throws if the view is null or its tag is not a WordBean; initData tags every column
        // item.
        val wordBean = view?.tag as WordBean

        viewListModel?.selectSigleItem(wordBean)

        FZDLogUtil.logDebug("leftSelect：" + viewModel.selectListLeft.selected.size)
        FZDLogUtil.logDebug("rightSelect：" + viewModel.selectListRight.selected.size)

        // A pair is judged only when exactly two items are selected across both lists.
        var isEqual =
            viewModel.selectListLeft.selected.size + viewModel.selectListRight.selected.size == 2
        var styleResId = R.mipmap.icon_world_box_white

        val colorInt = if (isEqual) {
            // The two picks are compared by id. Either way the left bean's id is recorded, with 1
            // for a correct match and 0 for a wrong one.
            val leftSelected = viewModel.selectListLeft.selected[0] as WordBean
            val rightSelected = viewModel.selectListRight.selected[0] as WordBean
            if (leftSelected.id == rightSelected.id) {
                //increase correct answer count
                viewModel.model?.correctCount = viewModel.model?.correctCount?.plus(1)!!

                // The result object is created on the first correct answer that finds none.
                if (viewModel.model?.selectResult == null) {
                    viewModel.model?.selectResult = CommitSelectWordResult()
                }
                viewModel.model?.selectResult?.words?.add(ExerciseData(1, leftSelected.id))

                //green ui
                styleResId = R.mipmap.icon_world_box_green

                // The text turns white on a green or red box once a pair is judged; while a pick
                // is pending it uses cl_40ded9.
                R.color.white
            } else {
                // The result object is created here too, so a wrong first answer is also recorded.
                if (viewModel.model?.selectResult == null) {
                    viewModel.model?.selectResult = CommitSelectWordResult()
                }
                viewModel.model?.selectResult?.words?.add(ExerciseData(0, leftSelected.id))

                //red ui
                styleResId = R.mipmap.icon_world_box_red
                isEqual = false
                R.color.white
            }
        } else {
            //default ui
            R.color.cl_40ded9
        }

        //change ui
        if (viewModel.selectListLeft.selected.size > 0) {
            (0 until binding.llLeft.childCount).forEach {
                // With fewer than two picks, the selected item gets a green highlight as a pending
                // choice. Once a pair is picked, the selected item takes the result style chosen
                // above and is appended to selectViews. Every other item is reset to the white
                // box.
                val childAt = binding.llLeft.getChildAt(it)
                if (viewModel.selectListLeft.selected.size + viewModel.selectListRight
                        .selected.size < 2
                ) {

                    if (childAt.tag == viewModel.selectListLeft.selected[0]) {
                        applyItemStyle(childAt, R.mipmap.icon_world_box_green, R.color.white)
                    } else {
                        applyItemStyle(childAt, R.mipmap.icon_world_box_white, R.color.cl_40ded9)
                    }
                } else {
                    if (childAt.tag == viewModel.selectListLeft.selected[0]) {
                        applyItemStyle(childAt, styleResId, colorInt)
                        viewModel.selectViews.add(childAt)
                    } else {
                        applyItemStyle(childAt, R.mipmap.icon_world_box_white, R.color.cl_40ded9)
                    }
                }
            }
        }

        viewModel.selectViews.size

        //change ui
        if (viewModel.selectListRight.selected.size > 0) {
            (0 until binding.llRight.childCount).forEach {
                // The right column is styled after the left one, so its selected view is appended
                // to selectViews last.
                val childAt = binding.llRight.getChildAt(it)
                if (viewModel.selectListLeft.selected.size + viewModel.selectListRight
                        .selected.size < 2
                ) {

                    if (childAt.tag == viewModel.selectListRight.selected[0]) {
                        applyItemStyle(childAt, R.mipmap.icon_world_box_green, R.color.white)
                    } else {
                        applyItemStyle(childAt, R.mipmap.icon_world_box_white, R.color.cl_40ded9)
                    }
                } else {
                    if (childAt.tag == viewModel.selectListRight.selected[0]) {
                        applyItemStyle(childAt, styleResId, colorInt)
                        viewModel.selectViews.add(childAt)
                    } else {
                        applyItemStyle(childAt, R.mipmap.icon_world_box_white, R.color.cl_40ded9)
                    }
                }
            }
            FZDLogUtil.logDebug("right view:" + "Size:${viewModel.selectViews.size}")
        }

        val size: Int = viewModel.selectViews.size
        FZDLogUtil.logDebug("view:" + "Size:$size")

        // A non-zero, even count means the last two entries are the pair appended in this call.
        // Both views get the same treatment below, so which one is named left does not change the
        // animation.
        if (size > 0 && size % 2 == 0 && viewModel.selectViews[size - 1] != null && viewModel
                .selectViews[size - 2] != null
        ) {

            val leftView = viewModel.selectViews[size - 1]
            val rightView = viewModel.selectViews[size - 2]

            val leftWordBean = leftView.tag as WordBean?
            val rightWordBean = rightView.tag as WordBean?

            if (leftWordBean == null || rightWordBean == null) {
                return
            }

            // isRemove is set as soon as an animation starts, so a pair already being removed
            // returns here. An early return also skips the completion check at the end.
            if (leftWordBean.isRemove) {
                return
            }
            if (rightWordBean.isRemove) {
                return
            }

            if (isEqual) {
                // INVISIBLE rather than GONE keeps each item's space, so the remaining items stay
                // where they are.
                ExplosionField(this).explode(leftView, object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        leftView.visibility = View.INVISIBLE
                    }
                })

                leftWordBean.isRemove = true

                ExplosionField(this).explode(rightView, object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        rightView.visibility = View.INVISIBLE
                    }
                })

                rightWordBean.isRemove = true
            } else {
                // A wrong pair is shaken and then hidden the same way, so it also leaves the
                // board.
                leftView.vibrateLeftRightAnimation {
                    leftView.visibility = View.INVISIBLE
                }

                leftWordBean.isRemove = true

                rightView.vibrateLeftRightAnimation {
                    rightView.visibility = View.INVISIBLE
                }

                rightWordBean.isRemove = true
            }

            // Removes the pair's beans from the selection lists so the next two picks start a new
            // comparison.
            viewModel.selectListLeft.selected.remove(leftView.tag as WordBean)
            viewModel.selectListLeft.selected.remove(rightView.tag as WordBean)

            viewModel.selectListRight.selected.remove(leftView.tag as WordBean)
            viewModel.selectListLeft.selected.remove(rightView.tag as WordBean)
        }

        //全部答完
        if (viewModel.selectViews.size >= viewModel.arrayLeft.size * 2) {
            startActivity(Intent(this, MatchDemoCompleteActivity::class.java))
            finish()
        }
    }

    /**
     * colorInt is a color resource id, resolved against this activity through ContextCompat. The
     * view must contain iv_bg and tv_word, as the column items inflated in initData do.
     */
    fun applyItemStyle(v: View, styleResId: Int, colorInt: Int) {
        v.findViewById<AppCompatImageView>(R.id.iv_bg)
            .setBackgroundResource(styleResId)

        v.findViewById<AppCompatTextView>(R.id.tv_word)
            .setTextColor(ContextCompat.getColor(this, colorInt))
    }

    fun View.vibrateLeftRightAnimation(function: () -> Unit) {
        // Slides the view horizontally between -10 and +10 pixels from its own position.
        val animation = TranslateAnimation(-10f, 10f, 0f, 0f)

        animation.duration = SHAKE_DURATION
        // A repeat count of 5 gives six passes, and REVERSE alternates their direction, so the
        // shake lasts about 6 × 50 = 300 ms.
        animation.repeatCount = 5
        animation.repeatMode = Animation.REVERSE

        this.startAnimation(animation)

        // The listener is attached after startAnimation. This still works because the animation
        // only begins on a later draw pass, after this call has returned.
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            // Runs the caller's block once the last pass ends; selectItem uses it to hide the
            // shaken item.
            override fun onAnimationEnd(animation: Animation?) {
                function.invoke()
            }

            override fun onAnimationStart(animation: Animation?) {

            }
        })
    }

}
