/*
 * Function1 bound to one ParticipantsNameCardPopup: each invoke casts its argument to String,
 * passes the popup and that string to ParticipantsNameCardPopup.onTextResult, and returns Unit.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ParticipantsNameCardStringFunction implements Function1 {
    public final ParticipantsNameCardPopup popup;

    public ParticipantsNameCardStringFunction(ParticipantsNameCardPopup popup) {
        this.popup = popup;
    }

    @Override
    public final Object invoke(Object it) {
        ParticipantsNameCardPopup.onTextResult(popup, (String) it);
        return Unit.INSTANCE;
    }
}
