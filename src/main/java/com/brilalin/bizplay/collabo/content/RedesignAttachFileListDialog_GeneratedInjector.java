/*
 * Fragment-component entry point whose single method injects the members of a
 * RedesignAttachFileListDialog instance.
 */
package com.brilalin.bizplay.collabo.content;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RedesignAttachFileListDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RedesignAttachFileListDialog_GeneratedInjector {
  void injectRedesignAttachFileListDialog(RedesignAttachFileListDialog redesignAttachFileListDialog);
}
