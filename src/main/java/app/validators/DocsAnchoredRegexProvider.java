/*
 * No-argument function that returns the regex from the validator's createAnchoredRegex and calls
 * it again on every invocation, since this class stores nothing.
 */
package app.validators;

import core.domain.utils.validators.GoogleDocsStringValidator;

import kotlin.jvm.functions.Function0;

public final class DocsAnchoredRegexProvider implements Function0 {
    public DocsAnchoredRegexProvider() {
    }

    @Override
    public final Object invoke() {
        return GoogleDocsStringValidator.createAnchoredRegex();
    }

    public DocsAnchoredRegexProvider(int i) {
    }
}
