/*
 * Kotlin no-argument callback that runs RemotePictureViewModel.noopUnit for its effect and returns
 * Unit; the int constructor ignores its argument.
 */
package com.brilalin.bizplay.collabo.content.gallery;

import kotlin.jvm.functions.Function0;

public final class RemotePictureViewModelSupplierD implements Function0 {
    public RemotePictureViewModelSupplierD() {}

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        RemotePictureViewModel.noopUnit();
        return kotlin.Unit.INSTANCE;
    }

    public RemotePictureViewModelSupplierD(int i) {}
}
