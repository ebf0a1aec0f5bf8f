/*
 * Function object that calls RenewalSearchListViewModel.noOp() when invoked and returns Unit; the
 * int constructor ignores its argument.
 */
package com.brilalin.bizplay.collabo.content.searchlist;

import kotlin.jvm.functions.Function0;

public final class RenewalSearchListViewModelInvoker implements Function0 {
   public RenewalSearchListViewModelInvoker() {
   }

   @Override
   public final Object invoke() {
      RenewalSearchListViewModel.noOp();
      return kotlin.Unit.INSTANCE;
   }

   public RenewalSearchListViewModelInvoker(int i) {
   }
}
