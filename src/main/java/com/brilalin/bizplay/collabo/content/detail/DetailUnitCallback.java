/*
 * Casts its argument to kotlin.Unit, passes it to DetailViewModel.passUnit and returns
 * Unit.INSTANCE. Any argument other than a Unit or null throws ClassCastException.
 */
package com.brilalin.bizplay.collabo.content.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DetailUnitCallback implements Function1 {
    public DetailUnitCallback() {
    }

    // The argument is ignored.
    public DetailUnitCallback(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DetailViewModel.passUnit((Unit) obj);
        return kotlin.Unit.INSTANCE;
    }
}
