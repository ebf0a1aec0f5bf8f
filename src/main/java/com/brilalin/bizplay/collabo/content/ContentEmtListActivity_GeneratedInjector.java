/*
 * Entry point in the activity component whose one method sets the injected members of a
 * ContentEmtListActivity instance.
 */
package com.brilalin.bizplay.collabo.content;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContentEmtListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ContentEmtListActivity_GeneratedInjector {
  void injectContentEmtListActivity(ContentEmtListActivity contentEmtListActivity);
}
