/*
 * Sealed set of two singleton SecurityAction values, Start and StartSuite.
 */
package com.talrero.security.appiron.model

import com.talrero.security.base.SecurityAction

sealed interface AppIronAction : SecurityAction {
    data object Start : AppIronAction

    data object StartSuite : AppIronAction
}
