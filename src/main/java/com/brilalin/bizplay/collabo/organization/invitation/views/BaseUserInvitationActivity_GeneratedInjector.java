/*
 * Declares the Hilt entry point, installed in the activity component, through which dependencies
 * reach BaseUserInvitationActivity. Hilt calls its single method to fill that activity's injected
 * fields.
 */
package com.brilalin.bizplay.collabo.organization.invitation.views;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseUserInvitationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseUserInvitationActivity_GeneratedInjector {
  void injectBaseUserInvitationActivity(BaseUserInvitationActivity baseUserInvitationActivity);
}
