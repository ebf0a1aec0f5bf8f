/*
 * Lists every VPN request as a sealed SecurityAction, so a when over VpnAction can be exhaustive.
 * Only the two connect requests carry an id and password; the rest are data objects with no state.
 */
package com.talrero.security.vpn.model

import com.talrero.security.base.SecurityAction

sealed interface VpnAction : SecurityAction {
    data class ConnectAxgateClient(
        val id: String,
        val password: String
    ) : VpnAction

    data object RegisterAxgateServiceReceiver : VpnAction

    data class ConnectAxgateService(
        val id: String,
        val password: String,
        val isLoginProcess: Boolean
    ) : VpnAction

    data object DisconnectAxgateService : VpnAction

    data object UnregisterAxgateServiceReceiver : VpnAction

    data object CheckAxgate : VpnAction

    data object DisconnectAxgateClient : VpnAction
}
