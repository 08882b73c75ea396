/*
 * Builds four-slot Koin parameters with the model's openid in the third slot and null in the rest.
 * openid is read on each invoke.
 */
package com.raldezo.dividedroad.aac.viewmodel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal class SaveWeChatUserInfoParams(private val viewModel: LoginViewModel): (() -> DefinitionParameters){
    override fun invoke(): DefinitionParameters {
        return parametersOf(
                null,
                null,
                viewModel.model?.openid,//微信的openid
                null)
    }

}
