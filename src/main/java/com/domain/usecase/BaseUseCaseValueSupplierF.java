package com.domain.usecase;

import kotlin.jvm.functions.Function0;

/**
 * A Function0 adapter over BaseUseCase.supplyValueF. Each invoke calls it again; nothing is
 * cached.
 */
public final class BaseUseCaseValueSupplierF implements Function0 {
    public BaseUseCaseValueSupplierF() {}

    @Override
    public final Object invoke() {
        return BaseUseCase.supplyValueF();
    }

    // The int argument is ignored; same as the no-argument constructor.
    public BaseUseCaseValueSupplierF(int i) {}

}
