/*
 * Groups knowledge point items under one subject.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class KnowledgePointEntity(
    var subjectId: String? = "",
    var subjectName: String? = "",
    var list: List<KnowledgePointItemEntity>? = null

) : Serializable {
    // Returns at most the first two non-null items of the list
    fun getDeFaultList(): List<KnowledgePointItemEntity> {
        val findAllTaskList = ArrayList<KnowledgePointItemEntity>()
        // The range runs 0..size-1, or 0..-1 (no passes) when list is null; null items are skipped
        // but still use up a pass, so [a, null, b] yields only [a].
        for (i in 0..(list?.size?.minus(1) ?: -1)) {
            list?.get(i)?.let {
                findAllTaskList.add(it)
            }
            if (i >= 1) {
                break
            }
        }

        return findAllTaskList
    }
}
