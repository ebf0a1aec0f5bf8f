/*
 * Function1 that casts its argument to String and returns DetailViewReplyLayout.unitFromString of
 * it; the int constructor ignores its argument.
 */
package com.brilalin.bizplay.collabo.content.template.reply;

import kotlin.jvm.functions.Function1;

public final class ModifyHistoryCallback implements Function1 {
   public ModifyHistoryCallback() {
   }

   @Override
   public final Object invoke(Object p1) {
      return DetailViewReplyLayout.unitFromString((String)p1);
   }

   public ModifyHistoryCallback(int i) {
   }
}
