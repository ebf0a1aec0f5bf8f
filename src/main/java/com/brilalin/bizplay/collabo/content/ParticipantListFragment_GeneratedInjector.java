/*
 * Fragment-component entry point whose one method sets ParticipantListFragment's injected members.
 */
package com.brilalin.bizplay.collabo.content;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ParticipantListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ParticipantListFragment_GeneratedInjector {
  void injectParticipantListFragment(ParticipantListFragment participantListFragment);
}
