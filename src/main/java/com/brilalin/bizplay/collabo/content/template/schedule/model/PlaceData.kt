package com.brilalin.bizplay.collabo.content.template.schedule.model

import java.io.Serializable

/**
 * Serializable so it can travel in a Bundle; the optional website is kept as text, as a Uri is
 * not Serializable.
 */
data class PlaceData(
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val address: String,
    val webSiteUri: String? = null
) : Serializable
