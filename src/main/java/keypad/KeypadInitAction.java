/*
 * Stateless no-argument function that returns KeypadFacadeImpl.doneCallback() each time invoke
 * runs; the int constructor ignores its value.
 */
package keypad;

import com.talrero.security.keypad.KeypadFacadeImpl;

import kotlin.jvm.functions.Function0;

public final class KeypadInitAction implements Function0 {

    public KeypadInitAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return KeypadFacadeImpl.doneCallback();
    }

    public KeypadInitAction(int i) {
    }
}
