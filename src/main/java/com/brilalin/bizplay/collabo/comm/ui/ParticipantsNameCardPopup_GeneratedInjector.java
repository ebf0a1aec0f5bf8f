/*
 * Hilt entry point in the activity component; injectParticipantsNameCardPopup fills the injected
 * fields of a ParticipantsNameCardPopup instance.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ParticipantsNameCardPopup.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ParticipantsNameCardPopup_GeneratedInjector {
  void injectParticipantsNameCardPopup(ParticipantsNameCardPopup participantsNameCardPopup);
}
