/*
 * Runs a place search screen: a search word becomes autocomplete suggestions, and a chosen
 * suggestion becomes a saved place. User actions and async results arrive as view events, and
 * reduceState turns each one into a new state or a Save side effect. Google Places queries run
 * only when GOOGLE_MAP is non-blank, and their callbacks send further events instead of changing
 * state directly. Every path through selectPlace ends in one result or error event, and both
 * handlers emit a Save.
 */
package team.flow.feature.place.search

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.google.android.libraries.places.compat.PlaceBufferResponse
import com.google.android.libraries.places.compat.Places
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.domain.usecase.GetFuncDeployListUseCase
import core.model.place.PlaceData
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import team.flow.core.designsystem.base.MviViewModel
import team.flow.feature.place.search.model.PlaceInfo
import team.flow.feature.place.search.mvi.PlaceSearchSideEffect
import team.flow.feature.place.search.mvi.PlaceSearchViewEvent
import team.flow.feature.place.search.mvi.PlaceSearchViewEvent.OnGeoDataClientError
import team.flow.feature.place.search.mvi.PlaceSearchViewEvent.OnGeoDataClientResult
import team.flow.feature.place.search.mvi.PlaceSearchViewEvent.OnPlaceClicked
import team.flow.feature.place.search.mvi.PlaceSearchViewEvent.OnSearchResult
import team.flow.feature.place.search.mvi.PlaceSearchViewEvent.Save
import team.flow.feature.place.search.mvi.PlaceSearchViewEvent.Search
import team.flow.feature.place.search.mvi.PlaceSearchViewEvent.SetSearchWord
import team.flow.feature.place.search.mvi.PlaceSearchViewState

@HiltViewModel
class PlaceSearchViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    savedStateHandle: SavedStateHandle,
    private val deployListUseCase: GetFuncDeployListUseCase,
) : MviViewModel<PlaceSearchViewState, PlaceSearchViewEvent, PlaceSearchSideEffect>(
    defaultState = PlaceSearchViewState(),
) {
    
    init {
        // A missing "SEARCH_WORD" key gives "", and the value is routed through the SetSearchWord
        // event so the initial state is built by the reducer like any other change.
        val searchWord: String = savedStateHandle["SEARCH_WORD"] ?: ""
        event(PlaceSearchViewEvent.SetSearchWord(searchWord))
    }
    
    /**
     * Builds a copy of the current state per event. Save, OnPlaceClicked and OnGeoDataClientError
     * leave the state as it was and only start work or emit a side effect.
     */
    override suspend fun reduceState(currentState: PlaceSearchViewState, event: PlaceSearchViewEvent): PlaceSearchViewState {
        var state = currentState
        when (event) {
            is Save -> {
                // Without a chosen place, the typed word fills both name and address and no
                // coordinates are set.
                sideEffect(PlaceSearchSideEffect.Save(
                    PlaceData(name = state.searchWord, address = state.searchWord)
                ))
            }
            
            is SetSearchWord -> {
                state = state.copy(searchWord = event.searchWord)
            }
            
            is Search -> {
                // The query only starts here; its predictions come back later as an OnSearchResult
                // event, while searchWord is updated at once.
                search(event.searchWord)
                state = state.copy(searchWord = event.searchWord)
            }
            
            is OnSearchResult -> {
                // Replaces the whole list, so each new result set drops the previous one.
                state = state.copy(places = event.places)
            }
            
            is OnPlaceClicked -> {
                selectPlace(event.place)
            }
            
            is OnGeoDataClientResult -> {
                val place = event.place
                PrintLog.printSingleLog("lmh", "place name >> ${place.name} // place address >> ${place.address}")
                // A null address or website becomes an empty string, while coordinates and name
                // are always taken from the place.
                state = state.copy(
                    placeData = PlaceData(
                        latitude = place.latLng.latitude,
                        longitude = place.latLng.longitude,
                        name = place.name.toString(),
                        address = place.address?.toString() ?: "",
                        webSiteUrl = place.websiteUri?.toString() ?: ""
                    )
                )
                // 장소 선택 완료 시 결과 즉시 전달
                sideEffect(
                    PlaceSearchSideEffect.Save(
                        state.placeData ?: PlaceData(name = state.searchWord, address = state.searchWord)
                    )
                )
            }
            
            is OnGeoDataClientError -> {
                // 지오데이터 클라이언트 오류 시 최소 정보만이라도 전달
                sideEffect(
                    PlaceSearchSideEffect.Save(
                        PlaceData(name = state.searchWord, address = state.searchWord)
                    )
                )
            }
        }
        return state
    }
    
    /**
     * When GOOGLE_MAP is null or blank nothing is queried and no event is sent, so the shown
     * places keep their previous value.
     */
    private fun search(searchWord: String) {
        //맵 사용 여부 체크
        if (deployListUseCase().GOOGLE_MAP.isNotNullOrBlank()) {
            PrintLog.printSingleLog("sds", "Executing autocomplete query for: $searchWord")
            Places.getGeoDataClient(context).run {
                
                // The query is sent with no bounds and no filter.
                val autocompletePredictions = getAutocompletePredictions(searchWord, null, null)
                
                autocompletePredictions.addOnSuccessListener { places ->
                    places.run {
                        // Each prediction is copied into a PlaceInfo before use closes the buffer,
                        // so the list stays valid after release.
                        use {
                            PrintLog.printSingleLog("sds", "Query completed. Received ${places.count} predictions.")
                            
                            // For example, a prediction with null placeId becomes a PlaceInfo with
                            // placeId "", which selectPlace later treats as an error.
                            val results = buildList {
                                places.forEach { place ->
                                    PrintLog.printSingleLog("sds", "placeId:${place.placeId}, fullText:${place.getFullText(null)}, primaryText:${place.getPrimaryText(null)}, secondText:${place.getSecondaryText(null)} ")
                                    add(
                                        PlaceInfo(
                                            placeId = place.placeId ?: "",
                                            description = place.getPrimaryText(null).toString(),
                                            placeName = place.getFullText(null).toString(),
                                        )
                                    )
                                }
                            }
                            
                            // Results go back through the reducer rather than being written into
                            // state from the callback.
                            event(OnSearchResult(places = results))
                        }
                    }
                }
                
                // A failed query sends no event, so the list on screen does not change.
                autocompletePredictions.addOnFailureListener { e -> reportFailure(e) }
            }
        }
    }
    
    /**
     * Fetches details for the chosen suggestion by placeId. Every path sends exactly one
     * OnGeoDataClientResult or OnGeoDataClientError, and the reducer's error branch saves the
     * current search word rather than the place name sent with the event.
     */
    fun selectPlace(place: PlaceInfo) {
        // placeId 가 비어있으면 바로 오류 이벤트로 전환
        if (place.placeId.isBlank()) {
            event(OnGeoDataClientError(place.placeName))
            return
        }
        
        // Catches exceptions thrown while creating the client or starting the request, before any
        // listener is attached.
        runCatching {
            val placeById = Places.getGeoDataClient(context).getPlaceById(place.placeId)
            
            // 콜백 함수
            val handleOnSuccess: (PlaceBufferResponse) -> Unit = { places ->
                runCatching {
                    // Only the first place in the response is used.
                    val geoPlace = places.firstOrNull()
                    if (geoPlace != null) {
                        PrintLog.printSingleLog("lmh", "place name >> ${geoPlace.name} // place address >> ${geoPlace.address}")
                        event(OnGeoDataClientResult(geoPlace.freeze()))
                    } else {
                        event(OnGeoDataClientError(place.placeName))
                    }
                    // The event holds a frozen copy of the place, so the buffer can be released
                    // once the event is sent.
                    places.release()   // 버퍼 해제
                }.onFailure {
                    // 처리 중 예외 발생 시에도 오류 이벤트 처리
                    event(OnGeoDataClientError(place.placeName))
                }
            }
            
            placeById.addOnSuccessListener(handleOnSuccess)
                .addOnFailureListener { exception: Exception ->
                    PrintLog.printException(exception)
                    // The exception is logged before the error event, so the screen still gets a
                    // Save.
                    event(OnGeoDataClientError(place.placeName))
                }
        }.onFailure {
            // Exceptions thrown while setting up the request also end in the error event.
            event(OnGeoDataClientError(place.placeName))
        }
    }

    /**
     * reportFailure is static so the autocomplete listener can call it without holding the view
     * model.
     */
    companion object {
        /** A failed place query is only logged. */
        @JvmStatic
        fun reportFailure(e: Exception) {
            PrintLog.printSingleLog("sds", "addOnFailureListener >> $e")
        }
    }
}
