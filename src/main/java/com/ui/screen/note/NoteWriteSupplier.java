/*
 * Kotlin no-argument callback that calls NoteWriteViewModel.unitValue and then returns
 * Unit.INSTANCE.
 */
package com.ui.screen.note;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NoteWriteSupplier implements Function0 {

  public NoteWriteSupplier() {}

  @Override
  public final Object invoke() {
    NoteWriteViewModel
        .unitValue();
    return Unit.INSTANCE;
  }

  /**
   * The int argument is ignored; behaviour is unchanged.
   */
  public NoteWriteSupplier(int i) {}
}
