/*
 * One-argument Kotlin function that casts its argument to Boolean and returns the result of
 * MdmFacadeImpl.ignoreLoadingStopped. A non-Boolean argument causes a ClassCastException.
 */
package com.talrero.security.mdm;

import kotlin.jvm.functions.Function1;

public final class MdmFacadeBooleanForwarder implements Function1 {
   public MdmFacadeBooleanForwarder() {
   }

   @Override
   public final Object invoke(Object value) {
      return MdmFacadeImpl.ignoreLoadingStopped((Boolean)value);
   }

   public MdmFacadeBooleanForwarder(int ignored) {
   }
}
