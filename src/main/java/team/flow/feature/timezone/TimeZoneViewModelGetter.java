/*
 * Function0 adapter whose invoke returns TimeZoneViewModel.provideValue(); both constructors
 * ignore their arguments and hold no state.
 */
package team.flow.feature.timezone;

import kotlin.jvm.functions.Function0;

public final class TimeZoneViewModelGetter implements Function0 {
   public TimeZoneViewModelGetter() {}

   @Override
   public final Object invoke() {
      return TimeZoneViewModel.provideValue();
   }

   public TimeZoneViewModelGetter(int i) {}
}
