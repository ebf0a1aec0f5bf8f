/*
 * Function object whose invoke returns ContentReadListMainFragment.getDefaultToolbarInfo(); the
 * int constructor ignores its argument.
 */
package com.brilalin.bizplay.collabo.content.read;

import kotlin.jvm.functions.Function0;

public final class ContentReadListMainFragmentInvoker implements Function0 {
   public ContentReadListMainFragmentInvoker() {
   }

   @Override
   public final Object invoke() {
      return ContentReadListMainFragment.getDefaultToolbarInfo();
   }

   public ContentReadListMainFragmentInvoker(int i) {
   }
}
