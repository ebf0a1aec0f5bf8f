/*
 * Holds the full snapshot of the place search screen in one immutable value.
 */
package team.flow.feature.place.search.mvi

import androidx.compose.runtime.Immutable

import com.google.android.gms.location.places.Place

import core.model.place.PlaceData

import team.flow.feature.place.search.model.PlaceInfo

@Immutable
data class PlaceSearchViewState(
    val isTablet: Boolean = false,
    val searchWord: String = "",
    val places: List<PlaceInfo> = listOf(),
    val place: Place? = null,
    val placeData: PlaceData? = null
)
