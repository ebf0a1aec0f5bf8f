/*
 * Function0 adapter whose invoke returns ComposableSingletons$QRCodeRouteKt$3.secondaryValue();
 * both constructors ignore their arguments and hold no state.
 */
package team.flow.feature.qrcode;

import kotlin.jvm.functions.Function0;

public final class QRCodeRouteSingletonGetterB implements Function0 {
   public QRCodeRouteSingletonGetterB() {}

   @Override
   public final Object invoke() {
      return ComposableSingletons$QRCodeRouteKt$3.secondaryValue();
   }

   public QRCodeRouteSingletonGetterB(int i) {}
}
