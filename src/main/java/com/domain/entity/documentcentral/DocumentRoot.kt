/*
 * Holds type, rootOID and account strings, each defaulting to empty, as a Parcelable value.
 */
package com.domain.entity.documentcentral

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentRoot(
    val type: String = "",
    val rootOID: String = "",
    val account: String = ""
) : Parcelable
