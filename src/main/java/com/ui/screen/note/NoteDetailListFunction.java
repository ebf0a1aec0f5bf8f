/*
 * One-argument Kotlin callback that casts its input to List, passes it to
 * NoteDetailFragment.logRationaleItems, and returns Unit.INSTANCE.
 */
package com.ui.screen.note;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NoteDetailListFunction implements Function1 {

  public NoteDetailListFunction() {}

  @Override
  public final Object invoke(Object receivers) {
    NoteDetailFragment
        .logRationaleItems((List) receivers);
    return Unit.INSTANCE;
  }

  /**
   * The int argument is ignored; behaviour is unchanged.
   */
  public NoteDetailListFunction(int i) {}
}
