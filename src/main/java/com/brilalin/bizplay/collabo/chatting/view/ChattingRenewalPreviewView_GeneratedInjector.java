/*
 * Declares a Hilt entry point installed in ViewComponent, whose one method lets that component
 * fill the injectable fields of a given ChattingRenewalPreviewView.
 */
package com.brilalin.bizplay.collabo.chatting.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChattingRenewalPreviewView.class
)
@InstallIn(ViewComponent.class)
@GeneratedEntryPoint
public interface ChattingRenewalPreviewView_GeneratedInjector {
  void injectChattingRenewalPreviewView(ChattingRenewalPreviewView chattingRenewalPreviewView);
}
