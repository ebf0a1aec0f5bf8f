package com.brilalin.bizplay.collabo.login.data

/** The enterprise resend answer carries only the authentication time. */
fun ResponseFlowAuthNumberCheckR002.ResponseFlowAuthNumberCheckR002Data.mapper(): LoginAuthenticationData =
    LoginAuthenticationData(authTimeMm = authTimeMm)

/** The authentication type the server switched to, with the addresses the number goes to. */
fun ResponseFlowAuthTypeCheckU001.ResponseFlowAuthTypeCheckU001Data.mapper(): LoginAuthenticationData =
    LoginAuthenticationData(
        authType = authType,
        email = eml,
        cellphoneNumber = clphNo,
    )
