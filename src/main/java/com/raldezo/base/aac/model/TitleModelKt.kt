/*
 * Gives each Koin scope named "title" its own TitleModel, created on first request.
 */
package com.raldezo.base.aac.model

import kotlin.jvm.JvmField
import org.koin.core.qualifier.named
import org.koin.dsl.module

@JvmField
val titleModule = module {
    scope(named("title")) {
        scoped {
            TitleModel()
        }
    }
}
