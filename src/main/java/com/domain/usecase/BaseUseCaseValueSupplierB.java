package com.domain.usecase;

import kotlin.jvm.functions.Function0;

/**
 * A Function0 adapter over BaseUseCase.supplyValueB. Each invoke calls it again; nothing is
 * cached.
 */
public final class BaseUseCaseValueSupplierB implements Function0 {
    public BaseUseCaseValueSupplierB() {}

    @Override
    public final Object invoke() {
        return BaseUseCase.supplyValueB();
    }

    // The int argument is ignored; same as the no-argument constructor.
    public BaseUseCaseValueSupplierB(int i) {}

}
