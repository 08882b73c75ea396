/*
 * Registers Koin definitions for the challenge screens. One module holds a single shared
 * SubmitClearanceDataRequest. The other holds a single ChallengeSelectModel, and a factory that
 * builds a new ChallengeModel for a given index from that singleton's questions, answers and id.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.dividedroad.aac.model.request.SubmitClearanceDataRequest
import org.koin.core.context.GlobalContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * 提交答案的数据
 */
@JvmField
val submitChallengDataModule: Module = module {
    single {
        SubmitClearanceDataRequest()
    }
}

@JvmField
val challengeModule: Module = module {
    single {
        ChallengeSelectModel()
    }

    // The index must be passed as a parameter on each resolve. Every resolve builds a fresh model.
    factory { (index: Int) ->
        ChallengeModel().apply {
            this.index = index
            val get: ChallengeSelectModel = GlobalContext.get().koin.get()
            // If there is no question list, max is 0.
            max = get.questions?.size ?: 0
            question = get.getQuestion(index)
            answer = get.getAnswer(index)
            setId(get.id)
        }
    }


}
