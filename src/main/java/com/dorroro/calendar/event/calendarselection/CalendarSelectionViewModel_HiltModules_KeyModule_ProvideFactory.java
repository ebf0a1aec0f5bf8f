/*
 * Exposes the CalendarSelectionViewModel key-set entry as a Dagger Factory<Boolean>. Both get and
 * provide return the value of KeyModule.provide, which is true. The factory holds no state, so
 * create hands out the single instance kept in InstanceHolder.
 */
package com.dorroro.calendar.event.calendarselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CalendarSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true is autoboxed here to satisfy the Factory<Boolean> return type.
    return provide();
  }

  public static CalendarSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CalendarSelectionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final CalendarSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalendarSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CalendarSelectionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
