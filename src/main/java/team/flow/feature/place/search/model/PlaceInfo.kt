/*
 * Holds one autocomplete suggestion as shown in the search list.
 */
package team.flow.feature.place.search.model

import androidx.compose.runtime.Immutable

@Immutable
data class PlaceInfo(
    val placeId: String,
    val description: String,
    val placeName: String,
)
