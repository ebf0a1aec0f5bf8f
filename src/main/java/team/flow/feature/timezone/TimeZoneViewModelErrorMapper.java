/*
 * Function1 adapter that casts its argument to Throwable and passes it to
 * TimeZoneViewModel.mapError, returning that result. A wrong type throws ClassCastException.
 */
package team.flow.feature.timezone;

import kotlin.jvm.functions.Function1;

public final class TimeZoneViewModelErrorMapper implements Function1 {
   public TimeZoneViewModelErrorMapper() {}

   @Override
   public final Object invoke(Object value) {
      return TimeZoneViewModel.mapError((Throwable)value);
   }

   public TimeZoneViewModelErrorMapper(int i) {}
}
