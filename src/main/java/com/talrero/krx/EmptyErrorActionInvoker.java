/*
 * Adapts KrxPolarisManager.emptyErrorAction() to Kotlin's Function0. invoke() forwards each call,
 * and the int constructor ignores its value.
 */
package com.talrero.krx;

import kotlin.jvm.functions.Function0;

public final class EmptyErrorActionInvoker implements Function0 {
   public EmptyErrorActionInvoker() {}

   @Override
   public final Object invoke() {
      return KrxPolarisManager.emptyErrorAction();
   }

   public EmptyErrorActionInvoker(int variant) {}
}
