package com.ui.screen.note;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument function returning NoteWriteViewModel.unitValue's result.
 */
public final class NoteWriteSupplier implements Function0 {

  public NoteWriteSupplier() {}

  @Override
  public final Object invoke() {
    Object result = NoteWriteViewModel
        .unitValue();
    return result;
  }

  public NoteWriteSupplier(int i) {}
}
