/*
 * Function1 adapter that casts its argument to List and hands it to
 * ProjectFileSearchFragment.handleRationale, then returns Unit; a non-List argument throws
 * ClassCastException.
 */
package com.brilalin.bizplay.collabo.content.file;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FileDownloadCallback implements Function1 {
   public FileDownloadCallback() {}

   @Override
   public final Object invoke(Object it) {
      ProjectFileSearchFragment.handleRationale((List)it);
      return kotlin.Unit.INSTANCE;
   }

   public FileDownloadCallback(int i) {}
}
