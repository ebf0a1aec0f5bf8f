/*
 * Draws a Compose spacer of a given height. The float becomes a Dp, so 8f gives 8.dp, and that Dp
 * is applied to the modifier as a fixed height. The composer and index pass to Spacer unchanged.
 */
package com.dorroro.calendar.event.calendarselection;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public final class SpacerUtils {
    public static void spacer(
            float height,
            Modifier.Companion modifier,
            Composer composer,
            int index) {
        SpacerKt.Spacer(
                SizeKt.height_3ABfNKs(modifier, Dp.constructor_impl(height)),
                composer,
                index
        );
    }
}
