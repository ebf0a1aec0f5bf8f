package com.ui.screen.note;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin function passing a raw List to NoteDetailFragment.logRationaleItems.
 */
public final class NoteDetailListFunction implements Function1 {

  public NoteDetailListFunction() {}

  @Override
  public final Object invoke(Object receivers) {
    Object result = NoteDetailFragment
        .logRationaleItems((List) receivers);
    return result;
  }

  public NoteDetailListFunction(int i) {}
}
