/*
 * Kotlin no-argument callback that calls NoteContentViewModel.ignoreFinish and then returns
 * Unit.INSTANCE.
 */
package com.ui.screen.note;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NoteContentInitSupplier implements Function0 {

  public NoteContentInitSupplier() {}

  @Override
  public final Object invoke() {
    NoteContentViewModel
        .ignoreFinish();
    return Unit.INSTANCE;
  }

  /**
   * The int argument is ignored, and the instance matches one from the no-arg constructor.
   */
  public NoteContentInitSupplier(int i) {}
}
