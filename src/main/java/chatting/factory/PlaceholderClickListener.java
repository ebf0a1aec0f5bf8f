/*
 * Kotlin one-argument function that casts its argument to an Android View and passes it to
 * SendEmoticonMessageViewHolder.showToastOnClick, returning that call's result.
 */
package chatting.factory;

import android.view.View;

import com.brilalin.bizplay.collabo.chatting.adapter.viewholder.SendEmoticonMessageViewHolder;

import kotlin.jvm.functions.Function1;

public final class PlaceholderClickListener
  implements Function1
{
  public PlaceholderClickListener() {}

  // The argument is ignored.
  public PlaceholderClickListener(int ignored) {}

  @Override
  public final Object invoke(Object view)
  {
    // A non-View argument throws ClassCastException at this cast.
    return SendEmoticonMessageViewHolder.showToastOnClick((View)view);
  }
}
