/*
 * Kotlin one-argument function that casts its argument to an Android View and returns the result
 * of SendNormalMessageViewHolder.onDisabledFileClick for it.
 */
package chatting.factory;

import android.view.View;

import com.brilalin.bizplay.collabo.chatting.adapter.viewholder.SendNormalMessageViewHolder;

import kotlin.jvm.functions.Function1;

public final class NoOpClickListener
  implements Function1
{
  public NoOpClickListener() {}

  // The argument is ignored.
  public NoOpClickListener(int ignored) {}

  @Override
  public final Object invoke(Object view)
  {
    // A non-View argument throws ClassCastException at this cast.
    return SendNormalMessageViewHolder.onDisabledFileClick((View)view);
  }
}
