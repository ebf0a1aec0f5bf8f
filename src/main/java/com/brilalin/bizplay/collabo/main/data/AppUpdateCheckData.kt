package com.brilalin.bizplay.collabo.main.data

import com.google.gson.annotations.SerializedName

/** One record of FLOW_MG_R001: the version and service state the server holds for this app. */
data class AppUpdateCheckData(
    @SerializedName("C_AVAILABLE_SERVICE") val availableService: String = "",
    @SerializedName("C_PROGRAM_VER") val programVersion: String = "",
    @SerializedName("C_MINIMUM_VER") val minimumVersion: String = "",
    @SerializedName("C_UPDATE_ACT") val updateAct: String = "",
    @SerializedName("C_APP_STORE_URL") val appStoreUrl: String = "",
    @SerializedName("C_LOCALE") val locale: String = "",
    @SerializedName("C_MEMBER_URL") val memberUrl: String = "",
    @SerializedName("C_FORGET_ID_URL") val forgetIdUrl: String = "",
    @SerializedName("C_FORGET_PW_URL") val forgetPwUrl: String = "",
    @SerializedName("C_MINI_VER_ACT") val minimumVersionAct: String = "",
    @SerializedName("ELEC_SIGN_YN") val elecSignYn: String = "",
)
