/*
 * Function1 adapter that casts its argument to List, passes it to
 * ProjectFileSearch.handleRationale and returns Unit; the int constructor ignores its argument.
 */
package com.brilalin.bizplay.collabo.content.file;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ProjectFileSearchResultHandler implements Function1 {
   public ProjectFileSearchResultHandler() {}

   @Override
   public final Object invoke(Object it) {
      ProjectFileSearch.handleRationale((List)it);
      return kotlin.Unit.INSTANCE;
   }

   public ProjectFileSearchResultHandler(int i) {}
}
