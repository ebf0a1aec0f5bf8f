/*
 * Acts as a no-argument Kotlin function bound to one VaccineFacadeImpl; invoking it calls
 * showInstallV3AlertEntry with that facade and returns the result.
 */
package com.talrero.security.vaccine;

import kotlin.jvm.functions.Function0;

public final class VaccineFacadeInvoker implements Function0 {
    public final VaccineFacadeImpl facade;

    public VaccineFacadeInvoker(VaccineFacadeImpl facade) {
        this.facade = facade;
    }

    @Override
    public final Object invoke() {
        return VaccineFacadeImpl.showInstallV3AlertEntry(this.facade);
    }
}
