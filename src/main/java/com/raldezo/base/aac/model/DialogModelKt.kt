/*
 * A Koin factory builds a new DialogModel for each request from four parameters. A null ok or
 * cancel keeps that button's default text.
 */
@file:JvmName("DialogModelKt")

package com.raldezo.base.aac.model

import org.koin.dsl.module

@JvmField
val dialogModule = module {
    factory { (title: String, content: String, ok: String?, cancel: String?) ->
        DialogModel().apply {
            this.title = title
            this.content = content
            this.ok = ok ?: this.ok
            this.cancel = cancel ?: this.cancel
        }
    }
}
