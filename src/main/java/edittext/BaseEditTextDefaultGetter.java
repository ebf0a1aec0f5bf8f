/*
 * Returns BaseEditText.defaultOnDefault() each time invoke runs, presenting that default as a
 * stateless Kotlin no-argument function for callers.
 */
package edittext;

import com.custom.library.ui.base.BaseEditText;

import kotlin.jvm.functions.Function0;

public final class BaseEditTextDefaultGetter implements Function0 {
    public BaseEditTextDefaultGetter() {
    }

    public BaseEditTextDefaultGetter(int ignored) {
    }

    @Override
    public final Object invoke() {
        return BaseEditText.defaultOnDefault();
    }
}
