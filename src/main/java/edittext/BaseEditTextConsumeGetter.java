/*
 * Supplies BaseEditText.defaultIsConsume() through Kotlin's Function0, so code expecting a
 * no-argument function obtains that default only when invoking it.
 */
package edittext;

import com.custom.library.ui.base.BaseEditText;

import kotlin.jvm.functions.Function0;

public final class BaseEditTextConsumeGetter implements Function0 {
    public BaseEditTextConsumeGetter() {
    }

    public BaseEditTextConsumeGetter(int ignored) {
    }

    @Override
    public final Object invoke() {
        return BaseEditText.defaultIsConsume();
    }
}
