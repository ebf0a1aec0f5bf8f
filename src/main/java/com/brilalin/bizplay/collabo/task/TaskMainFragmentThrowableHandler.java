package com.brilalin.bizplay.collabo.task;

import kotlin.jvm.functions.Function1;

/**
 * Adapts TaskMainFragment.ignoreThrowable to Function1; a non-Throwable argument throws
 * ClassCastException.
 */
public final class TaskMainFragmentThrowableHandler implements Function1 {
   public TaskMainFragmentThrowableHandler() {
   }

   @Override
   public final Object invoke(Object it) {
      return TaskMainFragment.ignoreThrowable((Throwable) it);
   }

   public TaskMainFragmentThrowableHandler(int i) {
   }
}
