/*
 * Exposes Section.Banner's content type as a no-argument function, passing each invoke call
 * straight to getBannerContentType.
 */
package team.flow.home.model;

import kotlin.jvm.functions.Function0;

public final class BannerSectionProvider implements Function0 {
    public BannerSectionProvider() {}

    @Override
    public final Object invoke() {
        return Section.Banner.getBannerContentType();
    }

    public BannerSectionProvider(int i) {}
}
