/*
 * Builds four-slot Koin parameters with the model's openid in the fourth slot and null in the
 * other three. openid is read on each invoke.
 */
package com.raldezo.dividedroad.aac.viewmodel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal class SaveQICQUserInfoParams(private val viewModel: LoginViewModel): (() -> DefinitionParameters){
    override fun invoke(): DefinitionParameters {
        return parametersOf(
                null,
                null,
                null,
                viewModel.model?.openid//qq的openid
        )
    }

}
