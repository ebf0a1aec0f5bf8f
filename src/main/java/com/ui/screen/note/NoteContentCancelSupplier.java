/*
 * Kotlin no-argument callback that calls NoteContentViewModel.ignoreCancel and then returns
 * Unit.INSTANCE.
 */
package com.ui.screen.note;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NoteContentCancelSupplier implements Function0 {

  public NoteContentCancelSupplier() {}

  @Override
  public final Object invoke() {
    NoteContentViewModel
        .ignoreCancel();
    return Unit.INSTANCE;
  }

  /**
   * The int argument is ignored, and the instance matches one from the no-arg constructor.
   */
  public NoteContentCancelSupplier(int i) {}
}
