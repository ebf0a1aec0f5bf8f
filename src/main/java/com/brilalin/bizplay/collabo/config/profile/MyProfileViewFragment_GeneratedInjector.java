/*
 * Entry point installed in the fragment component. The component implements it, so calling its
 * method fills the @Inject fields of a MyProfileViewFragment.
 */
package com.brilalin.bizplay.collabo.config.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyProfileViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyProfileViewFragment_GeneratedInjector {
  void injectMyProfileViewFragment(MyProfileViewFragment myProfileViewFragment);
}
