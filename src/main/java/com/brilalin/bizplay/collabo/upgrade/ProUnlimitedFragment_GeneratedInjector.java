/*
 * Entry point installed in Hilt's FragmentComponent with one method that injects a
 * ProUnlimitedFragment; Hilt_ProUnlimitedFragment casts its component to this type to call it.
 */
package com.brilalin.bizplay.collabo.upgrade;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProUnlimitedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProUnlimitedFragment_GeneratedInjector {
  void injectProUnlimitedFragment(ProUnlimitedFragment fragment);
}
