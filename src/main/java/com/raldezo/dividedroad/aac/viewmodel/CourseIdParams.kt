/*
 * Wraps a course id as a zero-argument function that yields Koin definition parameters holding
 * that id.
 */
package com.raldezo.dividedroad.aac.viewmodel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class CourseIdParams(private val courseId: String) : () -> DefinitionParameters {

    override fun invoke(): DefinitionParameters {
        return parametersOf(courseId)
    }
}
