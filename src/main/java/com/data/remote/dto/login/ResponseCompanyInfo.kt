/*
 * kotlinx.serialization response; COMPANY_LIST is read as one string, empty when the key is
 * absent.
 */
package com.data.remote.dto.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseCompanyInfo(
    @SerialName("COMPANY_LIST")
    val companyList: String = ""
)
