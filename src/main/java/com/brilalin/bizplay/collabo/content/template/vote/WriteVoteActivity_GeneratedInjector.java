/*
 * Entry point installed in ActivityComponent through which Hilt injects WriteVoteActivity's fields
 * from activity bindings and their parents.
 */
package com.brilalin.bizplay.collabo.content.template.vote;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WriteVoteActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WriteVoteActivity_GeneratedInjector {
  void injectWriteVoteActivity(WriteVoteActivity writeVoteActivity);
}
