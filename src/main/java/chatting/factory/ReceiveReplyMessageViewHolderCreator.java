/*
 * Kotlin one-argument function that casts its argument to an Android View and returns
 * ReceiveReplyMessageViewHolder.showToastOnClick's result for it, despite the creator-style class
 * name.
 */
package chatting.factory;

import android.view.View;

import com.brilalin.bizplay.collabo.chatting.adapter.viewholder.ReceiveReplyMessageViewHolder;

import kotlin.jvm.functions.Function1;

public final class ReceiveReplyMessageViewHolderCreator
  implements Function1
{
  public ReceiveReplyMessageViewHolderCreator() {}

  // The argument is ignored.
  public ReceiveReplyMessageViewHolderCreator(int ignored) {}

  @Override
  public final Object invoke(Object view)
  {
    // A non-View argument throws ClassCastException at this cast.
    return ReceiveReplyMessageViewHolder.showToastOnClick((View)view);
  }
}
