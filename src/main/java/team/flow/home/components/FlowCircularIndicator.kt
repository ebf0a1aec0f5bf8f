/*
 * Draws a pull-to-refresh indicator inside a container that the material3 pullToRefreshIndicator
 * modifier sizes and moves with the pull. While the user pulls, it shows an arc with an arrowhead;
 * while refreshing, it shows a spinning progress indicator. The pull fraction is read from
 * PullToRefreshState through a lambda inside the Canvas draw block, and computeArrowValues turns
 * it into rotation, arc angles and arrowhead scale. drawArc and drawArrow both draw from those
 * values, and one remembered Path is reset and rebuilt on every draw.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package team.flow.home.components

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.pullToRefreshIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

import team.flow.core.designsystem.theme.color_gray_faf9f9
import team.flow.core.designsystem.theme.color_main_d01

/**
 * Indicator for pull-to-refresh.
 *
 * @param modifier The modifier to apply to this layout.
 * @param state The [PullToRefreshState] that is used to track the pull-to-refresh progress.
 * @param isRefreshing Whether the content is currently refreshing.
 */
@Composable
fun BoxScope.FlowCircularIndicator(
    modifier: Modifier = Modifier.align(Alignment.TopCenter),
    state: PullToRefreshState,
    isRefreshing: Boolean,
) {
    // Passing indicatorSize as the threshold makes state.distanceFraction reach 1 once the pull
    // covers 80dp.
    Box(
        modifier = modifier.pullToRefreshIndicator(
            state = state,
            isRefreshing = isRefreshing,
            threshold = indicatorSize,
            containerColor = containerColor,
        ),
        contentAlignment = Alignment.Center,
    ) {
        // Switching between the arrow and the spinner fades over crossfadeDuration milliseconds
        // each time isRefreshing changes.
        Crossfade(
            targetState = isRefreshing,
            animationSpec = tween(crossfadeDuration),
        ) {
            if (it) {
                CircularProgressIndicator(
                    modifier = Modifier.size(progressSize),
                    color = indicatorColor,
                    strokeWidth = strokeWidth,
                )
            } else {
                // Progress is passed as a lambda, so the fraction is read inside the draw block
                // rather than here.
                CircularArrowProgressIndicator(
                    progress = { state.distanceFraction },
                    color = indicatorColor,
                )
            }
        }
    }
}

/**
 * Pulls at or below 0.4 give adjustedPercent 0, and a full pull of 1 gives 1; for example, 0.7
 * gives 0.3 * 5/3 = 0.5. Overshoot past 1 is capped at 2, which caps tensionPercent at 2 - 4/4 =
 * 1. At progress 1, rotation is (0.4 - 0.25) * 0.5 = 0.075, startAngle is 27° and endAngle is
 * 0.875 * 360 = 315°.
 */
private fun computeArrowValues(progress: Float): ArrowValues {
    val adjustedPercent = max(min(1f, progress) - 0.4f, 0f) * 5 / 3
    val overshootPercent = (abs(progress) - 1.0f).coerceIn(0f, 2f)
    val tensionPercent = overshootPercent - overshootPercent.toDouble().pow(2.0).toFloat() / 4
    // The rotation is a fraction of a turn, and the angles below multiply it by 360.
    val rotation = (0.4f * adjustedPercent - 0.25f + tensionPercent) * 0.5f
    // Scales the arrow head.
    val scaleProgress = min(1.0f, adjustedPercent)

    val startAngle = rotation * 360f
    val endAngle = (0.8f * adjustedPercent + rotation) * 360f

    return ArrowValues(rotation, startAngle, endAngle, scaleProgress)
}

/**
 * A circular arc with an arrow head that follows the pull progress.
 *
 * @param progress A function that returns the progress of the indicator, where 1.0 represents a
 *   full pull.
 * @param color The color of the indicator.
 */
@Composable
private fun CircularArrowProgressIndicator(
    progress: () -> Float,
    color: Color,
) {
    // Remembering the Path lets drawArrow reuse one instance on every frame instead of allocating
    // a new one.
    val arrow = remember { Path().apply { fillType = PathFillType.NonZero } }

    val alpha = animateFloatAsState(
        targetValue = 1f,
        animationSpec = tween(durationMillis = 300, easing = LinearEasing),
    )

    Canvas(
        Modifier
            .semantics(mergeDescendants = true) {
                // Accessibility services receive the current pull fraction as a progress value in
                // the range 0 to 1.
                progressBarRangeInfo = ProgressBarRangeInfo(progress(), 0f..1f)
            }
            .size(progressSize),
    ) {
        val values = computeArrowValues(progress())
        val alphaValue = alpha.value
        val rotation = values.rotation
        rotate(rotation) {
            // This gives a 6.5dp radius to the stroke centre, so the stroke's outer edge sits
            // 7.5dp out, inside the 22dp canvas.
            val radius = 5.5.dp.toPx() + strokeWidth.toPx() / 2f
            val arcBounds = Rect(center = size.center, radius = radius)
            drawArc(color, alphaValue, values, arcBounds, strokeWidth)
            drawArrow(arrow, arcBounds, color, alphaValue, values, strokeWidth)
        }
    }
}

private fun DrawScope.drawArrow(
    arrow: Path,
    bounds: Rect,
    color: Color,
    alpha: Float,
    values: ArrowValues,
    strokeWidth: Dp,
) {
    val width = arrowWidth
    val height = arrowHeight

    val scale = values.scale

    val widthValue = width.toPx() * scale
    val heightValue = height.toPx() * scale

    // The path is shared across draws, so without this reset each frame would add another triangle
    // to it.
    arrow.reset()
    // At scale 1 the triangle is 8dp wide along y = 0 and points 4dp down to its tip.
    arrow.moveTo(0f, 0f) // Move to left edge.
    arrow.lineTo(widthValue / 2, heightValue) // Line to tip of arrow.
    arrow.lineTo(widthValue, 0f) // Line to right edge.
    arrow.lineTo(0f, 0f) // Line to left edge.

    val radius = min(bounds.width, bounds.height) / 2f
    val inset = widthValue / 2.0f
    // This centres the triangle horizontally on the arc's point at angle 0 (rightmost on the
    // circle) and lifts it by the stroke width.
    arrow.translate(
        Offset(
            x = bounds.center.x + radius - inset,
            y = bounds.center.y - strokeWidth.toPx(),
        ),
    )

    // Rotating about the canvas centre carries the arrowhead from angle 0 round to near the arc's
    // end angle.
    rotate(values.endAngle - strokeWidth.toPx()) {
        drawPath(
            path = arrow,
            color = color,
            alpha = alpha,
            style = Fill,
        )
    }
}

private fun DrawScope.drawArc(
    color: Color,
    alpha: Float,
    values: ArrowValues,
    arcBounds: Rect,
    strokeWidth: Dp,
) {
    val startAngle = values.startAngle
    // The sweep equals 0.8 * adjustedPercent * 360, which grows from 0 to 288° as the pull goes
    // from 0.4 to 1.
    val sweep = values.endAngle - values.startAngle
    drawArc(
        color = color,
        startAngle = startAngle,
        sweepAngle = sweep,
        useCenter = false,
        topLeft = arcBounds.topLeft,
        size = arcBounds.size,
        alpha = alpha,
        style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Butt),
    )
}

/**
 * This is the pull distance for a full pull, and also the threshold given to
 * pullToRefreshIndicator.
 */
private val indicatorSize = 80.dp

private val progressSize = 22.dp

private val strokeWidth = 2.dp

private val arrowWidth = 8.dp

private val arrowHeight = 4.dp
private val arrowMargin = 4.dp
private val indicatorPadding = 12.dp

/**
 * Crossfade duration in milliseconds.
 */
private const val crossfadeDuration = 100

/**
 * The background color of the pull-to-refresh container.
 */
private val containerColor = color_gray_faf9f9
private val indicatorColor = color_main_d01
