package com.domain.usecase;

import kotlin.jvm.functions.Function0;

/**
 * A Function0 adapter over BaseUseCase.supplyValueD. Each invoke calls it again; nothing is
 * cached.
 */
public final class BaseUseCaseValueSupplierD implements Function0 {
    public BaseUseCaseValueSupplierD() {}

    @Override
    public final Object invoke() {
        return BaseUseCase.supplyValueD();
    }

    // The int argument is ignored; same as the no-argument constructor.
    public BaseUseCaseValueSupplierD(int i) {}

}
