/*
 * Entry point through which Hilt injects VotingListFragment's fields, using bindings from
 * FragmentComponent and the components above it.
 */
package com.brilalin.bizplay.collabo.content.template.vote;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VotingListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VotingListFragment_GeneratedInjector {
  void injectVotingListFragment(VotingListFragment votingListFragment);
}
