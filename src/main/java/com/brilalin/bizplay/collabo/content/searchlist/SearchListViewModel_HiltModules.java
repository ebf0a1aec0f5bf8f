/*
 * Registers SearchListViewModel with Hilt's ViewModel factory through two map multibindings keyed
 * lazily by class. BindsModule adds the ViewModel itself in ViewModelComponent, and KeyModule adds
 * its key to the key set held in ActivityRetainedComponent.
 */
package com.brilalin.bizplay.collabo.content.searchlist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SearchListViewModel.class
)
public final class SearchListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SearchListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SearchListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters here; the true value just marks SearchListViewModel as
      // Hilt-provided.
      return true;
    }
  }
}
