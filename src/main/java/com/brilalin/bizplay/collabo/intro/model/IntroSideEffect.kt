/*
 * Defines the events the intro screen emits as subtypes of BaseSideEffect; the toast event carries
 * its text and defaults to the short duration.
 */
package com.brilalin.bizplay.collabo.intro.model

import android.widget.Toast


import com.domain.entity.base.BaseSideEffect

interface IntroSideEffect : BaseSideEffect {
    data class ShowToast(
        val message: String,
        val duration: Int = Toast.LENGTH_SHORT
    ) : IntroSideEffect

    /**
     * 진행중 화면 숨김
     */
    data object HideProgress : IntroSideEffect

    /**
     * 앱 진입 시작
     */
    data object StartApplication : IntroSideEffect
}
