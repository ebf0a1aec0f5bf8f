/*
 * Function1 that casts its argument to SuggestionPostTemplate and returns
 * AiPostTemplateAdapter.mapSuggestionPostTemplate of it. An argument of another type fails with
 * ClassCastException, and the int constructor ignores its argument.
 */
package com.brilalin.bizplay.collabo.content.template.ai;

import com.brilalin.bizplay.collabo.content.template.model.SuggestionPostTemplate;

import kotlin.jvm.functions.Function1;

public final class SuggestionPostTemplateMapper implements Function1 {
   public SuggestionPostTemplateMapper() {
   }

   @Override
   public final Object invoke(Object template) {
      return AiPostTemplateAdapter.mapSuggestionPostTemplate((SuggestionPostTemplate) template);
   }

   public SuggestionPostTemplateMapper(int i) {
   }
}
