/*
 * Closed set of SSO requests, each a SecurityAction data class carrying its own inputs.
 */
package com.talrero.security.sso.model

import com.talrero.security.base.SecurityAction

sealed interface SsoAction : SecurityAction {

    data class InitRaon(val mobileBridgeUrl: String) : SsoAction

    data class AuthIdRaon(val id: String, val password: String) : SsoAction
}
