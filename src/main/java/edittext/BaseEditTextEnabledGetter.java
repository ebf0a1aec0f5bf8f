/*
 * Exposes BaseEditText.defaultIsEnabled() as a Function0; the value is fetched at invoke time and
 * the class itself holds no fields.
 */
package edittext;

import com.custom.library.ui.base.BaseEditText;

import kotlin.jvm.functions.Function0;

public final class BaseEditTextEnabledGetter implements Function0 {
    public BaseEditTextEnabledGetter() {
    }

    public BaseEditTextEnabledGetter(int ignored) {
    }

    @Override
    public final Object invoke() {
        return BaseEditText.defaultIsEnabled();
    }
}
