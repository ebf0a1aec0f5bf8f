/*
 * Hilt entry point in FragmentComponent; the fragment's component implements it, and the method
 * fills ChattingFragment's injected fields.
 */
package com.brilalin.bizplay.collabo.chatting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChattingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChattingFragment_GeneratedInjector {
  void injectChattingFragment(ChattingFragment chattingFragment);
}
