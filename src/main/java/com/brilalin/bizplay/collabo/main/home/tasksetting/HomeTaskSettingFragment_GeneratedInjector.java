/*
 * Hilt entry point installed in the fragment component; Hilt_HomeTaskSettingFragment casts its
 * component to it and calls the method to inject the members of HomeTaskSettingFragment.
 */
package com.brilalin.bizplay.collabo.main.home.tasksetting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeTaskSettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeTaskSettingFragment_GeneratedInjector {
  void injectHomeTaskSettingFragment(HomeTaskSettingFragment homeTaskSettingFragment);
}
