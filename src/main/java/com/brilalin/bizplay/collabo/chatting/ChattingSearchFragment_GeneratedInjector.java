/*
 * Entry point installed in Hilt's FragmentComponent; the component calls
 * injectChattingSearchFragment to fill the injected members of a ChattingSearchFragment instance.
 */
package com.brilalin.bizplay.collabo.chatting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChattingSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChattingSearchFragment_GeneratedInjector {
  void injectChattingSearchFragment(ChattingSearchFragment chattingSearchFragment);
}
