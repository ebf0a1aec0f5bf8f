/*
 * Kotlin one-argument callback that casts its argument to Unit, forwards it to
 * RemotePictureViewModel.handleUnitResult and returns Unit; a non-Unit argument fails the cast
 * with ClassCastException.
 */
package com.brilalin.bizplay.collabo.content.gallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RemotePictureViewModelUnitCallbackA implements Function1 {
    public RemotePictureViewModelUnitCallbackA() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RemotePictureViewModel.handleUnitResult((Unit) obj);
        return kotlin.Unit.INSTANCE;
    }

    public RemotePictureViewModelUnitCallbackA(int i) {}
}
