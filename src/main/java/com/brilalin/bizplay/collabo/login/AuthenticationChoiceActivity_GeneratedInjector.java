package com.brilalin.bizplay.collabo.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AuthenticationChoiceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AuthenticationChoiceActivity_GeneratedInjector {
  /**
   * Entry point installed in ActivityComponent; it fills AuthenticationChoiceActivity's injected
   * fields.
   */
  void injectAuthenticationChoiceActivity(AuthenticationChoiceActivity authenticationChoiceActivity);
}
