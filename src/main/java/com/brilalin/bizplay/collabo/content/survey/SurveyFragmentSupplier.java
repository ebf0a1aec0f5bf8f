/*
 * Function0 that returns SurveyFragment.createInitialToolbarInfo() on every call; the int
 * constructor ignores its argument.
 */
package com.brilalin.bizplay.collabo.content.survey;

import kotlin.jvm.functions.Function0;

public final class SurveyFragmentSupplier implements Function0 {
   public SurveyFragmentSupplier() {
   }

   @Override
   public final Object invoke() {
      return SurveyFragment.createInitialToolbarInfo();
   }

   public SurveyFragmentSupplier(int i) {
   }
}
