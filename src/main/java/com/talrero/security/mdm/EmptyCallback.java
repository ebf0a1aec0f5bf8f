/*
 * Zero-argument Kotlin function whose invoke returns the result of
 * MdmApplicationFacadeImpl.ignoreLogout(). Both constructors build the same stateless object.
 */
package com.talrero.security.mdm;

import kotlin.jvm.functions.Function0;

public final class EmptyCallback implements Function0 {
   public EmptyCallback() {
   }

   @Override
   public final Object invoke() {
      return MdmApplicationFacadeImpl.ignoreLogout();
   }

   public EmptyCallback(int ignored) {
   }
}
