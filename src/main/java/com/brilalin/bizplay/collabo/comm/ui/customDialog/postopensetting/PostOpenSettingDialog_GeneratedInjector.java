/*
 * Hilt entry point in the fragment component; injectPostOpenSettingDialog fills the injected
 * fields of a PostOpenSettingDialog instance.
 */
package com.brilalin.bizplay.collabo.comm.ui.customDialog.postopensetting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PostOpenSettingDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PostOpenSettingDialog_GeneratedInjector {
  void injectPostOpenSettingDialog(PostOpenSettingDialog postOpenSettingDialog);
}
