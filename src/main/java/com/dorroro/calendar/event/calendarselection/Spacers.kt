package com.dorroro.calendar.event.calendarselection

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Vertical gaps of a height in dp, so 20 gives a 20.dp spacer. This is the Kotlin form of
 * SpacerUtils.java, whose calls to Compose's mangled names javac cannot compile.
 */
object SpacerUtils {
    /**
     * height counts dp, so 20 gives a 20.dp gap. The height is added after the given modifier.
     */
    @Composable
    @JvmStatic
    fun spacer(height: Int, modifier: Modifier) {
        Spacer(modifier.height(height.dp))
    }

    @Composable
    @JvmStatic
    fun spaceVertical(height: Int, modifier: Modifier) {
        spacer(height, modifier)
    }
}

/**
 * Both top-level forms call SpacerUtils.spacer, so all of them draw the same gap.
 */
@Composable
fun spacer(height: Int, modifier: Modifier) {
    SpacerUtils.spacer(height, modifier)
}

@Composable
fun VerticalSpacer(height: Int, modifier: Modifier) {
    SpacerUtils.spacer(height, modifier)
}
