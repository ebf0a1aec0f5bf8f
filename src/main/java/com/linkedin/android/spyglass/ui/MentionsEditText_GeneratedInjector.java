/*
 * Hilt entry point on the view component. Hilt_MentionsEditText.inject casts the view's component
 * to this type to inject a MentionsEditText.
 */
package com.linkedin.android.spyglass.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MentionsEditText.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface MentionsEditText_GeneratedInjector {
  void injectMentionsEditText(MentionsEditText mentionsEditText);
}
