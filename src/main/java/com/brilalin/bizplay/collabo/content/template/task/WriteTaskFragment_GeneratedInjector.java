/*
 * Declares the Hilt entry point in the FragmentComponent through which WriteTaskFragment gets its
 * injected fields when the component calls this method.
 */
package com.brilalin.bizplay.collabo.content.template.task;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WriteTaskFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WriteTaskFragment_GeneratedInjector {
  void injectWriteTaskFragment(WriteTaskFragment writeTaskFragment);
}
