/*
 * Draws a speech-bubble outline: a rounded rectangle with a small arrow on its top or bottom edge,
 * placed at 15%, 50% or 85% of the width. Compose passes the layout size to createOutline, and the
 * arrow's Dp sizes are turned into pixels with the given density. The arrow takes its height from
 * inside the layout size, so the bubble and arrow together fill exactly that size. Top positions
 * draw the arrow first and then a rectangle below it; bottom positions draw the rectangle first
 * and then the arrow under it.
 */
package team.flow.core.designsystem.components.tooltip

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.min

/**
 * Tooltip bubble shape with an arrow
 *
 * @property arrowWidth width of the arrow
 * @property arrowHeight height of the arrow
 * @property arrowPosition where the arrow should be positioned
 */
class FlowTooltipShape(
        private val arrowWidth: Dp,
        private val arrowHeight: Dp,
        private val arrowPosition: FlowTooltipArrowPosition
) : Shape {
    override fun createOutline(
            size: Size,
            layoutDirection: LayoutDirection,
            density: Density
    ): Outline {
        val width = with(density) { arrowWidth.toPx() }
        val height = with(density) { arrowHeight.toPx() }
        val path = Path().apply {
            // The radius is half the shorter side of the whole layout size, not of the smaller
            // rectangle, which gives pill-like ends; for example, 200x40 gives a radius of 20.
            val corner = min(size.width, size.height) / 2
            // This is the x of the arrow tip, measured from the left. For width 200 it is 30, 100
            // or 170. layoutDirection is not used here, so Start always means the left side.
            val arrowOffsetLeft = when (arrowPosition) {
                FlowTooltipArrowPosition.TopStart, FlowTooltipArrowPosition.BottomStart -> size.width * 0.15f
                FlowTooltipArrowPosition.TopCenter, FlowTooltipArrowPosition.BottomCenter -> size.width / 2f
                FlowTooltipArrowPosition.TopEnd, FlowTooltipArrowPosition.BottomEnd -> size.width * 0.85f
            }
            when (arrowPosition) {
                FlowTooltipArrowPosition.TopStart,
                FlowTooltipArrowPosition.TopCenter,
                FlowTooltipArrowPosition.TopEnd-> {
                    // Example with a 20x12 px arrow at x=100: the base runs from 90 to 110 at
                    // y=12, the sides rise to (97,3) and (103,3), and a curve joins them to round
                    // the tip.
                    val curveHeight = height / 4f
                    val arrowHalfWidth = width / 2f
                    val arrowCurlControlOffset = width * 0.15f
                    moveTo(
                        x = arrowOffsetLeft - arrowHalfWidth,
                        y = height
                    )
                    lineTo(
                        x = arrowOffsetLeft - arrowCurlControlOffset,
                        y = curveHeight
                    )
                    // The control point sits at y=0, but the curve itself only reaches halfway
                    // there. With curveHeight 3, the tip peaks at y=1.5, so the tip is rounded
                    // rather than sharp.
                    quadraticTo(
                        x1 = arrowOffsetLeft,
                        y1 = 0f,
                        x2 = arrowOffsetLeft + arrowCurlControlOffset,
                        y2 = curveHeight
                    )
                    lineTo(
                        x = arrowOffsetLeft + arrowHalfWidth,
                        y = height
                    )
                    // Closing the path ends the arrow as its own subpath. The rectangle below is
                    // added as a second subpath, and its top edge meets the arrow base at y =
                    // height.
                    close()
                    addRoundRect(
                        RoundRect(
                            rect = Rect(
                                left = 0f,
                                top = height,
                                right = size.width,
                                bottom = size.height
                            ),
                            cornerRadius = CornerRadius(corner, corner)
                        )
                    )
                }

                FlowTooltipArrowPosition.BottomStart,
                FlowTooltipArrowPosition.BottomCenter,
                FlowTooltipArrowPosition.BottomEnd -> {
                    // The rectangle stops one arrow height above the bottom, which leaves room for
                    // the arrow that follows.
                    addRoundRect(
                        RoundRect(
                            rect = Rect(
                                left = 0f,
                                top = 0f,
                                right = size.width,
                                bottom = size.height - height
                            ),
                            cornerRadius = CornerRadius(corner, corner)
                        )
                    )
                    val curveHeight = height / 4f
                    val arrowHalfWidth = width / 2f
                    val arrowCurlControlOffset = width * 0.15f
                    // This mirrors the top case. The base sits on the rectangle's bottom edge, and
                    // the curve's control point sits at size.height, so the tip peaks a quarter of
                    // the arrow height above the bottom.
                    moveTo(
                        x = arrowOffsetLeft - arrowHalfWidth,
                        y = size.height - height
                    )
                    lineTo(
                        x = arrowOffsetLeft - arrowCurlControlOffset,
                        y = size.height - curveHeight
                    )
                    quadraticTo(
                        x1 = arrowOffsetLeft,
                        y1 = size.height,
                        x2 = arrowOffsetLeft + arrowCurlControlOffset,
                        y2 = size.height - curveHeight
                    )
                    lineTo(
                        x = arrowOffsetLeft + arrowHalfWidth,
                        y = size.height - height
                    )
                    close()
                }
            }
        }

        return Outline.Generic(path)
    }
}
