/*
 * Kotlin one-argument function that casts its input to String and returns
 * AiSalesReportActivity.formatListItem of it.
 */
package com.ui.screen.ecommerce.ai;

import kotlin.jvm.functions.Function1;

public final class AiSalesReportInvoker implements Function1 {
   public AiSalesReportInvoker() {
   }

   @Override
   public final Object invoke(Object item) {
      String text = (String)item;
      return AiSalesReportActivity.formatListItem(text);
   }

   /**
    * The int argument is ignored, so both constructors build the same stateless function.
    */
   public AiSalesReportInvoker(int i) {
   }
}
