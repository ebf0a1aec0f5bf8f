/*
 * One-argument Kotlin function that casts its argument to Boolean and returns the result of
 * MdmFacadeImpl.ignoreLoadingStarted. The int constructor ignores its argument.
 */
package com.talrero.security.mdm;

import kotlin.jvm.functions.Function1;

public final class MdmFacadeLoadingStartedForwarder implements Function1 {
   public MdmFacadeLoadingStartedForwarder() {
   }

   @Override
   public final Object invoke(Object value) {
      return MdmFacadeImpl.ignoreLoadingStarted((Boolean)value);
   }

   public MdmFacadeLoadingStartedForwarder(int ignored) {
   }
}
