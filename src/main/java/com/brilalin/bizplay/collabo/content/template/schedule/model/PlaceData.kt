package com.brilalin.bizplay.collabo.content.template.schedule.model

import android.net.Uri
import java.io.Serializable

/**
 * Serializable so it can travel in a Bundle; the Uri is optional.
 */
data class PlaceData(
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val address: String,
    val webSiteUri: Uri? = null
) : Serializable
