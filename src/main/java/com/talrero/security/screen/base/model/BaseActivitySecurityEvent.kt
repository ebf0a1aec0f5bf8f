/*
 * Defines the two security events for base activities, LoginMdm and ApplyEnterpriseLogoutPolicy,
 * as singleton objects.
 */
package com.talrero.security.screen.base.model

import com.talrero.security.base.SecurityEvent

sealed interface BaseActivitySecurityEvent : SecurityEvent {
    data object LoginMdm : BaseActivitySecurityEvent
    data object ApplyEnterpriseLogoutPolicy : BaseActivitySecurityEvent
}
