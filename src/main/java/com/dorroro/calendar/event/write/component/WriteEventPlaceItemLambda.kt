/*
 * Holds a composable rendering WriteEventPlaceItem for a Place whose PlaceData carries only a
 * sample address, with an empty callback.
 */
package com.dorroro.calendar.event.write.component

import androidx.compose.runtime.Composable
import com.dorroro.calendar.event.write.model.WriteEventContent
import core.model.place.PlaceData

object WriteEventPlaceItemLambda {

    internal val lambda_1: @Composable () -> Unit = {
        val dummy = PlaceData(address = "샘플시 예시구 가상로 1")

        WriteEventPlaceItem(
            WriteEventContent.Place(
                placeData = dummy,
            ),
            {},
        )
    }
}
