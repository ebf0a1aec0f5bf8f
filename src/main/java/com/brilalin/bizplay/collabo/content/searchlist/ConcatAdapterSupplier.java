package com.brilalin.bizplay.collabo.content.searchlist;

import kotlin.jvm.functions.Function0;

/**
 * No-argument function. Each invoke() calls newConcatAdapter() again.
 */
public final class ConcatAdapterSupplier implements Function0 {
   public ConcatAdapterSupplier() {
   }

   @Override
   public final Object invoke() {
      return RenewalSearchListFragment.newConcatAdapter();
   }

   /**
    * The int argument is ignored.
    */
   public ConcatAdapterSupplier(int i) {
   }
}
