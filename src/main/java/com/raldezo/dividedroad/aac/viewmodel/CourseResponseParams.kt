/*
 * Supplies Koin definition parameters built from a course response's id; a null response yields
 * parameters holding a null id.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.aac.model.response.CourseResponse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class CourseResponseParams(private val course: CourseResponse?) : () -> DefinitionParameters {

    override fun invoke(): DefinitionParameters {
        return parametersOf(course?.courseId)
    }
}
