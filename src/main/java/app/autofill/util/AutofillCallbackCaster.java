/*
 * Unchecked cast of any object to AutofillManager.AutofillCallback; a wrong type throws
 * ClassCastException, while null comes back as null.
 */
package app.autofill.util;

import android.view.autofill.AutofillManager;

public final class AutofillCallbackCaster {
    public static AutofillManager.AutofillCallback castToAutofillCallback(Object callback) {
        return (AutofillManager.AutofillCallback) callback;
    }
}
