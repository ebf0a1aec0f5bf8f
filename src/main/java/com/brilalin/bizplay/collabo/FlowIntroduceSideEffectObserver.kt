/*
 * Collects the ViewModel's side effects with collectLatest and forwards each to
 * FlowIntroduce.handleSideEffect, so a newer effect cancels a handler still suspended.
 */
package com.brilalin.bizplay.collabo

import com.brilalin.bizplay.collabo.intro.model.IntroSideEffect
import kotlinx.coroutines.flow.collectLatest

object FlowIntroduceSideEffectObserver
{
    suspend fun observe(introduce: FlowIntroduce)
    {
        introduce.viewModel.sideEffect.collectLatest { handleSideEffect(introduce, it) }
    }

    suspend fun handleSideEffect(introduce: FlowIntroduce, effect : IntroSideEffect)
    {
        introduce.handleSideEffect(effect)
    }
}
