/*
 * Hilt entry point in the activity component; its one method is how Hilt injects the fields of
 * AiReviewPopupActivity, the class named as its originating element.
 */
package com.ui.screen.popup.ai;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AiReviewPopupActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AiReviewPopupActivity_GeneratedInjector {
  void injectAiReviewPopupActivity(AiReviewPopupActivity aiReviewPopupActivity);
}
