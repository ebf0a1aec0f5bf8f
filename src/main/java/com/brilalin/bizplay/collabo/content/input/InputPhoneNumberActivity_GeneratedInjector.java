/*
 * Hilt entry point installed in ActivityComponent; Hilt calls injectInputPhoneNumberActivity with
 * the activity component to fill the injected members of InputPhoneNumberActivity.
 */
package com.brilalin.bizplay.collabo.content.input;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InputPhoneNumberActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InputPhoneNumberActivity_GeneratedInjector {
  void injectInputPhoneNumberActivity(InputPhoneNumberActivity inputPhoneNumberActivity);
}
