package com.brilalin.bizplay.collabo.config;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfigSettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConfigSettingFragment_GeneratedInjector {
  /**
   * The fragment component implements this. Calling it fills ConfigSettingFragment's injected
   * members with fragment-scoped bindings.
   */
  void injectConfigSettingFragment(ConfigSettingFragment configSettingFragment);
}
