/*
 * Lists the six arrow placements: top or bottom, each at start, center or end.
 */
package team.flow.core.designsystem.components.tooltip

enum class FlowTooltipArrowPosition {
    TopStart,
    TopCenter,
    TopEnd,
    BottomStart,
    BottomCenter,
    BottomEnd,
}
