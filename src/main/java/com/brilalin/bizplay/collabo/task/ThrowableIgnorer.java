/*
 * Casts its argument to Throwable and returns TaskSearchFragment.ignoreThrowable's result rather
 * than Unit. The int constructor ignores its argument.
 */
package com.brilalin.bizplay.collabo.task;

import kotlin.jvm.functions.Function1;

public final class ThrowableIgnorer implements Function1 {
   public ThrowableIgnorer() {
   }

   @Override
   public final Object invoke(Object it) {
      return TaskSearchFragment.ignoreThrowable((Throwable) it);
   }

   public ThrowableIgnorer(int i) {
   }
}
