// The no-op callbacks that the previews and defaults of PermissionSettingRoute.kt pass; the compiled form of those
// lambdas is a holder of this name, which the adapters next to it call.
package team.flow.createproject.permissionsetting;

import kotlin.Unit;

/** Each method is a callback that does nothing and returns Unit; its arguments are not read. */
final class ComposableSingletons$PermissionSettingRouteKt$1 {
    /**
     * Private, so no instance exists and only the static callback is used.
     */
    private ComposableSingletons$PermissionSettingRouteKt$1() {
    }

    /**
     * Every event, null included, is dropped, and the same Unit singleton comes back.
     */
    static Object onViewEvent(Object event) {
        return Unit.INSTANCE;
    }
}
