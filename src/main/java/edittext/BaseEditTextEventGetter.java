/*
 * Returns BaseEditText.defaultOnEvent() when invoked, letting callers pass that default around as
 * a Kotlin no-argument function without stored state.
 */
package edittext;

import com.custom.library.ui.base.BaseEditText;

import kotlin.jvm.functions.Function0;

public final class BaseEditTextEventGetter implements Function0 {
    public BaseEditTextEventGetter() {
    }

    public BaseEditTextEventGetter(int ignored) {
    }

    @Override
    public final Object invoke() {
        return BaseEditText.defaultOnEvent();
    }
}
