/*
 * Declares the Hilt entry point, installed in the FragmentComponent, through which
 * WriteTask3Fragment receives its injected fields when the component calls this method.
 */
package com.brilalin.bizplay.collabo.content.template.task;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WriteTask3Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WriteTask3Fragment_GeneratedInjector {
  void injectWriteTask3Fragment(WriteTask3Fragment writeTask3Fragment);
}
