/*
 * Keeps one shared composable lambda that calls ProjectBadge with fixed arguments.
 */
package team.flow.home.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProjectBadge {
  @JvmField @PublishedApi
  internal val lambda_1: @Composable () -> Unit = {
    ProjectBadge("", 9)
  }
}
