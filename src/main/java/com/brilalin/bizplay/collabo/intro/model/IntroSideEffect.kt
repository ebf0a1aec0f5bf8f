package com.brilalin.bizplay.collabo.intro.model

import android.widget.Toast

import androidx.compose.runtime.internal.StabilityInferred

import com.domain.entity.base.BaseSideEffect

/**
 * Side effects the intro screen emits once for the view to act on, such as a toast, hiding the
 * progress view or starting the app.
 */
interface IntroSideEffect : BaseSideEffect {
    @StabilityInferred(parameters = 1)
    data class ShowToast(
        val message: String,
        val duration: Int = Toast.LENGTH_SHORT
    ) : IntroSideEffect

    /**
     * 진행중 화면 숨김
     */
    @StabilityInferred(parameters = 1)
    data object HideProgress : IntroSideEffect

    /**
     * 앱 진입 시작
     */
    @StabilityInferred(parameters = 1)
    data object StartApplication : IntroSideEffect
}
