package core.model

import com.google.gson.annotations.SerializedName

/** LDAP_AUTH 인증 API 응답 Body 데이터입니다. */
data class ResponseLdapAuthApiData(
    @SerializedName("RESULT_CD")
    val resultCd : String,
    @SerializedName("RESULT_MSG")
    val resultMsg : String
)
