/*
 * Kotlin one-argument function that casts its argument to an Android View and returns whatever
 * SendReplyMessageViewHolder.onToastClick returns for it.
 */
package chatting.factory;

import android.view.View;

import com.brilalin.bizplay.collabo.chatting.adapter.viewholder.SendReplyMessageViewHolder;

import kotlin.jvm.functions.Function1;

public final class ClickListenerByIndex
  implements Function1
{
  public ClickListenerByIndex() {}

  // The argument is ignored.
  public ClickListenerByIndex(int ignored) {}

  @Override
  public final Object invoke(Object view)
  {
    // A non-View argument throws ClassCastException here.
    return SendReplyMessageViewHolder.onToastClick((View)view);
  }
}
