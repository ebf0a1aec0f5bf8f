/*
 * Two SSO entry points: bridge-URL initialisation and id/password authentication.
 */
package com.talrero.security.sso

interface SsoFacade {
    fun authIdSsoRaon(id: String, password: String)
    fun initSsoRaon(mobileBridgeUrl: String)
}
