/*
 * Kotlin one-argument callback that casts its argument to Unit, forwards it to
 * RemotePictureViewModel.handleUnitDone and returns Unit; a non-Unit argument fails the cast with
 * ClassCastException.
 */
package com.brilalin.bizplay.collabo.content.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RemotePictureViewModelUnitCallbackC implements Function1 {
    public RemotePictureViewModelUnitCallbackC() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RemotePictureViewModel.handleUnitDone((Unit) obj);
        return kotlin.Unit.INSTANCE;
    }

    public RemotePictureViewModelUnitCallbackC(int i) {}
}
