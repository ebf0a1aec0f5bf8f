/*
 * Entry point in FragmentComponent that Hilt uses to inject CreateProjectOptionFragment from that
 * fragment's component.
 */
package com.brilalin.bizplay.collabo.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateProjectOptionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateProjectOptionFragment_GeneratedInjector {
  /**
   * Injected fields stay unset before this call.
   */
  void injectCreateProjectOptionFragment(CreateProjectOptionFragment createProjectOptionFragment);
}
