/*
 * Describes a kotlinx.serialization payload whose upper-case serial names map to properties, with
 * a nested list of location records.
 */
package com.data.remote.dto.location

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload missing any of these keys still decodes, yielding
 * empty strings or an empty list.
 */
@Serializable
data class ResponseSelectAvailableLocation(
    @SerialName("RSLT_MSG") val rsltMsg: String = """""",
    @SerialName("ERR_CD") val errCd: String = """""",
    @SerialName("EXIST_YN") val existYn: String = """""",
    @SerialName("LOCATION_REC") val locationRec: List<LocationRec> = listOf()){

    /**
     * Each entry of locationRec decodes into one of these, with the same missing-key defaults.
     */
    @Serializable
    data class LocationRec(
        @SerialName("LOCATION_ID") val locationId: String = """""",
        @SerialName("LOCATION_NM") val locationNm: String = """""",
        @SerialName("LOCATION_STATUS") val locationStatus: String = """"""
        )
}
