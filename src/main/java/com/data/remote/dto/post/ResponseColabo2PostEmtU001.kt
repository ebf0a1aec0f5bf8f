/*
 * Carries three string fields decoded with kotlinx.serialization; any field whose key is missing
 * decodes as an empty string.
 */
package com.data.remote.dto.post

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseColabo2PostEmtU001(
    @SerialName("EMT_VIEW1")
    val emtView1: String = "",

    @SerialName("EMT_VIEW2")
    val emtView2: String = "",

    @SerialName("EMT_CDS")
    val emtCds: String = "",

    )
