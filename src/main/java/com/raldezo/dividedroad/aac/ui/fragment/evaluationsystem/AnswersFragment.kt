/*
 * Shows one evaluation question, chosen by the "index" argument, using data held in a
 * UserStarAnswerViewModel that it shares with its host activity. initData reads the current value
 * of the topic LiveData and fills in the question image, the title, the type label and the option
 * list. If answer-detail data is present, it then fills in the correctness status, times,
 * knowledge names, video links, the answer line and the analysis, and redraws the question views
 * from that item. showQuestionTitle waits until the type label has been measured, then indents the
 * first line of the title past it. Clicks from the option list and from the data-bound layout go
 * through onViewClick.
 */
package com.raldezo.dividedroad.aac.ui.fragment.evaluationsystem

import android.content.Intent
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.LeadingMarginSpan
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.DensityUtil
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.LoadImg
import com.raldezo.base.utils.image.ImagePreview
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.AnswerDetailResponse
import com.raldezo.dividedroad.aac.model.response.UserStarAnswerResponse
import com.raldezo.dividedroad.aac.ui.activity.matchbypair.SingleVideoPlaybackActivity
import com.raldezo.dividedroad.aac.ui.adapter.TestTopsAdapter
import com.raldezo.dividedroad.aac.viewmodel.UserStarAnswerViewModel
import com.raldezo.dividedroad.databinding.FragmentAnswerLayoutBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * Fragment that displays a single question and, when results exist, its marked answer and
 * analysis.
 */
class AnswersFragment : BaseFragment<FragmentAnswerLayoutBinding>() {

    /**
     * When the fragment is attached, the view model is scoped to the activity, so this fragment
     * reads the same instance and LiveData the activity and its other fragments use. Without an
     * activity it falls back to a view model scoped to this fragment alone, which does not see
     * that shared data.
     */
    fun getAnswerViewModel(): UserStarAnswerViewModel {
        val activity = activity
        return if (activity != null) ViewModelProviders.of(
            activity
        )
            .get(UserStarAnswerViewModel::class.java) else ViewModelProviders.of(this)
            .get(UserStarAnswerViewModel::class.java)
    }

    /*
    *
    * 问题标题
    *
    * */
    fun showQuestionTitle(question_final_title: String) {
        // If any needed view is missing, it returns without registering a listener.
        if (binding == null || binding.tvQuestionType == null || binding.tvQuestionTitle == null) return
        // The label's width is only known after layout, so the indent is computed in a pre-draw
        // callback instead of right away.
        binding.tvQuestionType.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (binding == null || binding.tvQuestionType == null || binding.tvQuestionTitle == null) {
                    return false
                }
                val question_final_title2 =
                    EmptyUtil.nullToEmpty(question_final_title)
                val spannableString = SpannableString(question_final_title2)
                // The first line is indented by the label width plus 10dp and later lines by 0.
                // For example, a 120px label with 10dp equal to 30px on a density-3 screen makes
                // the first line start at 150px.
                val leadingMarginSpan = LeadingMarginSpan.Standard(
                    binding.tvQuestionType.width + DensityUtil.dp2px(10f),
                    0
                )
                // The span covers the whole title, from 0 to its length.
                spannableString.setSpan(leadingMarginSpan, 0, spannableString.length, 18)
                binding.tvQuestionTitle.text = spannableString
                // The listener is removed after its first run, so later draws do not set the text
                // again.
                binding.tvQuestionType.viewTreeObserver.removeOnPreDrawListener(this)
                // Returning false cancels this draw pass, so the next pass draws the text with the
                // new span.
                return false
            }
        })
    }

    /**
     * Fills the views from the topic data first and the answer-detail data second, so for the
     * question views the detail item wins. The details area's visibility is set from checkId last.
     */
    override fun initData() {
        if (arguments != null) {
            val index: Int
            val commit: Boolean?
            index = if (arguments != null) {
                requireArguments().getInt("index")
            } else {
                0
            }
            commit = if (arguments != null) {
                requireArguments().getBoolean("TopicFeedback")
            } else {
                null
            }
            if (commit != null) {
                // In feedback mode the header, footer and commit button are shown and the details
                // block is hidden. When it is false, the visibility defined in the layout stays as
                // it is.
                if (commit) {
                    binding.clFeekbackHead.visibility = View.VISIBLE
                    binding.clDeails.visibility = View.GONE
                    binding.clFeekbackFooter.visibility = View.VISIBLE
                    binding.tvCommitFeekback.visibility = View.VISIBLE
                }
            }
            val answerViewModel = getAnswerViewModel()
            val answerModel = answerViewModel.model
            // getValue returns the LiveData's current value without observing it. If the data
            // arrives after initData runs, this screen does not update.
            var `object`: LiveData<*>? =
                if (answerModel == null) null else answerModel.topic //拿到笔试题结果
            val answerResponses =
                if (answerModel != null && `object` != null) `object`.getValue() as UserStarAnswerResponse? else null //获取到答案实体列表
            if (answerResponses != null) {
                // If the item at index is null, the whole method returns. That skips the detail
                // step and the checkId visibility step at the end.
                val answerResponseItem = answerResponses[index] ?: return
                if (!TextUtils.isEmpty(answerResponseItem.questionImage)) {
                    binding.ivQuestion.tag = answerResponseItem.questionImage
                    Glide.with(activity!!)
                        .load(EmptyUtil.nullToEmpty(answerResponseItem.questionImage))
                        .into(binding.ivQuestion)
                    binding.ivQuestion.visibility = View.VISIBLE
                } else {
                    binding.ivQuestion.visibility = View.GONE
                }
                val question_final_title =
                    EmptyUtil.nullToEmpty(answerResponseItem.questionTitle)
                showQuestionTitle(question_final_title)
                // Only questionType 1 is labelled single choice. Any other value, such as 0 or 2,
                // is labelled multiple choice.
                if (answerResponseItem.questionType == 1) {
                    binding.tvQuestionType.text = "单选题"
                } else {
                    binding.tvQuestionType.text = "多选题"
                }
                //题目选项列表展示
                binding.recyclerview.setLayoutManager(
                    LinearLayoutManager(
                        activity,
                        RecyclerView.VERTICAL,
                        false
                    )
                )
                // Nested scrolling is turned off so the option list scrolls with its parent
                // instead of on its own.
                binding.recyclerview.isNestedScrollingEnabled = false
                binding.recyclerview.setHasFixedSize(true)
                // Clicks inside the option adapter are sent to onViewClick and then reported to
                // the Sensors Analytics click tracker.
                binding.recyclerview.setAdapter(
                    TestTopsAdapter(
                        activity,
                        answerResponseItem,
                        false,
                        object : View.OnClickListener {
                            @SensorsDataInstrumented
                            override fun onClick(view: View) {
                                onViewClick(view)
                                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                            }
                        })
                )
                // Binds the layout's listener variable, so clicks declared in the layout XML take
                // the same onViewClick path.
                binding.setVariable(
                    BR.listener,
                    object : View.OnClickListener {
                        @SensorsDataInstrumented
                        override fun onClick(view: View) {
                            onViewClick(view)
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                    })
            }
            // The scope has not changed, so this lookup returns the same view model and model as
            // the first one.
            val answerViewModel1 = getAnswerViewModel()
            val answerModel1 = answerViewModel1.model
            `object` = if (answerModel1 == null) null else answerModel1.answerDetails //拿到笔试题结果
            val answerDetailResponses =
                if (answerModel1 != null && `object` != null) `object`.getValue() as AnswerDetailResponse? else null //获取到答案实体列表
            if (answerDetailResponses != null) {
                // A null detail item at index returns early and skips the checkId step below.
                val answerDetailResponseItem =
                    answerDetailResponses[index] ?: return
                binding.tvReturnStatus.visibility = View.VISIBLE
                // isRight picks both the status text and its colour: the teal resource for
                // correct, the red one for wrong.
                if (answerDetailResponseItem.isRight) {
                    binding.tvReturnStatus.text = "回答正确"
                    binding.tvReturnStatus.setTextColor(
                        ContextCompat.getColor(
                            context!!, R.color.cl0CCFC9
                        )
                    )
                } else {
                    binding.tvReturnStatus.text = "回答错误"
                    binding.tvReturnStatus.setTextColor(
                        ContextCompat.getColor(
                            context!!, R.color.color_f55a5a
                        )
                    )
                }
                binding.tvTime.text =
                    EmptyUtil.nullToEmpty(answerDetailResponseItem.analysisVoTime)
                binding.tvVideoTime.text =
                    EmptyUtil.nullToEmpty(answerDetailResponseItem.knowVodTime)
                binding.tvVideoName.text =
                    EmptyUtil.nullToEmpty(answerDetailResponseItem.knowledgeName)
                binding.tvKnow.text =
                    EmptyUtil.nullToEmpty(answerDetailResponseItem.knowledgeName)
                // This layout plays the knowledge video by knowTxId, while videoLayout below plays
                // analysisVideo. Both ask the player to hide its top bar.
                binding.videoLayout2.setOnClickListener(object : View.OnClickListener {
                    @SensorsDataInstrumented
                    override fun onClick(v: View) {
                        val intent =
                            Intent(context, SingleVideoPlaybackActivity::class.java)
                        intent.putExtra(
                            "videoId",
                            EmptyUtil.nullToEmpty(answerDetailResponseItem.knowTxId)
                        )
                        intent.putExtra("hidePlayerTopBar", true)
                        startActivity(intent)
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                })
                binding.videoLayout.setOnClickListener(object : View.OnClickListener {
                    @SensorsDataInstrumented
                    override fun onClick(v: View) {
                        val intent =
                            Intent(context, SingleVideoPlaybackActivity::class.java)
                        intent.putExtra(
                            "videoId",
                            EmptyUtil.nullToEmpty(answerDetailResponseItem.analysisVideo)
                        )
                        intent.putExtra("hidePlayerTopBar", true)
                        startActivity(intent)
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                })
                // Puts the reference answer and the user's answer on one line, separated by two
                // spaces. For example, "A" and "B" give "参考答案：A  我的答案：B".
                binding.tvAnswer.text =
                    ("参考答案：" + answerDetailResponseItem.rightAnswer).toString() + "  " + "我的答案：" + answerDetailResponseItem.userAnswer
                //解析描述
                if (!TextUtils.isEmpty(answerDetailResponseItem.answerAnalysis) && answerDetailResponseItem.answerAnalysis!!
                        .startsWith("http")
                ) {
                    LoadImg.loadImage(
                        context,
                        binding.ivHelpDesc,
                        answerDetailResponseItem.answerAnalysis
                    )
                    //解析图片点击预览
                    binding.ivHelpDesc.setOnClickListener(object : View.OnClickListener {
                        @SensorsDataInstrumented
                        override fun onClick(view: View) {
                            val activity: FragmentActivity? = activity
                            if (activity != null) {
                                // The preview is given a single image, the analysis URL, and
                                // starts at position 0.
                                val preview = ImagePreview.InnerClass.instance
                                preview.setContext(activity)
                                preview.index = 0
                                preview.setImage(
                                    EmptyUtil.nullToEmpty(
                                        EmptyUtil.nullToEmpty(
                                            answerDetailResponseItem.answerAnalysis
                                        )
                                    )
                                )
                                preview.start(0)
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                    })
                    binding.ivHelpDesc.visibility = View.VISIBLE
                    binding.tvHelpDesc.visibility = View.GONE
                } else if (!TextUtils.isEmpty(answerDetailResponseItem.answerAnalysis) && !answerDetailResponseItem.answerAnalysis!!
                        .startsWith("http")
                ) {
                    binding.tvHelpDesc.text = answerDetailResponseItem.answerAnalysis
                        .toString()
                    binding.tvHelpDesc.visibility = View.VISIBLE
                    binding.ivHelpDesc.visibility = View.GONE
                }
                //题目
                if (!TextUtils.isEmpty(answerDetailResponseItem.questionImage)) {
                    binding.ivQuestion.tag = answerDetailResponseItem.questionImage
                    Glide.with(activity!!)
                        .load(EmptyUtil.nullToEmpty(answerDetailResponseItem.questionImage))
                        .into(binding.ivQuestion)
                    binding.ivQuestion.visibility = View.VISIBLE
                } else {
                    binding.ivQuestion.visibility = View.GONE
                }
                val question_final_title =
                    EmptyUtil.nullToEmpty(answerDetailResponseItem.questionTitle)
                // Each call to showQuestionTitle registers its own pre-draw listener. When both
                // steps run, two listeners may each set the title once.
                showQuestionTitle(question_final_title)
                if (answerDetailResponseItem.questionType == 1) {
                    binding.tvQuestionType.text = "单选题"
                } else {
                    binding.tvQuestionType.text = "多选题"
                }
                //题目选项列表展示
                binding.recyclerview.setLayoutManager(
                    LinearLayoutManager(
                        activity,
                        RecyclerView.VERTICAL,
                        false
                    )
                )
                binding.recyclerview.isNestedScrollingEnabled = false
                binding.recyclerview.setHasFixedSize(true)
                // The adapter receives the detail item, so the option list is rebuilt from
                // answer-detail data, replacing the topic-based adapter.
                binding.recyclerview.setAdapter(
                    TestTopsAdapter(
                        activity,
                        answerDetailResponseItem,
                        false,
                        object : View.OnClickListener {
                            @SensorsDataInstrumented
                            override fun onClick(view: View) {
                                onViewClick(view)
                                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                            }
                        })
                )
                binding.setVariable(
                    BR.listener,
                    object : View.OnClickListener {
                        @SensorsDataInstrumented
                        override fun onClick(view: View) {
                            onViewClick(view)
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        }
                    })
            }
        }
        // This step runs even when arguments are null, but not after either early return above.
        val answerViewModel_checkId = getAnswerViewModel()
        val answerModel_checkId = answerViewModel_checkId.model
        //没有checkId时隐藏详情
        if (TextUtils.isEmpty(answerModel_checkId?.checkId)) {
            binding.clDeails.setVisibility(View.GONE)
        } else {
            binding.clDeails.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Only the why_answers view is handled. It reads an image URL from the view's tag, and a tag
     * that is not a String would fail the cast. Clicks from all other view ids are ignored.
     */
    fun onViewClick(view: View?) {
        if (view != null) {
            val viewId = view.id
            if (viewId == R.id.why_answers) {
                val url = view.tag as String?
                FZDLogUtil.logDebug("图片路径:$url")
                val activity = activity
                if (activity != null) {
                    val preview = ImagePreview.InnerClass.instance
                    preview.setContext(activity)
                    preview.index = 0
                    // A null tag becomes the result of nullToEmpty, which is passed to the preview
                    // as its single image at index 0.
                    preview.setImage(EmptyUtil.nullToEmpty(EmptyUtil.nullToEmpty(url)))
                    preview.start(0)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Supplies the layout resource that matches FragmentAnswerLayoutBinding.
     */
    override fun onLayout(): Int {
        return R.layout.fragment_answer_layout
    }

    companion object
}
