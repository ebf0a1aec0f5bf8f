/*
 * Hilt entry point in the activity component whose one method injects WebResetPasswordActivity's
 * fields; the originating element ties it to that activity.
 */
package com.ui.screen.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebResetPasswordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WebResetPasswordActivity_GeneratedInjector {
  void injectWebResetPasswordActivity(WebResetPasswordActivity webResetPasswordActivity);
}
