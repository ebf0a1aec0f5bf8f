/*
 * Sealed set of two payload-free security actions for the slide-menu activity, letting when match
 * exhaustively.
 */
package com.talrero.security.screen.main.model

import com.talrero.security.base.SecurityAction

sealed interface MaterialSlideMenuActivitySecurityAction : SecurityAction {
    data object OnVpnDisconnected : MaterialSlideMenuActivitySecurityAction
    data object FinishAffinity : MaterialSlideMenuActivitySecurityAction
}
