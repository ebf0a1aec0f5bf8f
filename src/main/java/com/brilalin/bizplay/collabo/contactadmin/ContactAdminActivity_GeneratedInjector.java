/*
 * Entry point in the activity component whose one method fills ContactAdminActivity's injected
 * members.
 */
package com.brilalin.bizplay.collabo.contactadmin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactAdminActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ContactAdminActivity_GeneratedInjector {
  void injectContactAdminActivity(ContactAdminActivity contactAdminActivity);
}
