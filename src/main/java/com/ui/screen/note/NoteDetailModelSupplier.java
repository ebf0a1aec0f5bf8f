/*
 * Kotlin no-argument callback that calls NoteDetailViewModel.noOpBookmarkStart and then returns
 * Unit.INSTANCE.
 */
package com.ui.screen.note;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NoteDetailModelSupplier implements Function0 {

  public NoteDetailModelSupplier() {}

  @Override
  public final Object invoke() {
    NoteDetailViewModel
        .noOpBookmarkStart();
    return Unit.INSTANCE;
  }

  /**
   * The int argument is ignored, and the instance matches one from the no-arg constructor.
   */
  public NoteDetailModelSupplier(int i) {}
}
