package com.brilalin.bizplay.collabo.config;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KrxBusinessBottomSheetDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KrxBusinessBottomSheetDialog_GeneratedInjector {
  /**
   * Only Hilt_KrxBusinessBottomSheetDialog.inject() calls this, once per instance, to fill the
   * dialog's injected members.
   */
  void injectKrxBusinessBottomSheetDialog(KrxBusinessBottomSheetDialog krxBusinessBottomSheetDialog);
}
