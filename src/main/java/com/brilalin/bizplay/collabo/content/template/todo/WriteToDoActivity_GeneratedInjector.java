/*
 * Declares the Hilt entry point in the ActivityComponent through which WriteToDoActivity gets its
 * injected fields when the component calls this method.
 */
package com.brilalin.bizplay.collabo.content.template.todo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WriteToDoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WriteToDoActivity_GeneratedInjector {
  void injectWriteToDoActivity(WriteToDoActivity writeToDoActivity);
}
