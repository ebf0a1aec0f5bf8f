package com.brilalin.bizplay.collabo.calendar.miraeasset.model

import com.google.gson.annotations.SerializedName

data class RequestLdapAuthApi(
        @SerializedName("USER_ID")
        val userId : String,

        // plain text password를 api를 통해 얻은 key로 해싱한 값
        @SerializedName("ENCRYPT_PWD")
        val encryptPwd : String,
) {
        /**
         * Not a constructor parameter, so equals ignores it. Gson sends it under the key apiKey.
         */
        val apiKey: String = "LDAP_AUTH_API"
}
