/*
 * Lists every VPN outcome as a sealed SecurityEvent, so handlers can match on them exhaustively.
 */
package com.talrero.security.vpn.model

import com.talrero.security.base.SecurityEvent

sealed interface VpnEvent : SecurityEvent {
    data object OnFailureConnectAxgateClient : VpnEvent

    data object OnSuccessConnectAxgateClient : VpnEvent

    data object OnConnectedAxgate : VpnEvent

    data object OnDisconnectedAxgate : VpnEvent

    data object OnSuccessDisconnectAxgateClient : VpnEvent

    data object OnStatusConnectedAxgateService : VpnEvent

    data object OnStatusDisconnectedAxgateService : VpnEvent

    /**
     * The only event that carries data: a failure code and a message, both non-null strings.
     */
    data class OnStatusAuthFailureAxgateService(val code: String, val message: String) : VpnEvent
}
