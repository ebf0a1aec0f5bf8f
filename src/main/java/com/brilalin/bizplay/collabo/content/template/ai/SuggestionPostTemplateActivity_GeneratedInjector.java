/*
 * Hilt entry point in ActivityComponent rather than a fragment component; the generated component
 * implements injectSuggestionPostTemplateActivity to fill that activity's injected members.
 */
package com.brilalin.bizplay.collabo.content.template.ai;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SuggestionPostTemplateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SuggestionPostTemplateActivity_GeneratedInjector {
  void injectSuggestionPostTemplateActivity(SuggestionPostTemplateActivity suggestionPostTemplateActivity);
}
