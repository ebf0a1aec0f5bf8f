/*
 * Hilt entry point installed in FragmentComponent; that component implements
 * injectChattingReactionDialog, which fills the injected fields of a ChattingReactionDialog
 * instance, and OriginatingElement ties it to that class.
 */
package com.brilalin.bizplay.collabo.chatting.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChattingReactionDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChattingReactionDialog_GeneratedInjector {
  void injectChattingReactionDialog(ChattingReactionDialog chattingReactionDialog);
}
