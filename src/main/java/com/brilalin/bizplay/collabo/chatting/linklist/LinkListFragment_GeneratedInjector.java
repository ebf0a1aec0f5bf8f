/*
 * Hilt entry point installed in FragmentComponent; that component implements
 * injectLinkListFragment, which fills the injected fields of a LinkListFragment instance, and
 * OriginatingElement ties it to that class.
 */
package com.brilalin.bizplay.collabo.chatting.linklist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LinkListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LinkListFragment_GeneratedInjector {
  void injectLinkListFragment(LinkListFragment linkListFragment);
}
