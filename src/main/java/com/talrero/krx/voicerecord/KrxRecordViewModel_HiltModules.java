/*
 * Registers KrxRecordViewModel with Hilt's view model lookup through two Dagger modules installed
 * in different components.
 */
package com.talrero.krx.voicerecord;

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
   topLevelClass = KrxRecordViewModel.class
)
public final class KrxRecordViewModel_HiltModules {

   /**
    * Binds the view model into a class-keyed map in the ViewModelComponent, from which Hilt's
    * factory builds it when requested.
    */
   @dagger.Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {

      @Binds
      @IntoMap
      @HiltViewModelMap
      @LazyClassKey(KrxRecordViewModel.class)
      public abstract ViewModel binds(KrxRecordViewModel viewModel);
   }

   /**
    * Adds the view model class to the key set in the activity-retained component. The true value
    * only marks that the class is present in the set.
    */
   @dagger.Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {

      @Provides
      @IntoMap
      @HiltViewModelMap.KeySet
      @LazyClassKey(KrxRecordViewModel.class)
      public static boolean provide() {
         return true;
      }
   }
}
