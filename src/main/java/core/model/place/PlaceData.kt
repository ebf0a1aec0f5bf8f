/*
 * Serializable place value with nullable coordinates and text fields defaulting to empty.
 */
package core.model.place

import java.io.Serializable

data class PlaceData(
	val latitude: Double? = null,
	val longitude: Double? = null,
    val name: String = "",
    val address: String = "",
	val webSiteUrl: String = "",
) : Serializable
