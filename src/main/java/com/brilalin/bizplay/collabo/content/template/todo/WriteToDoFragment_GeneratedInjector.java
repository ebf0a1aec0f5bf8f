/*
 * Declares the Hilt entry point in the FragmentComponent through which WriteToDoFragment gets its
 * injected fields when the component calls this method.
 */
package com.brilalin.bizplay.collabo.content.template.todo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WriteToDoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WriteToDoFragment_GeneratedInjector {
  void injectWriteToDoFragment(WriteToDoFragment writeToDoFragment);
}
