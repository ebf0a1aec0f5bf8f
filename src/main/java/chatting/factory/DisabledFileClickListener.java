/*
 * Kotlin one-argument function that casts its argument to an Android View and passes it to
 * SendFileMessageViewHolder.onDisabledFileClick, returning that call's result.
 */
package chatting.factory;

import android.view.View;

import com.brilalin.bizplay.collabo.chatting.adapter.viewholder.SendFileMessageViewHolder;

import kotlin.jvm.functions.Function1;

public final class DisabledFileClickListener
  implements Function1
{
  public DisabledFileClickListener() {}

  // The argument is ignored.
  public DisabledFileClickListener(int ignored) {}

  @Override
  public final Object invoke(Object view)
  {
    // A non-View argument throws ClassCastException at this cast.
    return SendFileMessageViewHolder.onDisabledFileClick((View)view);
  }
}
