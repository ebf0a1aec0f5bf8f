/*
 * Defines a closed set of MDM result events, each also a SecurityEvent, so a `when` over MdmEvent
 * can cover every case without an else branch. Outcomes that carry no data are singleton objects.
 * Failures and the permission grant are data classes holding a code, message, check result or
 * Context, and two such events are equal when those values match.
 */
package com.talrero.security.mdm.model

import android.content.Context
import com.talrero.security.base.SecurityEvent
import com.brilalin.bizplay.collabo.intro.miraeasset.mdm.MaMdmCheckResult

sealed interface MdmEvent : SecurityEvent {

    /**
     * Each singleton's toString returns just its own name, so logs show the event by name.
     */
    data object OnSuccessPSNMMDM : MdmEvent{
        override fun toString(): String {
            return "OnSuccessPSNMMDM"
        }
    }

    data object OnFailurePSNMMDM : MdmEvent{
        override fun toString(): String {
            return "OnFailurePSNMMDM"
        }
    }

    data object OnSuccessOneGuard : MdmEvent {
        override fun toString(): String {
            return "OnSuccessOneGuard"
        }
    }

    /**
     * The Int code is the only payload, so two of these failures are equal exactly when their
     * codes match.
     */
    data class OnFailureOneGuard(val code: Int) : MdmEvent

    data object OnResultLoginOneGuard : MdmEvent {
        override fun toString(): String {
            return "OnResultLoginOneGuard"
        }
    }

    data object OnResultLogoutOneGuard : MdmEvent {
        override fun toString(): String {
            return "OnResultLogoutOneGuard"
        }
    }


    data object OnSuccessLoginJiranMdm : MdmEvent {
        override fun toString(): String {
            return "OnSuccessLoginJiranMdm"
        }
    }

    data class OnFailureLoginJiranMdm(val code: String, val message: String) : MdmEvent

    data object OnSuccessServiceJiranMdm : MdmEvent {
        override fun toString(): String {
            return "OnSuccessServiceJiranMdm"
        }
    }

    /**
     * Keeps an Android Context inside the event, so anything that keeps this event also keeps that
     * Context reachable.
     */
    data class OnGrantedJiranNotificationPermission(val context: Context) : MdmEvent


    data object OnSuccessCheckMaMdm : MdmEvent {
        override fun toString(): String {
            return "OnSuccessCheckMaMdm"
        }
    }

    /**
     * Equality and toString come from both the MaMdmCheckResult and the message.
     */
    data class OnFailureCheckMaMdm(val checkResult: MaMdmCheckResult, val message: String) : MdmEvent

}
