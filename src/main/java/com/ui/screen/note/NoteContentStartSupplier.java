/*
 * Kotlin no-argument callback that calls NoteContentViewModel.ignoreStart and then returns
 * Unit.INSTANCE.
 */
package com.ui.screen.note;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NoteContentStartSupplier implements Function0 {

  public NoteContentStartSupplier() {}

  @Override
  public final Object invoke() {
    NoteContentViewModel
        .ignoreStart();
    return Unit.INSTANCE;
  }

  /**
   * The int argument is ignored, and the instance matches one from the no-arg constructor.
   */
  public NoteContentStartSupplier(int i) {}
}
