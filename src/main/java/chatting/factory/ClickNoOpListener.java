/*
 * Kotlin one-argument function that casts its argument to an Android View and returns the result
 * of ReceiveNormalMessageViewHolder.onDisabledFileClick for it.
 */
package chatting.factory;

import android.view.View;

import com.brilalin.bizplay.collabo.chatting.adapter.viewholder.ReceiveNormalMessageViewHolder;

import kotlin.jvm.functions.Function1;

public final class ClickNoOpListener
  implements Function1
{
  public ClickNoOpListener() {}

  // The argument is ignored.
  public ClickNoOpListener(int ignored) {}

  @Override
  public final Object invoke(Object view)
  {
    // A non-View argument throws ClassCastException at this cast.
    return ReceiveNormalMessageViewHolder.onDisabledFileClick((View)view);
  }
}
