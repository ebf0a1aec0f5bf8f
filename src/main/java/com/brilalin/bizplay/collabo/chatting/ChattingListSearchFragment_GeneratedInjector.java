/*
 * Hilt entry point installed in FragmentComponent; the fragment's component implements it, and its
 * method fills ChattingListSearchFragment's injected fields.
 */
package com.brilalin.bizplay.collabo.chatting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChattingListSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChattingListSearchFragment_GeneratedInjector {
  void injectChattingListSearchFragment(ChattingListSearchFragment chattingListSearchFragment);
}
