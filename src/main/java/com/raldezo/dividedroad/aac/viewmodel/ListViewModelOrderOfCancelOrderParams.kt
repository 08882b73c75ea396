/*
 * Supplies Koin parameters holding the given order's id on each invoke. A null order passes null.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.dividedroad.aac.model.response.OrderResponse
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class ListViewModelOrderOfCancelOrderParams(private val order: OrderResponse?)  : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters = parametersOf(order?.id)
}
