/*
 * Stateless Dagger factory that supplies the key-set entry for NotificationSoundViewModel by
 * calling KeyModule.provide, returning one shared instance from every create call.
 */
package com.brilalin.bizplay.collabo.content.notificationSoundSetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class NotificationSoundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide into a Boolean.
    return provide();
  }

  public static NotificationSoundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return NotificationSoundViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * By JVM class-initialisation rules, this instance is created only when InstanceHolder is
     * first used.
     */
    public static final NotificationSoundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationSoundViewModel_HiltModules_KeyModule_ProvideFactory();

    public static NotificationSoundViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
