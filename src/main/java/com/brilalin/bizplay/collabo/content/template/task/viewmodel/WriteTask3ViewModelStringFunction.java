/*
 * Adapts WriteTask3ViewModel.quoteItem to Kotlin's Function1 so that callers needing a
 * one-argument function can pass it.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel;

import kotlin.jvm.functions.Function1;

// Function object that forwards a String argument to WriteTask3ViewModel.quoteItem
public final class WriteTask3ViewModelStringFunction implements Function1 {
  public WriteTask3ViewModelStringFunction() {}

  @Override
  public final Object invoke(Object value) {
    // A non-String argument throws ClassCastException here, while null passes through to
    // quoteItem.
    String p0 = (String)value;
    return WriteTask3ViewModel.quoteItem(p0);
  }

  public WriteTask3ViewModelStringFunction(int i) {}
}
