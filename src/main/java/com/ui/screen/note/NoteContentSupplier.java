/*
 * Kotlin no-argument callback that calls NoteContentViewModel.ignoreCompletion and then returns
 * Unit.INSTANCE.
 */
package com.ui.screen.note;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NoteContentSupplier implements Function0 {

  public NoteContentSupplier() {}

  @Override
  public final Object invoke() {
    NoteContentViewModel
        .ignoreCompletion();
    return Unit.INSTANCE;
  }

  /**
   * The int argument is ignored; behaviour is unchanged.
   */
  public NoteContentSupplier(int i) {}
}
