package com.brilalin.bizplay.collabo.content.file;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Adapter that hands its single argument to
 * RenewalProjectFileListFragment.logRationaleRequest. A non-List argument throws
 * ClassCastException.
 */
public final class RenewalProjectFileListHandler implements Function1 {
   public RenewalProjectFileListHandler() {}

   @Override
   public final Object invoke(Object it) {
      RenewalProjectFileListFragment.logRationaleRequest((List)it);
      return kotlin.Unit.INSTANCE;
   }

   /**
    * The int is ignored, and both constructors build the same object.
    */
   public RenewalProjectFileListHandler(int i) {}
}
