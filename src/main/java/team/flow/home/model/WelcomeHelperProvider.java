/*
 * Exposes Section.Welcome.getSpacerContentType as a no-argument function; invoke holds no state
 * and just returns that call's result.
 */
package team.flow.home.model;

import kotlin.jvm.functions.Function0;

public final class WelcomeHelperProvider implements Function0 {
    public WelcomeHelperProvider() {}

    @Override
    public final Object invoke() {
        return Section.Welcome.getSpacerContentType();
    }

    public WelcomeHelperProvider(int i) {}
}
