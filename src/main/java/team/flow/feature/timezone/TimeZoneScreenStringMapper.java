/*
 * Function1 adapter that casts its argument to String and hands it to
 * ComposableSingletons$TimeZoneScreenKt$1.mapString. Any other type throws ClassCastException.
 */
package team.flow.feature.timezone;

import kotlin.jvm.functions.Function1;

public final class TimeZoneScreenStringMapper implements Function1 {
   public TimeZoneScreenStringMapper() {}

   @Override
   public final Object invoke(Object value) {
      return ComposableSingletons$TimeZoneScreenKt$1.mapString((String)value);
   }

   public TimeZoneScreenStringMapper(int i) {}
}
