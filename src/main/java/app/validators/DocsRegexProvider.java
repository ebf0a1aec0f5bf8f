/*
 * Returns the result of the validator's createRegex each time it is invoked, passed back as a
 * plain Object.
 */
package app.validators;

import core.domain.utils.validators.GoogleDocsStringValidator;

import kotlin.jvm.functions.Function0;

public final class DocsRegexProvider implements Function0 {
    public DocsRegexProvider() {
    }

    @Override
    public final Object invoke() {
        return GoogleDocsStringValidator.createRegex();
    }

    public DocsRegexProvider(int i) {
    }
}
