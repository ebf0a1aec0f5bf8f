package team.flow.home.components

import androidx.compose.runtime.Immutable

@Immutable
internal class ArrowValues(val rotation: Float, val startAngle: Float, val endAngle: Float, val scale: Float)
