/*
 * One knowledge point; status alone is non-null, starting at 0.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class KnowledgePointItemEntity(
    var id: String? = "",
    var name: String? = "",
    var status: Int = 0,
    var subjectId: String? = ""
) : Serializable
