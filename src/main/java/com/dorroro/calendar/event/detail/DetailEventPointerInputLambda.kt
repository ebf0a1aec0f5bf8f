/*
 * Offers a pointer input body that returns at once without reading any event.
 */
package com.dorroro.calendar.event.detail

import androidx.compose.ui.input.pointer.PointerInputScope

internal class DetailEventPointerInputLambda() {

    // No-op pointer input handler
    suspend fun PointerInputScope.invoke() {}
}
