/*
 * Kotlin one-argument function that casts its argument to an Android View and returns
 * ReceiveEmoticonMessageViewHolder.onDisabledFileClick's result for it, despite the creator-style
 * class name.
 */
package chatting.factory;

import android.view.View;

import com.brilalin.bizplay.collabo.chatting.adapter.viewholder.ReceiveEmoticonMessageViewHolder;

import kotlin.jvm.functions.Function1;

public final class ReceiveEmoticonMessageViewHolderCreator
  implements Function1
{
  public ReceiveEmoticonMessageViewHolderCreator() {}

  // The argument is ignored.
  public ReceiveEmoticonMessageViewHolderCreator(int ignored) {}

  @Override
  public final Object invoke(Object view)
  {
    // A non-View argument throws ClassCastException at this cast.
    return ReceiveEmoticonMessageViewHolder.onDisabledFileClick((View)view);
  }
}
