/*
 * Fragment-component entry point whose method injects AttachFileListDialog;
 * Hilt_AttachFileListDialog.inject casts its component to this type and calls it.
 */
package com.brilalin.bizplay.collabo.content;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AttachFileListDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AttachFileListDialog_GeneratedInjector {
  void injectAttachFileListDialog(AttachFileListDialog attachFileListDialog);
}
