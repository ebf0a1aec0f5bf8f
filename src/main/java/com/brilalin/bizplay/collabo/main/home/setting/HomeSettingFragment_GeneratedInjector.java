/*
 * Hilt entry point installed in the fragment component; Hilt_HomeSettingFragment casts its
 * component to this interface and calls the method to inject HomeSettingFragment.
 */
package com.brilalin.bizplay.collabo.main.home.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeSettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeSettingFragment_GeneratedInjector {
  void injectHomeSettingFragment(HomeSettingFragment homeSettingFragment);
}
