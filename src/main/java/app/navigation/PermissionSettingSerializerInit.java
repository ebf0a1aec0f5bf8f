/*
 * Supplies Route.PermissionSetting.createSerializer() through Function0; the call happens only at
 * invoke time and the class keeps no fields.
 */
package app.navigation;

import core.navigation.Route;

import kotlin.jvm.functions.Function0;

public final class PermissionSettingSerializerInit implements Function0 {
    public PermissionSettingSerializerInit() {
    }

    public PermissionSettingSerializerInit(int ignored) {
    }

    @Override
    public final Object invoke() {
        return Route.PermissionSetting.createSerializer();
    }
}
