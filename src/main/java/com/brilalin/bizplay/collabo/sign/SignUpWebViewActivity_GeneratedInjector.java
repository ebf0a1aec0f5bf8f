/*
 * Hilt entry point on the activity component: injectSignUpWebViewActivity fills the activity's
 * @Inject fields and methods from that activity's component.
 */
package com.brilalin.bizplay.collabo.sign;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignUpWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SignUpWebViewActivity_GeneratedInjector {
  void injectSignUpWebViewActivity(SignUpWebViewActivity signUpWebViewActivity);
}
