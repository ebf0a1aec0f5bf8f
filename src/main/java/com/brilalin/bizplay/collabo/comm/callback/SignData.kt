/*
 * Account data as one object: ID type, user ID, email, password, name, plus an optional profile
 * path and subdomain.
 */
package com.brilalin.bizplay.collabo.comm.callback

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class SignData constructor(@SerializedName("idGubun") val idGubun : String,
                                @SerializedName("userId") val userId : String,
                                @SerializedName("userEmail") val userEmail : String,
                                @SerializedName("password") val passWord : String,
                                @SerializedName("userName") val userName: String,
                                @SerializedName("userProfilePath") val userProfilePath: String? = "",
                                @SerializedName("subDomain") val subDomain : String? = "") : java.io.Serializable
