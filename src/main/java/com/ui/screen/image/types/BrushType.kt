/*
 * Lists the brush colors offered for drawing. Each entry carries a color int that is parsed from a
 * hex string once, when the enum is first loaded.
 */
package com.ui.screen.image.types

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * 브러쉬 타입
 */
enum class BrushType(@ColorInt val color: Int) {
    /**
     * Six-digit strings parse as fully opaque colors, and a malformed string would throw when the
     * enum loads.
     */
    PRIMARY(Color.parseColor("#6449FC")),
    RED(Color.parseColor("#FF3434")),
    ORANGE(Color.parseColor("#FD7900")),
    YELLOW(Color.parseColor("#FFB800")),
    CYAN(Color.parseColor("#00B19C")),
    GREEN(Color.parseColor("#00B01C")),
    SKY(Color.parseColor("#00B2FF")),
    BLUE(Color.parseColor("#0066FF")),
    PURPLE(Color.parseColor("#8B00EA")),
    PINK(Color.parseColor("#FF5CAA")),
    BLANK(Color.parseColor("#333333")),
    GRAY(Color.parseColor("#777777")),
    WHITE(Color.parseColor("#FFFFFF")),
}
