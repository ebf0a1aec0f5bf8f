/*
 * Function0 adapter that calls FileViewerViewModel.returnUnit for its effect and then returns
 * Unit.INSTANCE, discarding any result returnUnit produces.
 */
package com.brilalin.bizplay.collabo.content.file;

import kotlin.jvm.functions.Function0;

/**
 * Stateless adapter that returns whatever FileViewerViewModel.returnUnit returns.
 */
public final class FileViewerViewModelProvider implements Function0 {
   public FileViewerViewModelProvider() {}

   @Override
   public final Object invoke() {
      FileViewerViewModel.returnUnit();
      return kotlin.Unit.INSTANCE;
   }

   public FileViewerViewModelProvider(int i) {}
}
