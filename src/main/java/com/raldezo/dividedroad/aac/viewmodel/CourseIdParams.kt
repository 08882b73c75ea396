package com.raldezo.dividedroad.aac.viewmodel

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import org.koin.core.parameter.DefinitionParameters

/**
 * Supplies the course id as injection parameters when a definition is resolved.
 */
class CourseIdParams(private val courseId: String) : () -> DefinitionParameters {

    override fun invoke(): DefinitionParameters {
        // Rebuilt on each invoke, so every resolution gets the id passed at construction.
        return FingerprintManagerCompat.L0(courseId)
    }
}
