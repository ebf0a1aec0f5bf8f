package com.domain.usecase;

import kotlin.jvm.functions.Function0;

/**
 * A Function0 adapter over BaseUseCase.supplyValueC. Each invoke calls it again; nothing is
 * cached.
 */
public final class BaseUseCaseValueSupplierC implements Function0 {
    public BaseUseCaseValueSupplierC() {}

    @Override
    public final Object invoke() {
        return BaseUseCase.supplyValueC();
    }

    // The int argument is ignored; same as the no-argument constructor.
    public BaseUseCaseValueSupplierC(int i) {}
}
