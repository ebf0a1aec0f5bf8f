/*
 * Entry point through which Hilt's activity component injects fields into a
 * DocumentCentralizationActivity. Hilt_DocumentCentralizationActivity casts its component to this
 * type and calls the single method.
 */
package com.ui.screen.documentcentral;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DocumentCentralizationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DocumentCentralizationActivity_GeneratedInjector {
  void injectDocumentCentralizationActivity(DocumentCentralizationActivity documentCentralizationActivity);
}
