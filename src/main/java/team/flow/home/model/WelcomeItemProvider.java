/*
 * Exposes Section.Welcome.getWelcomeContentType as a no-argument function, forwarding each invoke
 * to it and returning its value unchanged.
 */
package team.flow.home.model;

import kotlin.jvm.functions.Function0;

public final class WelcomeItemProvider implements Function0 {
    public WelcomeItemProvider() {}

    @Override
    public final Object invoke() {
        return Section.Welcome.getWelcomeContentType();
    }

    public WelcomeItemProvider(int i) {}
}
