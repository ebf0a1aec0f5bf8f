/*
 * Draws an indeterminate circular spinner: a 40 dp shadowed light disc holding an 18 dp canvas, on
 * which one arc is redrawn every frame. FlowProgressIndicator runs four animations on one infinite
 * transition: a stepped track index, a steady base spin, and head and tail angles built by the
 * keyframe helpers. It passes their State objects into drawIndicatorFrame. That function turns
 * them into a start angle and a sweep. drawArcWithCap then shifts the start for non-butt caps and
 * keeps the sweep above zero, and drawArcStroke insets the arc so the stroke fits inside the
 * canvas.
 */
package team.flow.core.designsystem.components.progress

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.ReadOnlyComposable
import team.flow.core.designsystem.theme.FlowTheme
import kotlin.math.PI
import kotlin.math.abs

private val backgroundColor = Color(0xFFFAFAFA)
private val defaultStrokeWidth = 2.dp
private val indicatorSize = 40.dp
/**
 * Canvas side is (40 dp − 2 × 2 dp) / 2 = 18 dp. drawArcWithCap also halves it to get the radius
 * for the cap offset.
 */
private val arcSize = (indicatorSize - defaultStrokeWidth * 2f) / 2f
private val shadowElevation = 4.dp
private const val strokeWidth = 5
private const val rotationDuration = 1332
private const val startAngleOffset = -90f
private const val maxRotationDegrees = 286f
private const val maxHeadAngle = 260f + 30f
/**
 * (286 + 290) % 360 = 216 degrees, the step by which each track index moves the arc's starting
 * point.
 */
private val maxSweepAngle = (maxRotationDegrees + maxHeadAngle) % 360f
/**
 * 666 ms, so the head and tail keyframes each split the 1332 ms cycle into two halves.
 */
private val halfRotationDuration = (rotationDuration * 0.5).toInt()

private val tailDuration = halfRotationDuration

private val emphasizedEasing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)

/**
 * Default arc color is the primary color of the current MaterialTheme.
 */
@Composable
@ReadOnlyComposable
private fun getCircularIndicatorColor() = MaterialTheme.colorScheme.primary

@Composable
fun FlowProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = getCircularIndicatorColor(),
    width: Dp = defaultStrokeWidth,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
) {
    val density = LocalDensity.current
    val stroke = with(density) {
        Stroke(
            width = width.toPx(),
            cap = strokeCap
        )
    }

    val infiniteTransition = rememberInfiniteTransition(label = "Infinite Rotation Transition")

    // Counts from 0 up to strokeWidth (5) linearly over 5 × 1332 = 6660 ms, so it advances about
    // once per 1332 ms cycle of the other animations.
    val currentRotation = infiniteTransition.animateValue(
        initialValue = 0,
        targetValue = strokeWidth,
        typeConverter = Int.VectorConverter,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = rotationDuration * strokeWidth,
                easing = LinearEasing
            )
        ),
        label = "Current Rotation Animation"
    )

    // Adds a steady 286-degree turn every 1332 ms on top of the stepped track offset.
    val baseRotation = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = maxRotationDegrees,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = rotationDuration,
                easing = LinearEasing
            )
        ),
        label = "Rotation Degrees Animation"
    )

    val currentTailRotation = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = maxHeadAngle,
        animationSpec = infiniteRepeatable(
            animation = keyframes { buildTailKeyframes() }
        ),
        label = "Tail Rotation Degrees Animation"
    )

    val currentHeadRotation = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = maxHeadAngle,
        animationSpec = infiniteRepeatable(
            animation = keyframes { buildHeadKeyframes() }
        ),
        label = "Head Rotation Degrees Animation"
    )

    Box(
        modifier = modifier
            .shadow(
                elevation = shadowElevation,
                shape = CircleShape
            )
            .size(indicatorSize)
            .background(
                color = backgroundColor,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // Progress Indicator Canvas
        Canvas(
            modifier = Modifier
                .progressSemantics()
                .size(arcSize)
        ) {
            // The State objects are read inside this draw lambda, so their values are taken while
            // drawing each frame.
            drawIndicatorFrame(
                currentRotation,
                currentTailRotation,
                currentHeadRotation,
                baseRotation,
                width,
                color,
                stroke,
                this
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun FlowProgressIndicatorPreview() {
    FlowTheme {
        FlowProgressIndicator()
    }
}

// tail of indicator
private fun KeyframesSpec.KeyframesSpecConfig<Float>.buildTailKeyframes() {
    // Tail eases from 0 to 290 degrees over the first 666 ms, then holds at 290 until the cycle
    // ends at 1332 ms.
    durationMillis = tailDuration + halfRotationDuration
    0f at 0 using emphasizedEasing
    maxHeadAngle at halfRotationDuration
}

// head of indicator
private fun KeyframesSpec.KeyframesSpecConfig<Float>.buildHeadKeyframes() {
    // Head holds at 0 for the first 666 ms, then eases to 290 by 1332 ms. Against the tail, this
    // makes the sweep grow to 290 and then shrink back to 0 in each cycle.
    durationMillis = halfRotationDuration + tailDuration
    0f at tailDuration using emphasizedEasing
    maxHeadAngle at durationMillis
}

private fun drawIndicatorFrame(
    currentRotation: State<Int>,
    currentTailRotation: State<Float>,
    currentHeadRotation: State<Float>,
    baseRotation: State<Float>,
    width: Dp,
    color: Color,
    stroke: Stroke,
    drawScope: DrawScope
) {
    // Index values 0 to 4 give 0, 216, 72, 288 and 144 degrees, so each cycle starts the arc at a
    // different place.
    val rotationScale = currentRotation.value * maxSweepAngle % 360f
    // At 333 ms the head is still 0, so the sweep equals the tail's angle. At 666 ms the sweep
    // peaks at 290.
    val sweepAngle = abs(currentTailRotation.value - currentHeadRotation.value)

    // −90 moves drawArc's zero angle from the 3 o'clock position to 12 o'clock.
    val trackRotation = startAngleOffset + rotationScale
    val rotationStart = baseRotation.value + trackRotation

    drawArcWithCap(
        drawScope,
        rotationStart + currentHeadRotation.value,
        width,
        sweepAngle,
        color,
        stroke
    )
}

private fun drawArcStroke(
    drawScope: DrawScope,
    startAngle: Float,
    sweep: Float,
    color: Color,
    stroke: Stroke,
) {
    // Half of the stroke lies outside the arc's path, so the oval is inset by that amount to keep
    // the stroke within the canvas.
    val inset = stroke.width / 2
    // Only the width is used. The canvas is made square by arcSize, so the oval is a circle.
    val diameter = drawScope.size.width - 2 * inset

    drawScope.drawArc(
        color = color,
        startAngle = startAngle,
        sweepAngle = sweep,
        useCenter = false,
        topLeft = Offset(inset, inset),
        size = Size(diameter, diameter),
        style = stroke
    )
}

private fun drawArcWithCap(
    drawScope: DrawScope,
    startAngle: Float,
    width: Dp,
    sweep: Float,
    color: Color,
    stroke: Stroke,
) {
    // Butt caps add no length. Other caps extend each end of the arc, so the start is pushed
    // forward by an angle derived from the ratio of width to radius.
    val capOffset = if (stroke.cap == StrokeCap.Butt) {
        0f
    } else {
        // Width divided by radius gives radians, converted here to degrees. With 2 dp and an 18 dp
        // size, 2 / 9 rad ≈ 12.7°, which is halved to ≈ 6.4°.
        val strokeCapOffsetDegree = (width.value / (arcSize.value / 2)) * (180f / PI.toFloat())
        strokeCapOffsetDegree / 2
    }

    // The 0.1-degree minimum keeps a tiny arc drawn when head and tail meet, as at the start of
    // every cycle.
    drawArcStroke(
        drawScope,
        startAngle + capOffset,
        sweep.coerceAtLeast(0.1f),
        color,
        stroke,
    )
}
