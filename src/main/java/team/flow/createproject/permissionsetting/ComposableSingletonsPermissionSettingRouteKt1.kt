/*
 * Shows the permission-setting content with a default view state and sends every view event
 * through onCreateViewEvent to a handler with an empty body.
 */
package team.flow.createproject.permissionsetting

import androidx.compose.runtime.Composable
import team.flow.createproject.model.CreateViewEvent
import team.flow.createproject.model.PermissionSettingViewState

internal class ComposableSingletonsPermissionSettingRouteKt1 {
    fun onCreateViewEvent(event: CreateViewEvent) {
        handleCreateViewEvent(event)
    }

    // Events are ignored in this static content.
    fun handleCreateViewEvent(it: CreateViewEvent) {

    }

    @Composable
    fun Content() {
        // The lambda hands each event to this class instead of acting on it.
        PermissionSettingContent(
            PermissionSettingViewState(),
            { onCreateViewEvent(it) }
        )
    }
}
