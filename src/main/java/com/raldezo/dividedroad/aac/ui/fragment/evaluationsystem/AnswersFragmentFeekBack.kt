/*
 * Shows one answered question from the intent and shared view model, and lets the user submit
 * written feedback on it. The host activity fills the activity-scoped UserStarAnswerViewModel
 * before this fragment is added, and initData reads its item. initData sets the title, the
 * question image, the type label, the options list and the feedback input. Submitting calls
 * saveFeedback, and any emission of saveFeedbackSuccess finishes the activity. Option clicks from
 * the adapter come back through onViewClick.
 */
package com.raldezo.dividedroad.aac.ui.fragment.evaluationsystem

import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.LeadingMarginSpan
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.DensityUtil
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.base.utils.image.ImagePreview
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.adapter.TestTopsAdapter
import com.raldezo.dividedroad.aac.viewmodel.UserStarAnswerViewModel
import com.raldezo.dividedroad.databinding.FragmentAnswerLayoutFeekBackBinding
import com.raldezo.dividedroad.utils.AlbszConversionZhNumUtil

class AnswersFragmentFeekBack : BaseFragment<FragmentAnswerLayoutFeekBackBinding>() {
    override fun onLayout(): Int {
        return R.layout.fragment_answer_layout_feek_back
    }

    /**
     * Looked up again on every access. With an attached activity it returns the activity-scoped
     * instance the host activity filled in; otherwise it falls back to a fragment-scoped instance
     * that the activity never set.
     */
    val sharedViewModel: UserStarAnswerViewModel
        get() {
            return if (activity != null) {
                ViewModelProviders.of(activity!!).get(UserStarAnswerViewModel::class.java)
            } else {
                ViewModelProviders.of(this).get(UserStarAnswerViewModel::class.java)
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Any emitted value, including false or null, finishes the activity; the Boolean is
        // ignored.
        sharedViewModel.model?.saveFeedbackSuccess?.observe(this, Observer { aBoolean: Boolean? ->
            activity?.finish()
        })
        binding.clFeekbackHead.visibility = View.VISIBLE
        binding.clDeails.visibility = View.GONE
        binding.clFeekbackFooter.visibility = View.VISIBLE
        binding.tvCommitFeekback.visibility = View.VISIBLE
        val grade = activity?.intent
            ?.getStringExtra("grade")
        val level = activity?.intent?.getStringExtra("level")
        val book = activity?.intent?.getStringExtra("book")
        // The title is only rewritten when both grade and level extras exist; book may be null and
        // is passed through as is.
        if (grade != null && level != null) {
            binding.tvTitle.text = StringBuilder("小学数学通用版")
                .append(AlbszConversionZhNumUtil.convertToChineseNumeral(grade))
                .append("年级")
                .append(AlbszConversionZhNumUtil.toVolumeLabel(book))
                .append(AlbszConversionZhNumUtil.convertToChineseNumeral(level))
                .append("星智能测评")
                .toString()
        }
        // Without an item, everything below is skipped: no question, no options, no text watcher
        // and no commit listener.
        val item = sharedViewModel.itemAnswerDetailResponseItem ?: return
        if (!TextUtils.isEmpty(item.questionImage)) {
            // The tag keeps the raw image path on the view.
            binding.ivQuestion.tag = item.questionImage
            Glide.with(activity!!)
                .load(EmptyUtil.nullToEmpty(item.questionImage))
                .into(binding.ivQuestion)
            binding.ivQuestion.visibility = View.VISIBLE
        } else {
            binding.ivQuestion.visibility = View.GONE
        }
        val questionTitle = EmptyUtil.nullToEmpty(item.questionTitle)
        // Once the type label is measured, indent the title by its width so both share the first line
        binding.tvQuestionType.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            // Runs once, on the first pre-draw pass after layout, so tvQuestionType already has
            // its measured width. The type text is set further down, but before this runs, so the
            // width covers that label. If the label is 120 px wide and 10 dp is 30 px, the title's
            // first line starts 150 px in; the second argument, 0, keeps later lines at the left
            // edge.
            override fun onPreDraw(): Boolean {
                val spannableString = SpannableString(EmptyUtil.nullToEmpty(questionTitle))
                spannableString.setSpan(
                    LeadingMarginSpan.Standard(
                        binding.tvQuestionType.width + DensityUtil.dp2px(
                            10f
                        ), 0
                    ), 0, spannableString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                binding.tvQuestionTitle.text = spannableString
                // Removing the listener keeps the span from being rebuilt on every frame.
                binding.tvQuestionType.viewTreeObserver.removeOnPreDrawListener(this)
                // Returning false cancels this draw so the next frame shows the indented title.
                return false
            }
        })
        // Only type 1 is labelled single choice; every other value is shown as multiple choice.
        if (item.questionType == 1) {
            binding.tvQuestionType.text = "单选题"
        } else {
            binding.tvQuestionType.text = "多选题"
        }
        binding.recyclerview.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // Disabling nested scrolling lets the list scroll with its parent instead of on its own.
        binding.recyclerview.isNestedScrollingEnabled = false
        binding.recyclerview.setHasFixedSize(true)
        // Clicks inside the adapter are sent to onViewClick.
        binding.recyclerview.adapter = TestTopsAdapter(activity, item, false, View.OnClickListener { v: View? ->
            onViewClick(
                v
            )
        })
        binding.etFeekBack.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Reads the EditText itself, not s. An empty box gives the grey disabled style, and
            // any text gives the filled style. Spaces alone count as text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(binding.etFeekBack.text.toString())) {
                    binding.tvCommitFeekback.setBackgroundResource(R.drawable.select_bg_ea)
                    binding.tvCommitFeekback.setTextColor(ContextCompat.getColor(context!!, R.color.color_a9))
                } else {
                    binding.tvCommitFeekback.setBackgroundResource(R.drawable.bg_cl0ccfc9_round_100)
                    binding.tvCommitFeekback.setTextColor(ContextCompat.getColor(context!!, R.color.white))
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.tvCommitFeekback.setOnClickListener { view: View? ->
            if (TextUtils.isEmpty(binding.etFeekBack.text.toString())) {
                ToastUtils.showShortToastIn(activity, "请输入反馈内容")
                return@setOnClickListener
            }
            // A null item id is sent as an empty string. Success comes back through
            // saveFeedbackSuccess, observed above.
            sharedViewModel.saveFeedback(EmptyUtil.nullToEmpty(sharedViewModel.itemAnswerDetailResponseItem?.id), binding.etFeekBack.text.toString())
        }
    }

    /**
     * Ignores null and ids other than backImage. For backImage it expects the view's tag to be a
     * String image path and opens a one-image preview at index 0.
     */
    fun onViewClick(v: View?) {
        if (v == null) {
            return
        }
        when (v.id) {
            R.id.backImage -> {
                val path = v.tag as String?
                FZDLogUtil.logDebug("图片路径:$path")
                activity?.let {
                    ImagePreview.getInstance()
                        .setContext(it)
                        .setIndex(0)
                        .setImage(EmptyUtil.nullToEmpty(EmptyUtil.nullToEmpty(path)))
                        .start(0)
                }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments; all data arrives through the shared view model and the activity
         * intent.
         */
        fun newInstance(): AnswersFragmentFeekBack = AnswersFragmentFeekBack()
    }
}
