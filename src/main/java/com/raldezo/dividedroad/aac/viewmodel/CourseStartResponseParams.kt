/*
 * Turns a course start response into Koin definition parameters carrying its course id, or a null
 * id when the response itself is null.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.dividedroad.aac.model.response.CourseStartResponse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class CourseStartResponseParams(private val course: CourseStartResponse?) : () -> DefinitionParameters {

    override fun invoke(): DefinitionParameters {
        return parametersOf(course?.courseId)
    }
}
