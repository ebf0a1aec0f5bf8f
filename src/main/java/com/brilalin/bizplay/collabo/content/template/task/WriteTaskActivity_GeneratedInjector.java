/*
 * Declares the Hilt entry point in the ActivityComponent through which WriteTaskActivity gets its
 * injected fields when the component calls this method.
 */
package com.brilalin.bizplay.collabo.content.template.task;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WriteTaskActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WriteTaskActivity_GeneratedInjector {
  void injectWriteTaskActivity(WriteTaskActivity writeTaskActivity);
}
