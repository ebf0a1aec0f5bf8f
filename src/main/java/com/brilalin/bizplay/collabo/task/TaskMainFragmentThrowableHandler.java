/*
 * A function that casts its argument to Throwable and passes it to
 * TaskMainFragment.ignoreThrowable, always returning Unit. A non-Throwable argument raises
 * ClassCastException.
 */
package com.brilalin.bizplay.collabo.task;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class TaskMainFragmentThrowableHandler implements Function1 {
   public TaskMainFragmentThrowableHandler() {
   }

   @Override
   public final Object invoke(Object it) {
      TaskMainFragment.ignoreThrowable((Throwable) it);
      return Unit.INSTANCE;
   }

   public TaskMainFragmentThrowableHandler(int i) {
   }
}
