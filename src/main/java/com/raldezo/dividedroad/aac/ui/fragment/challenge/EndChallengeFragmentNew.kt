/*
 * Shows the result screen after a challenge round, reading the finish response and other round
 * data from the ChallengeViewModelNew scoped to the host activity. initData fills a five-column
 * grid of per-exercise results, then sets the status image, hint texts, time labels and title, and
 * may open a reward dialog. Clicks either hand control back to the ViewModel (review or a new
 * round) or return result code 1 with a "state" extra and finish the activity. passStatus is
 * written in initData and read by the background click, so until initData runs that click reports
 * "0".
 */
package com.raldezo.dividedroad.aac.ui.fragment.challenge

import android.content.Intent
import android.text.Html
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.adapter.ChallengeEndAdapter
import com.raldezo.dividedroad.aac.viewmodel.ChallengeViewModelNew
import com.raldezo.dividedroad.databinding.FragmentChallengeEndBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.utils.LoginUtil
import com.raldezo.dividedroad.wiget.ChallengeRewardDialog

/**
 * 闯关结束页
 */
class EndChallengeFragmentNew : BaseFragment<FragmentChallengeEndBinding>(),
    View.OnClickListener {

    companion object {
        fun newInstance() = EndChallengeFragmentNew()
    }

    /**
     * Holds the response's passStatus as text; "1" is treated as passed throughout, and a missing
     * response turns into the string "null".
     */
    var passStatus = "0"
    /**
     * Scoped to the activity, so it shares one instance with the activity's other fragments;
     * returns null once the fragment is detached.
     */
    fun getChallengeViewModel(): ChallengeViewModelNew? {
        return activity?.run {
            ViewModelProviders.of(this).get(ChallengeViewModelNew::class.java)
        }
    }

    override fun initData() {
        // Defaults to false when no arguments or no "isReview" key were supplied.
        val isReview = arguments?.getBoolean("isReview", false) ?: false
        binding.bgImage.setOnClickListener(this)
        binding.tvSeeAnswer.setOnClickListener(this)
        binding.tvAgain.setOnClickListener(this)
        binding.tvNext.setOnClickListener(this)
        val response = getChallengeViewModel()?.model?.finishChallengeResponse
        passStatus = response?.passStatus.toString()
        val answerListAdapter = ChallengeEndAdapter()
        binding.rvAnswers.run {
            layoutManager = GridLayoutManager(this@EndChallengeFragmentNew.context, 5)
            adapter = answerListAdapter
            addItemDecoration(CommonDecoration(10, 20))
        }
        val exerciseDatas = response?.exerciseDatas
        answerListAdapter.setList(exerciseDatas)
        val title = getChallengeViewModel()?.model?.nextChapterTitle
        // The next-chapter hint shows only for a pass with a non-blank title; a blank title or any
        // other status hides it.
        if (title.isNullOrBlank() || passStatus != "1") {
            binding.tvChallengeNextHint.isVisible = false
        } else {
            binding.tvChallengeNextHint.run {
                visibility = View.VISIBLE
                text = title
            }
        }
        val userResponse = LoginUtil.userInfo
        if (passStatus == "1") binding.statusImage.setImageResource(R.drawable.ic_challenge_success)
        // A status of "2" on the first attempt (count "1") hides the next button.
        if (passStatus == "2" && response?.count == "1") binding.tvNext.isVisible = false
        var rightCount = 0
        // Counts the exercises whose whetherRight is "1"; a null list leaves the count at 0.
        exerciseDatas?.forEach { if (it.whetherRight == "1") rightCount += 1 }
        var nickName = userResponse?.nickname ?: ""
        // Names longer than four characters are cut and marked, so "abcdefg" becomes "abcd...".
        if (nickName.length > 4) nickName = nickName.substring(0, 4) + "..."
        if (passStatus == "1") {
            // The all-correct-on-first-try message needs right equal to max and count "1"; any
            // other pass shows the attempt count instead.
            if (response?.right == response?.max && response?.count == "1") {
                binding.tvChallengeEndHint.text = Html.fromHtml(
                    nickName + "同学你真是天才，首次闯关就<font color='#ffdf74'>全部答对</font>！"
                )
            } else {
                binding.tvChallengeEndHint.text = Html.fromHtml(
                    nickName + "同学你<font color='#ffdf74'>已完成" + response?.count + "次闯关练习</font>，可以选择再次闯关或者练习下一章节哦！"
                )
            }
        } else {
            // The remaining count is list size minus rightCount, e.g. 10 exercises with 7 right
            // gives 3; a null list prints "null".
            binding.tvChallengeEndHint.text = Html.fromHtml(
                nickName + "同学答对了<font color='#ffdf74'>" + rightCount + "题</font>，还差<font color='#ff926a'>"
                        + (exerciseDatas?.size?.minus(rightCount)) + "题</font>就成功了！继续加油哦！"
            )
        }
        // Review mode shows the server's createTimeInfo and useTime as given; a live round uses
        // createTime and the model's time with a seconds suffix.
        if (isReview) {
            binding.tvChallengeTime.text = StringBuilder().append("闯关时间：")
                .append(response?.createTimeInfo)
                .toString()
            binding.tvChallengeSpendTime.text = StringBuilder().append("闯关用时：")
                .append(response?.useTime)
                .toString()
        } else {
            binding.tvChallengeTime.text = StringBuilder().append("闯关时间：")
                .append(response?.createTime)
                .toString()
            binding.tvChallengeSpendTime.text = StringBuilder().append("闯关用时：")
                .append(getChallengeViewModel()?.model?.time)
                .append('秒')
                .toString()
        }
        binding.tvChallengeTitle.text = StringBuilder().append(getChallengeViewModel()?.model?.courseTitle)
            .append("\t")
            .append(getChallengeViewModel()?.model?.chapterTitle)
            .toString()
        // The dialog opens only when integral is non-blank; its text varies by pass status and
        // count. If the fragment has no context, initData returns early without a dialog, which is
        // safe here because this is the last step.
        if (!response?.integral.isNullOrBlank()) {
            if (passStatus == "1") {
                if (response?.count == "1") {
                    ChallengeRewardDialog(
                        context ?: return,
                        nickName + "同学，你首次闯关就全部答对，真是太崇拜你了！奖励你" + response?.integral + "分币"
                    ).show()
                } else {
                    ChallengeRewardDialog(
                        context ?: return,
                        nickName + "同学，你第" + response?.count + "次闯关全部答对，你真的非常棒！奖励你" + response?.integral + "分币"
                    ).show()
                }
            } else {
                ChallengeRewardDialog(
                    context ?: return,
                    nickName + "同学,这是你第" + response?.count + "次闯关，你永不言败的精神真让人敬佩！奖励你" + response?.integral + "分币"
                ).show()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bg_image -> {
                val intent = Intent()
                intent.putExtra("state", passStatus)
                // Returns the real pass status to the caller under result code 1.
                activity?.setResult(1, intent)
                activity?.finish()
            }

            R.id.tv_see_answer -> {
                getChallengeViewModel()?.review()
            }

            R.id.tv_again -> {
                getChallengeViewModel()?.startChallenge()
            }

            R.id.iv_back, R.id.tv_next -> {
                val intent = Intent()
                // Back and next always report state "1", whatever the real pass status is.
                intent.putExtra("state", "1")
                activity?.setResult(1, intent)
                activity?.finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Supplies the layout that BaseFragment inflates into the binding.
     */
    override fun onLayout() = R.layout.fragment_challenge_end

}
