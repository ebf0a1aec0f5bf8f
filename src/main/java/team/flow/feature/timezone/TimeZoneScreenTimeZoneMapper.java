/*
 * Function1 adapter that casts its argument to the model TimeZone and passes it to
 * ComposableSingletons$TimeZoneScreenKt$1.mapTimeZone. A null passes the cast, and any other type
 * throws ClassCastException.
 */
package team.flow.feature.timezone;

import kotlin.jvm.functions.Function1;

import team.flow.feature.timezone.model.TimeZone;

public final class TimeZoneScreenTimeZoneMapper implements Function1 {
   public TimeZoneScreenTimeZoneMapper() {}

   @Override
   public final Object invoke(Object value) {
      return ComposableSingletons$TimeZoneScreenKt$1.mapTimeZone((TimeZone)value);
   }

   public TimeZoneScreenTimeZoneMapper(int i) {}
}
