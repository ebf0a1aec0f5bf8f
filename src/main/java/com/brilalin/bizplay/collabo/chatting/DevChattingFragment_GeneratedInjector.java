/*
 * Entry point installed in Hilt's FragmentComponent; Hilt_DevChattingFragment casts the fragment's
 * component to this type to inject a DevChattingFragment.
 */
package com.brilalin.bizplay.collabo.chatting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DevChattingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DevChattingFragment_GeneratedInjector {
  void injectDevChattingFragment(DevChattingFragment devChattingFragment);
}
