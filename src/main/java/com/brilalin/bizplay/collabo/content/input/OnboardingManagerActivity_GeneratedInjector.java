/*
 * Hilt entry point installed in ActivityComponent; Hilt calls injectOnboardingManagerActivity with
 * the activity component to fill the injected members of OnboardingManagerActivity.
 */
package com.brilalin.bizplay.collabo.content.input;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingManagerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnboardingManagerActivity_GeneratedInjector {
  void injectOnboardingManagerActivity(OnboardingManagerActivity onboardingManagerActivity);
}
