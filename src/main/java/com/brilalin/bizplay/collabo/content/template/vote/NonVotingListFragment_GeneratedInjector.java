/*
 * Entry point through which Hilt injects NonVotingListFragment's fields, using bindings from
 * FragmentComponent and the components above it.
 */
package com.brilalin.bizplay.collabo.content.template.vote;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NonVotingListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NonVotingListFragment_GeneratedInjector {
  void injectNonVotingListFragment(NonVotingListFragment nonVotingListFragment);
}
