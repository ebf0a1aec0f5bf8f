/*
 * Wraps PostUrlLinkClickEventBus.createSubject as a Kotlin Function0, so each invoke call
 * delegates to it; the class holds no state.
 */
package app.post.link;

import com.brilalin.bizplay.collabo.eventbus.posturl.PostUrlLinkClickEventBus;

import kotlin.jvm.functions.Function0;

public final class PostUrlLinkClickSupplier implements Function0 {
    public PostUrlLinkClickSupplier() {}

    @Override
    public final Object invoke() {
        return PostUrlLinkClickEventBus.createSubject();
    }

    /**
     * The int argument is ignored and sets nothing.
     */
    public PostUrlLinkClickSupplier(int i) {}
}
