/*
 * Provides the boolean key-set entry for PlaceSearchViewModel. get and provide both return
 * KeyModule.provide(), which is true. create always hands back a single shared instance held in
 * InstanceHolder, because the factory has no state to vary.
 */
package team.flow.feature.place.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PlaceSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Reads the value fresh each time rather than caching it, although the result is constant.
    return provide();
  }

  public static PlaceSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object and no new factory is built.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PlaceSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Under Java's class initialization rules, INSTANCE is created on first access to this holder
   * and is safe under concurrent first use.
   */
  public static final class InstanceHolder {
    public static final PlaceSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaceSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PlaceSearchViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
