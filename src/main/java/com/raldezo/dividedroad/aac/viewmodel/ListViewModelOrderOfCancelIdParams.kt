/*
 * Supplies Koin definition parameters holding one id string, built afresh on each invoke.
 */
package com.raldezo.dividedroad.aac.viewmodel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class ListViewModelOrderOfCancelIdParams(private val id: String)  : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters = parametersOf(id)
}
