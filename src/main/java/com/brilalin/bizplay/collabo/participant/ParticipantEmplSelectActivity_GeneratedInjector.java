/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * ParticipantEmplSelectActivity receives its injected members.
 */
package com.brilalin.bizplay.collabo.participant;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ParticipantEmplSelectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ParticipantEmplSelectActivity_GeneratedInjector {
  void injectParticipantEmplSelectActivity(ParticipantEmplSelectActivity UnsafeType);
}
