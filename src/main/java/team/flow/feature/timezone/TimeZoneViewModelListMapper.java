/*
 * Function1 adapter that casts its argument to a raw List and hands it to
 * TimeZoneViewModel.mapList. Element types are not checked at the cast.
 */
package team.flow.feature.timezone;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TimeZoneViewModelListMapper implements Function1 {
   public TimeZoneViewModelListMapper() {}

   @Override
   public final Object invoke(Object value) {
      return TimeZoneViewModel.mapList((List)value);
   }

   public TimeZoneViewModelListMapper(int i) {}
}
