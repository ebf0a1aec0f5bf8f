/*
 * Adapts KrxPolarisManager.emptyFailAction() to Kotlin's Function0. invoke() forwards each call,
 * and the int constructor ignores its value.
 */
package com.talrero.krx;

import kotlin.jvm.functions.Function0;

public final class EmptyFailActionInvoker implements Function0 {
   public EmptyFailActionInvoker() {}

   @Override
   public final Object invoke() {
      return KrxPolarisManager.emptyFailAction();
   }

   public EmptyFailActionInvoker(int variant) {}
}
