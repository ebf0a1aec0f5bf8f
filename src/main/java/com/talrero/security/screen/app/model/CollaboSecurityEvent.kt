/*
 * Closed set of app-level security events covering module setup, background and foreground
 * transitions that carry a Context, and termination, so a when over them can be exhaustive.
 */
package com.talrero.security.screen.app.model

import android.content.Context

import com.talrero.security.base.SecurityEvent

sealed interface CollaboSecurityEvent : SecurityEvent {
    data class InitEnterpriseModule(val isDebugMode: Boolean, val flavorName: String) : CollaboSecurityEvent
    data class NotifyBackground(val context: Context) : CollaboSecurityEvent
    data class NotifyForeground(val context: Context) : CollaboSecurityEvent
    data object OnTerminate : CollaboSecurityEvent
}
