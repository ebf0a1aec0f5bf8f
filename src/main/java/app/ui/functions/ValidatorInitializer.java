/*
 * Kotlin Function0 that returns the result of GoogleDocsLinkDetectTextWatcher.newValidator on
 * every invoke, so callers can defer getting a validator until they need it.
 */
package app.ui.functions;

import com.ui.util.GoogleDocsLinkDetectTextWatcher;

import kotlin.jvm.functions.Function0;

public final class ValidatorInitializer implements Function0 {
    public ValidatorInitializer() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return GoogleDocsLinkDetectTextWatcher.newValidator();
    }

    // the argument is unused
    public ValidatorInitializer(int i) {
    }
}
