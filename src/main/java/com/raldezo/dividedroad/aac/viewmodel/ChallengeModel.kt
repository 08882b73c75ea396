/*
 * Supplies label texts, the question id and the submit-button text for a challenge question on top
 * of TrainModel. Each label getter prefers the matching non-empty name on answer and otherwise
 * falls back to question or to the ChallengeSelectModel resolved from Koin's global context, which
 * must be registered before that fallback runs.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.TrainQuestionResponse
import org.koin.core.context.GlobalContext

class ChallengeModel : TrainModel() {

    /**
     * 获取书籍的文本。
     * 如果答案中的册名不为空，则返回它，否则将尝试从ChallengeSelectModel获取。
     *
     * @return 书籍的名字。
     */
    override fun getBookText(): String {
            // An empty name counts as missing, so both null and "" fall through to the fallback,
            // and the !! calls below are reached only after this check passes.
            return if (answer?.volumeName != null && answer?.volumeName != "") {
                answer!!.volumeName!!
            } else {
                val challengeSelectModel: ChallengeSelectModel = GlobalContext.get().koin.get()
                challengeSelectModel.getBookText()
            }
        }

    /**
     * 获取题目难度
     *
     * @return 难度文本。
     */
    override fun getDifficultyText(): CharSequence {
            return if (answer?.levelName != null && answer?.levelName != "") {
                // The choice depends on levelName being non-empty, not on difficultyText itself;
                // otherwise question supplies the text, or "" when question is null.
                answer!!.difficultyText
            } else {
                question?.difficultyText ?: ""
            }
        }

    /**
     * 获取版别的文本。
     * 如果答案中的版别名不为空，则返回它，否则将尝试从ChallengeSelectModel获取。
     *
     * @return 版别的名字。
     */
    override fun getEditionText(): String {
            return if (answer?.versionName != null && answer?.versionName != "") {
                answer!!.versionName!!
            } else {
                val challengeSelectModel: ChallengeSelectModel = GlobalContext.get().koin.get()
                challengeSelectModel.getEditionText()
            }
        }

    /**
     * 获取年级的文本。
     * 如果答案中的年级名字不为空，则返回它，否则将尝试从question中获取。
     *
     * @return 年级的名字。
     */
    override fun getGradeText(): String {
            return if (answer?.gradeName != null && answer?.gradeName != "") {
                answer!!.gradeName!!
            } else {
                question?.gradeName ?: ""
            }
        }

    /**
     * 获取问题ID。
     * 如果id不为空，则返回它，否则返回问题的id。
     *
     * @return 问题的ID。
     */
    private var challengeId: String? = null

    override fun getId(): String? {
        // An id stored through setId takes precedence; with none stored, question's id is used,
        // and the result is null when both are null.
        return challengeId ?: question?.id
    }

    override fun setId(id: String?) {
        challengeId = id
    }

    /**
     * 获取学科的文本。
     * 如果答案中的学科名字不为空，则返回它，否则将尝试从question中获取。
     *
     * @return 学科的名字。
     */
    override fun getSubjectText(): String {
            return if (answer?.subjectName != null && answer?.subjectName != "") {
                answer!!.subjectName!!
            } else {
                question?.subjectName ?: ""
            }
        }

    /**
     * 获取提交按钮的文本。
     * 未答题时返回提交文本；已答题时，若还有下一题则返回下一题文本，否则返回挑战结束文本。
     *
     * @return 提交按钮的文本。
     */
    override fun getSubmitText(): String {
            return if (answered) {
                // A null question list counts as size 0, which gives the end text; with 5
                // questions, index 3 gives 5 > 4 and the next text, while index 4 gives 5 > 5,
                // false, and the end text.
                if ((GlobalContext.get().koin.get<ChallengeSelectModel>().questions?.size ?: 0) > index + 1) {
                    BaseApplication.getInstance().getString(R.string.train_next)
                } else {
                    BaseApplication.getInstance().getString(R.string.challenge_end)
                }
            } else {
                BaseApplication.getInstance().getString(R.string.train_submit)
            }
        }

    companion object {
        private const val serialVersionUID = -6994169193252648598L
    }

}
