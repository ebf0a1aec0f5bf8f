/*
 * Defines the commands a splash-screen flow can emit, each both a FlowIntroduceSecurityAction and
 * a SecurityAction; the data objects carry no payload, while the data classes carry the text,
 * flags, target or token their handler needs.
 */
package com.talrero.security.screen.splash.model

import android.widget.Toast
import com.talrero.security.base.SecurityAction

/**
 * The interface is not sealed, so a when over it needs an else branch.
 */
interface FlowIntroduceSecurityAction : SecurityAction {

    /**
     * Only message and finishActivity lack defaults, so each caller must set both.
     */
    data class ShowErrorAlert(
        val title: String = "",
        val message: String,
        val finishActivity: Boolean,
        val cancelable: Boolean = false
    ) : FlowIntroduceSecurityAction

    data class ShowToast(
        val message: String,
        val duration: Int = Toast.LENGTH_SHORT
    ) : FlowIntroduceSecurityAction

    data object FinishActivity : FlowIntroduceSecurityAction {
        override fun toString(): String {
            return "FinishActivity"
        }
    }

    data object StartApplication : FlowIntroduceSecurityAction {
        override fun toString(): String {
            return "StartApplication"
        }
    }

    /**
     * Every field has a default, so StartActivity() with no arguments compiles; className may be
     * null.
     */
    data class StartActivity(
        val action: String = "",
        val uriString: String = "",
        val className: Class<*>? = null,
        val finishActivity: Boolean = false
    ) : FlowIntroduceSecurityAction

    data object MoveCollaboListActivity : FlowIntroduceSecurityAction {
        override fun toString(): String {
            return "MoveCollaboListActivity"
        }
    }

    data object KillProcess : FlowIntroduceSecurityAction {
        override fun toString(): String {
            return "KillProcess"
        }
    }

    data object HideProgress : FlowIntroduceSecurityAction {
        override fun toString(): String {
            return "HideProgress"
        }
    }

    data class LogoutProcess(val msg: String) : FlowIntroduceSecurityAction

    data class RequestActAppIronSuiteR001(val token: String) : FlowIntroduceSecurityAction
}
