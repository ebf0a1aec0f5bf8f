/*
 * Mutable login authentication details, with each field defaulting to empty but allowed to be
 * null.
 */
package com.brilalin.bizplay.collabo.login.data

data class LoginAuthenticationData(
    var authType: String? = "",
    var email: String? = "",
    var cellphoneNumber: String? = "",
    var authTimeMm: String? = ""
)
