/*
 * Kotlin one-argument function that casts its argument to an Android View and returns
 * ReceiveFileMessageViewHolder.onDisabledFileClick's result for it, despite the creator-style
 * class name.
 */
package chatting.factory;

import android.view.View;

import com.brilalin.bizplay.collabo.chatting.adapter.viewholder.ReceiveFileMessageViewHolder;

import kotlin.jvm.functions.Function1;

public final class ReceiveFileMessageViewHolderCreator
  implements Function1
{
  public ReceiveFileMessageViewHolderCreator() {}

  // The argument is ignored.
  public ReceiveFileMessageViewHolderCreator(int ignored) {}

  @Override
  public final Object invoke(Object view)
  {
    // A non-View argument throws ClassCastException at this cast.
    return ReceiveFileMessageViewHolder.onDisabledFileClick((View)view);
  }
}
