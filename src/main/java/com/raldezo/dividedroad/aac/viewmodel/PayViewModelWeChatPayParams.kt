/*
 * Holds an order string and, on each invoke, returns Koin DefinitionParameters that contain only
 * that order value.
 */
package com.raldezo.dividedroad.aac.viewmodel

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class PayViewModelWeChatPayParams(@JvmField val order: String) : Lambda<DefinitionParameters>(0), Function0<DefinitionParameters> {
    override fun invoke(): DefinitionParameters = parametersOf(order)
}
