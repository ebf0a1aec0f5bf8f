/*
 * Lists the inputs that place search can receive: user actions such as typing, searching, clicking
 * a result and saving, plus results and errors coming back from the search and the geo data
 * client.
 */
package team.flow.feature.place.search.mvi

import com.google.android.libraries.places.compat.Place

import team.flow.feature.place.search.model.PlaceInfo

sealed interface PlaceSearchViewEvent {
    data class SetSearchWord(val searchWord: String) : PlaceSearchViewEvent

    data object Save : PlaceSearchViewEvent

    data class Search(val searchWord: String) : PlaceSearchViewEvent

    data class OnPlaceClicked(val place: PlaceInfo): PlaceSearchViewEvent

    data class OnSearchResult(val places: List<PlaceInfo>) : PlaceSearchViewEvent

    data class OnGeoDataClientResult(val place: Place) : PlaceSearchViewEvent

    /**
     * Unlike the success event, which carries a whole Place, the error case carries only the place
     * name as a String.
     */
    data class OnGeoDataClientError(val placeName : String) : PlaceSearchViewEvent
}
