/*
 * Factory<Boolean> around KeyModule.provide. get and the static provide both delegate to it, so
 * each call returns true. create returns one shared instance held in InstanceHolder and built when
 * that holder class first loads.
 */
package team.flow.feature.timezone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TimeZoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TimeZoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return TimeZoneViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The factory has no fields, so one instance can serve every caller.
     */
    public static final TimeZoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeZoneViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TimeZoneViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
