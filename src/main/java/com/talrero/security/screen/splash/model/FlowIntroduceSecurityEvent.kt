/*
 * Defines the closed set of splash-flow events, each a SecurityEvent, so a handler can match them
 * exhaustively with when. Cases without data are data objects with fixed toString names, and cases
 * with data are data classes.
 */
package com.talrero.security.screen.splash.model

import android.content.Context
import com.talrero.security.base.SecurityEvent
import com.brilalin.bizplay.collabo.intro.miraeasset.mdm.MaMdmCheckResult

sealed interface FlowIntroduceSecurityEvent : SecurityEvent {
    data object OnCreate : FlowIntroduceSecurityEvent {
        override fun toString(): String {
            return "OnCreate"
        }
    }

    data object OnStart : FlowIntroduceSecurityEvent {
        override fun toString(): String {
            return "OnStart"
        }
    }

    /**
     * When no MDM check result is supplied, the check result defaults to NONE_CHECK.
     */
    data class OnResume(
        val maMDMCheckResult: MaMdmCheckResult = MaMdmCheckResult.NONE_CHECK
    ) : FlowIntroduceSecurityEvent

    data object OnStop : FlowIntroduceSecurityEvent {
        override fun toString(): String {
            return "OnStop"
        }
    }

    data class AuthMdm(
        val id: String
    ) : FlowIntroduceSecurityEvent

    data class OnRequestPermissionResult(
        val requestCode: Int
    ) : FlowIntroduceSecurityEvent

    data object OnActivityResult : FlowIntroduceSecurityEvent {
        override fun toString(): String {
            return "OnActivityResult"
        }
    }

    /**
     * Holds a Context, so any event kept after its screen ends keeps that Context reachable.
     */
    data class StartEnterprise(
        val context: Context
    ) : FlowIntroduceSecurityEvent
}
