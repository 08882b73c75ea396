package com.raldezo.dividedroad.aac.viewmodel

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.raldezo.base.aac.model.response.CourseResponse
import org.koin.core.parameter.DefinitionParameters

/**
 * A null course still yields parameters, holding a null course id.
 */
class CourseResponseParams(private val course: CourseResponse?) : () -> DefinitionParameters {

    override fun invoke(): DefinitionParameters {
        // Null-safe access keeps a missing response from throwing here.
        return FingerprintManagerCompat.L0(course?.courseId)
    }
}
