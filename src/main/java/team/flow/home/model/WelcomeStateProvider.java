/*
 * Exposes Section.Welcome.getSpacerContentTypeDefault as a no-argument function whose invoke
 * simply returns that method's result.
 */
package team.flow.home.model;

import kotlin.jvm.functions.Function0;

public final class WelcomeStateProvider implements Function0 {
    public WelcomeStateProvider() {}

    @Override
    public final Object invoke() {
        return Section.Welcome.getSpacerContentTypeDefault();
    }

    public WelcomeStateProvider(int i) {}
}
