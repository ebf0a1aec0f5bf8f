/*
 * Defines the only security action for base activities: starting the lock screen activity.
 */
package com.talrero.security.screen.base.model

import com.talrero.security.base.SecurityAction

sealed interface BaseActivitySecurityAction : SecurityAction {
    data object StartLockScreenActivity : BaseActivitySecurityAction
}
