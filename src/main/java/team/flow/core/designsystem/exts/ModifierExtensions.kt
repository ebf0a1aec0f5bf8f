/*
 * Modifier helpers for Compose: a bottom border, a grey shimmer placeholder, and clickables with
 * no ripple or a single-click lock. The single-click variants keep a remembered Boolean state that
 * drives the clickable's enabled flag. A click sets it to false, runs the action, and a coroutine
 * in the supplied scope sets it back to true after singleClickDelayMillis.
 */
package team.flow.core.designsystem.exts

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import team.flow.core.designsystem.theme.color_gray_ddd
import team.flow.core.designsystem.theme.color_gray_eee

/**
 * Length of the lock window, in milliseconds, during which a single-click target stays disabled
 * after a tap.
 */
const val singleClickDelayMillis = 500L

fun Modifier.bottomBorder(strokeWidth: Dp, color: Color) = composed {
    // Converts the Dp stroke to pixels with the current density, so the line width scales with the
    // screen.
    val bottom = LocalDensity.current.run { strokeWidth.toPx() }
    Modifier.drawBehind {
        val borderSize = size.width
        // A line is drawn centred on its y, so moving up half the stroke keeps it inside the
        // bounds: height 48px and stroke 2px give y = 47, covering 46 to 48.
        val y = size.height - bottom / 2
        drawLine(
            color,
            Offset(0f, y),
            Offset(borderSize, y),
            bottom,
        )
    }
}

// Disables the click target, runs the action and re-enables it after the delay.
fun noRippleSingleClickAction(clickable: MutableState<Boolean>, onClick: () -> Unit, scope: CoroutineScope) {
    clickable.value = false
    onClick.invoke()
    scope.launch {
        delay(singleClickDelayMillis)
        clickable.value = true
    }
}

// Disables the click target, runs the action and re-enables it after the delay.
fun singleClickAction(clickable: MutableState<Boolean>, onClick: () -> Unit, scope: CoroutineScope) {
    clickable.value = false
    onClick.invoke()
    scope.launch {
        delay(singleClickDelayMillis)
        clickable.value = true
    }
}

/**
 * Passing a null indication removes the ripple while keeping the click handling and semantics
 * role.
 */
@Composable
fun Modifier.noRippleClickable(
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    role: Role? = null,
    onClick: () -> Unit,
) = clickable(
    interactionSource = interactionSource,
    indication = null,
    enabled = enabled,
    role = role,
    onClick = onClick,
)

@Composable
fun Modifier.noRippleSingleClickable(
    scope: CoroutineScope = rememberCoroutineScope(),
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    role: Role? = null,
    onClick: () -> Unit,
): Modifier {
    // This remembered flag is read as enabled, so when noRippleSingleClickAction flips it,
    // recomposition disables and later re-enables the target.
    val clickable = remember { mutableStateOf(true) }
    return clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = clickable.value,
        role = role,
        onClick = {
            noRippleSingleClickAction(clickable, onClick, scope)
        },
    )
}

fun Modifier.shimmerEffect(): Modifier = composed {
    // Size is zero until the first layout, so the sweep starts with a range of 0 to 0.
    var size by remember { mutableStateOf(IntSize.Zero) }
    val transition = rememberInfiniteTransition()
    // The sweep goes from twice the width left to twice the width right in 1000 ms: width 100
    // gives -200 to 200.
    val startOffsetX by transition.animateFloat(
        initialValue = -2 * size.width.toFloat(),
        targetValue = 2 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(1000),
        ),
        label = "",
    )

    // The gradient spans one element width starting at the animated offset, so its
    // light-dark-light band slides across the background.
    background(
        brush = Brush.linearGradient(
            colors = listOf(color_gray_eee, color_gray_ddd, color_gray_eee),
            start = Offset(startOffsetX, 0f),
            end = Offset(startOffsetX + size.width.toFloat(), 0f),
        ),
    ).onGloballyPositioned {
        // Storing the measured size triggers recomposition, which feeds the real width into the
        // animation range.
        size = it.size
    }
}

@Composable
fun Modifier.singleClickable(
    scope: CoroutineScope = rememberCoroutineScope(),
    onClick: () -> Unit,
): Modifier {
    // Same lock as noRippleSingleClickable, but the default clickable keeps its standard
    // indication.
    val clickable = remember { mutableStateOf(true) }
    return clickable(
        enabled = clickable.value,
        onClick = {
            singleClickAction(clickable, onClick, scope)
        },
    )
}
