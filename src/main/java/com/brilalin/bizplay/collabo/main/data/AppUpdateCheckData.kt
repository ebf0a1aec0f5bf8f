package com.brilalin.bizplay.collabo.main.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One record of FLOW_MG_R001: the version and service state the server holds for this app. */
@Serializable
data class AppUpdateCheckData(
    @SerialName("C_AVAILABLE_SERVICE") val availableService: String = "",
    @SerialName("C_PROGRAM_VER") val programVersion: String = "",
    @SerialName("C_MINIMUM_VER") val minimumVersion: String = "",
    @SerialName("C_UPDATE_ACT") val updateAct: String = "",
    @SerialName("C_APP_STORE_URL") val appStoreUrl: String = "",
    @SerialName("C_LOCALE") val locale: String = "",
    @SerialName("C_MEMBER_URL") val memberUrl: String = "",
    @SerialName("C_FORGET_ID_URL") val forgetIdUrl: String = "",
    @SerialName("C_FORGET_PW_URL") val forgetPwUrl: String = "",
    @SerialName("C_MINI_VER_ACT") val minimumVersionAct: String = "",
    @SerialName("ELEC_SIGN_YN") val elecSignYn: String = "",
)
