package com.brilalin.bizplay.collabo.content.file;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Adapter that hands its single argument to
 * ProjectFileListFragment.onShouldShowRationale. A non-List argument throws
 * ClassCastException.
 */
public final class ProjectFileListHandler implements Function1 {
   public ProjectFileListHandler() {}

   @Override
   public final Object invoke(Object it) {
      ProjectFileListFragment.onShouldShowRationale((List)it);
      return kotlin.Unit.INSTANCE;
   }

   public ProjectFileListHandler(int i) {}
}
