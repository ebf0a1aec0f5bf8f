/*
 * Function0 adapter whose invoke returns ComposableSingletons$TimeZoneScreenKt$1.provideValue();
 * both constructors ignore their arguments and hold no state.
 */
package team.flow.feature.timezone;

import kotlin.jvm.functions.Function0;

public final class TimeZoneScreenGetterA implements Function0 {
   public TimeZoneScreenGetterA() {}

   @Override
   public final Object invoke() {
      return ComposableSingletons$TimeZoneScreenKt$1.provideValue();
   }

   public TimeZoneScreenGetterA(int i) {}
}
