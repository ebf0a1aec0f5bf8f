/*
 * kotlinx.serialization response holding CONTINENT and REGION, each defaulting to an empty string
 * when absent.
 */
package com.brilalin.bizplay.collabo.sign.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseCurrentContinent(
    @SerialName("CONTINENT") val continent: String = "",
    @SerialName("REGION") val region: String = "",
)
