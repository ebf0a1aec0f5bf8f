/*
 * Declares the side effects of place search; its only case, Save, carries a PlaceData.
 */
package team.flow.feature.place.search.mvi

import core.model.place.PlaceData

sealed interface PlaceSearchSideEffect {
    data class Save(val placeData: PlaceData) : PlaceSearchSideEffect
}
