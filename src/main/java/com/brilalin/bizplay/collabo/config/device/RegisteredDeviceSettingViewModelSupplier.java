/*
 * A Kotlin Function0 that does nothing and returns Unit. Both constructors produce the same
 * stateless instance.
 */
package com.brilalin.bizplay.collabo.config.device;

import kotlin.jvm.functions.Function0;

public final class RegisteredDeviceSettingViewModelSupplier implements Function0 {
    public RegisteredDeviceSettingViewModelSupplier() {}

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }

    public RegisteredDeviceSettingViewModelSupplier(int i) {}
}
