/*
 * Click listener that passes each clicked view to DetailViewReplyLayout.noOpView; the int
 * constructor ignores its argument.
 */
package com.brilalin.bizplay.collabo.content.template.reply;

import android.view.View;

public final class ReplyClickListener implements View.OnClickListener {
   public ReplyClickListener() {
   }

   @Override
   public final void onClick(View view) {
      DetailViewReplyLayout.noOpView(view);
   }

   public ReplyClickListener(int i) {
   }
}
