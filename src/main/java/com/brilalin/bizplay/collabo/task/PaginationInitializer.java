/*
 * A no-argument function whose invoke() returns whatever TaskSearchFragment.newPagination() yields
 * on each call.
 */
package com.brilalin.bizplay.collabo.task;

import kotlin.jvm.functions.Function0;

public final class PaginationInitializer implements Function0 {
   public PaginationInitializer() {
   }

   @Override
   public final Object invoke() {
      return TaskSearchFragment.newPagination();
   }

   /**
    * The int argument is ignored, so this behaves exactly like the no-argument constructor.
    */
   public PaginationInitializer(int i) {
   }
}
