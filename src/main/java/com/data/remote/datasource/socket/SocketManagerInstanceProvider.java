/*
 * A no-argument Kotlin function whose invoke returns SocketManagerImpl.buildOptions(). The int
 * constructor discards its value.
 */
package com.data.remote.datasource.socket;

import kotlin.jvm.functions.Function0;

public final class SocketManagerInstanceProvider implements Function0 {
   public SocketManagerInstanceProvider() {}

   @Override
   public final Object invoke() {
      return SocketManagerImpl.buildOptions();
   }

   public SocketManagerInstanceProvider(int ignored) {}
}
