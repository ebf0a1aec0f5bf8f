/*
 * Entry point through which Hilt's fragment component injects fields into a
 * DocumentCentralizationFragment. Hilt_DocumentCentralizationFragment casts its component to this
 * type and calls the single method.
 */
package com.ui.screen.documentcentral;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DocumentCentralizationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DocumentCentralizationFragment_GeneratedInjector {
  void injectDocumentCentralizationFragment(DocumentCentralizationFragment documentCentralizationFragment);
}
