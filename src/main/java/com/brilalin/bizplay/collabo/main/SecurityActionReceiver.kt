/*
 * Passes every security action it receives to the activity's handleSecurityAction, usable wherever
 * a function-typed callback is expected.
 */
package com.brilalin.bizplay.collabo.main

import com.talrero.security.screen.main.model.MaterialSlideMenuActivitySecurityAction

class SecurityActionReceiver(
    private val activity: MaterialSlideMenuActivity
) : (MaterialSlideMenuActivitySecurityAction) -> Unit {
    override fun invoke(action: MaterialSlideMenuActivitySecurityAction) {
        activity.handleSecurityAction(action)
    }
}
