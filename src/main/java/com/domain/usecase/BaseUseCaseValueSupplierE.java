package com.domain.usecase;

import kotlin.jvm.functions.Function0;

/**
 * A Function0 adapter over BaseUseCase.supplyValueE. Each invoke calls it again; nothing is
 * cached.
 */
public final class BaseUseCaseValueSupplierE implements Function0 {
    public BaseUseCaseValueSupplierE() {}

    @Override
    public final Object invoke() {
        return BaseUseCase.supplyValueE();
    }

    // The int argument is ignored; same as the no-argument constructor.
    public BaseUseCaseValueSupplierE(int i) {}
}
