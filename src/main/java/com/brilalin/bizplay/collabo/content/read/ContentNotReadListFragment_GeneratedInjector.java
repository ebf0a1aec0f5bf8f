package com.brilalin.bizplay.collabo.content.read;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContentNotReadListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContentNotReadListFragment_GeneratedInjector {
  void injectContentNotReadListFragment(ContentNotReadListFragment contentNotReadListFragment);
}
