/*
 * Hilt entry point in the fragment component; calling injectVideoMeetSelectDialog fills the
 * dialog's injected members from that component.
 */
package com.brilalin.bizplay.collabo.video;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoMeetSelectDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VideoMeetSelectDialog_GeneratedInjector {
  void injectVideoMeetSelectDialog(VideoMeetSelectDialog videoMeetSelectDialog);
}
