package com.brilalin.bizplay.collabo.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginAuthenticationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginAuthenticationActivity_GeneratedInjector {
  void injectLoginAuthenticationActivity(LoginAuthenticationActivity loginAuthenticationActivity);
}
