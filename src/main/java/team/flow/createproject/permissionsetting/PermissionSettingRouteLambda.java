/*
 * Wraps ComposableSingletons$PermissionSettingRouteKt$1.onViewEvent as a stateless Function1 over
 * CreateViewEvent values.
 */
package team.flow.createproject.permissionsetting;

import kotlin.jvm.functions.Function1;

import team.flow.createproject.model.CreateViewEvent;

public final class PermissionSettingRouteLambda implements Function1 {

    public PermissionSettingRouteLambda() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        // An argument of another type throws ClassCastException here, before the handler runs.
        return ComposableSingletons$PermissionSettingRouteKt$1.onViewEvent((CreateViewEvent) o);
    }

    public PermissionSettingRouteLambda(int i) {
    }
}
