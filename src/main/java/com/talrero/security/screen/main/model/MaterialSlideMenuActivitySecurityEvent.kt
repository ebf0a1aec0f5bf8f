/*
 * Sealed set of security events for the slide-menu activity; three are payload-free singletons,
 * while FinishAffinity is a data class carrying a Context.
 */
package com.talrero.security.screen.main.model

import android.content.Context
import com.talrero.security.base.SecurityEvent

sealed interface MaterialSlideMenuActivitySecurityEvent : SecurityEvent {

    data object OnStart : MaterialSlideMenuActivitySecurityEvent

    data object OnStop : MaterialSlideMenuActivitySecurityEvent

    data object DisconnectVpn : MaterialSlideMenuActivitySecurityEvent

    data class FinishAffinity(val context: Context) : MaterialSlideMenuActivitySecurityEvent
}
