/*
 * Gson-mapped record of a user's root folder identifiers (company, group, share, private and
 * bookmark) plus the user and account strings.
 */
package com.data.dto.documentcentral

import com.google.gson.annotations.SerializedName

/**
 * All properties default to empty strings, so the class also gets a no-argument constructor.
 */
data class GetRootFolder (
    @SerializedName("userOID") val userOID: String = "",
    @SerializedName("companyFolderRootOID") val companyFolderRootOID: String = "",
    @SerializedName("groupFolderRootOID") val groupFolderRootOID: String = "",
    @SerializedName("shareFolderRootOID") val shareFolderRootOID: String = "",
    @SerializedName("privateFolderRootOID") val privateFolderRootOID: String = "",
    @SerializedName("bookMarkRootOID") val bookMarkRootOID: String = "",
    @SerializedName("account") val account: String = ""
)
