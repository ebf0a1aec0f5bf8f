// The no-op callbacks that the previews and defaults of QRCodeRoute.kt pass; the compiled form of those
// lambdas is a holder of this name, which the adapters next to it call.
package team.flow.feature.qrcode;

import kotlin.Unit;

/** Each method is a callback that does nothing and returns Unit; its arguments are not read. */
final class ComposableSingletons$QRCodeRouteKt$3 {
    /**
     * Private, so no instance is ever made; the callbacks are reached only statically.
     */
    private ComposableSingletons$QRCodeRouteKt$3() {
    }

    /**
     * Both methods take no argument and return the same Unit.INSTANCE singleton.
     */
    static Object primaryValue() {
        return Unit.INSTANCE;
    }

    static Object secondaryValue() {
        return Unit.INSTANCE;
    }
}
