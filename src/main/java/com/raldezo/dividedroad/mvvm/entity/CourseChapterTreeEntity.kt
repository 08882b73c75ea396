/*
 * Models one chapter in a course's chapter tree: nested chapters in children, video timing and
 * cover, and integer flags and counters for free access, learning, passing and level-up points. It
 * extends BaseMyExpandNode, so childNode, passed separately from children, holds the nodes an
 * expandable list shows beneath it.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.chad.library.adapter.base.entity.node.BaseNode
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.BaseMyExpandNode
import java.io.Serializable

class CourseChapterTreeEntity(
    var children: List<CourseChapterTreeEntity>? = null,
    var hierarchyName: String? = null,
    var id: String? = null,
    var playTime: Long = 0,
    var vodTime: Long = 0,
    var vodTxId: String? = null,
    var whetherFree: Int = 0,//是否免费，0不免费，1免费
    var whetherLearn: Int = 0,//是否学习
    var passCount: Int = 0,//通关次数
    var passStatus: Int = 0,//是否通关，即挑战（是否过升层）
    var learnCount: Int = 0,//学习次数
    var whetherExercise: Int = 0,//是否有练习册
    var integralStatus: Int = 0,//升层情况
    var vodCoverUrl: String? = null,
    var integral: Int = 0,//升层所需积分
    var itemType: Int=0,
    override val childNode: MutableList<BaseNode>?,
) : BaseMyExpandNode(), Serializable, IModel {
    var canPlayStatus: Int = 0
    var highLightShow = 0
    var isSticky: Boolean = false
    var firstCourseChapterId: String = ""

    /**
     * Returns a fixed empty string, and dataType returns a fixed 0, whatever the fields hold.
     */
    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {

    }

}
