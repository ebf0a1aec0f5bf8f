package team.flow.home.components

import androidx.compose.runtime.Immutable

@Immutable
internal class ArrowValues(
    /** Rotation applied to the whole indicator. */
    val rotation: Float,
    /** Arc start angle. */
    val startAngle: Float,
    /** Arc end angle. */
    val endAngle: Float,
    /** Arrow size scale. */
    val scale: Float,
)
