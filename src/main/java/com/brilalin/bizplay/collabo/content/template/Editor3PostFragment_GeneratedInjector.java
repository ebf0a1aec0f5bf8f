/*
 * Hilt entry point in FragmentComponent; the generated component implements
 * injectEditor3PostFragment, which fills an Editor3PostFragment's injected members.
 */
package com.brilalin.bizplay.collabo.content.template;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Editor3PostFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Editor3PostFragment_GeneratedInjector {
  void injectEditor3PostFragment(Editor3PostFragment editor3PostFragment);
}
