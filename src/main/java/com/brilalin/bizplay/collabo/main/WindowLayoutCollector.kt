/*
 * Hands each window layout update collected from a flow to the activity's handleFoldingFeatures,
 * one emission at a time.
 */
package com.brilalin.bizplay.collabo.main

import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.FlowCollector

class WindowLayoutCollector(private val activity: MaterialSlideMenuActivity) : FlowCollector<WindowLayoutInfo> {
    override suspend fun emit(value: WindowLayoutInfo) {
        activity.handleFoldingFeatures(value)
    }
}
