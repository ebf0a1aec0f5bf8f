/*
 * Dagger factory that supplies the key-set marker from KrxRecordViewModel_HiltModules.KeyModule.
 * Every call returns true.
 */
package com.talrero.krx.voicerecord;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KrxRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   /**
    * Returns the single shared instance from InstanceHolder. The factory holds no state, so one
    * object serves all callers.
    */
   public static KrxRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return KrxRecordViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
   }

   public static boolean provide() {
      return KrxRecordViewModel_HiltModules.KeyModule.provide();
   }

   @Override
   public Boolean get() {
      return provide();
   }

   /**
    * INSTANCE is created when this holder class is first initialised, which happens the first time
    * create() runs.
    */
   public static final class InstanceHolder {
      public static final KrxRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KrxRecordViewModel_HiltModules_KeyModule_ProvideFactory();

      public static KrxRecordViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
         return INSTANCE;
      }
   }
}
