/*
 * Closed set of SSO outcomes as SecurityEvent values: success or failure for init and ID
 * authentication, plus a loading-state flag.
 */
package com.talrero.security.sso.model

import com.talrero.security.base.SecurityEvent

sealed interface SsoEvent : SecurityEvent {

    data class OnSuccessInitRaon(val message: String) : SsoEvent

    data class OnFailureInitRaon(val message: String) : SsoEvent

    data class OnSuccessAuthIdRaon(val token: String) : SsoEvent

    data class OnFailureAuthIdRaon(val message: String) : SsoEvent

    data class OnLoadingRaon(val isLoading: Boolean) : SsoEvent
}
