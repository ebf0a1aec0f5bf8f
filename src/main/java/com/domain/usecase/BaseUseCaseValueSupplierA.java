package com.domain.usecase;

import kotlin.jvm.functions.Function0;

/**
 * A Function0 adapter over BaseUseCase.supplyValueA. Each invoke calls it again; nothing is
 * cached.
 */
public final class BaseUseCaseValueSupplierA implements Function0 {
    public BaseUseCaseValueSupplierA() {}

    @Override
    public final Object invoke() {
        return BaseUseCase.supplyValueA();
    }

    // The int argument is ignored; same as the no-argument constructor.
    public BaseUseCaseValueSupplierA(int i) {}
}
