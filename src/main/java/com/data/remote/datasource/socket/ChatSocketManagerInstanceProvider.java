/*
 * A no-argument Kotlin function whose invoke returns ChatSocketManagerImpl.getDefaultIoOptions(),
 * with its int constructor ignoring its argument.
 */
package com.data.remote.datasource.socket;

import kotlin.jvm.functions.Function0;

public final class ChatSocketManagerInstanceProvider implements Function0 {
   public ChatSocketManagerInstanceProvider() {}

   @Override
   public final Object invoke() {
      return ChatSocketManagerImpl.getDefaultIoOptions();
   }

   public ChatSocketManagerInstanceProvider(int ignored) {}
}
