/*
 * Function0 adapter whose invoke returns ComposableSingletons$QRCodeRouteKt$3.primaryValue(); both
 * constructors ignore their arguments and hold no state.
 */
package team.flow.feature.qrcode;

import kotlin.jvm.functions.Function0;

public final class QRCodeRouteSingletonGetterA implements Function0 {
   public QRCodeRouteSingletonGetterA() {}

   @Override
   public final Object invoke() {
      return ComposableSingletons$QRCodeRouteKt$3.primaryValue();
   }

   public QRCodeRouteSingletonGetterA(int i) {}
}
