package com.ui.screen.note;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument function returning NoteContentViewModel.ignoreCompletion's result.
 */
public final class NoteContentSupplier implements Function0 {

  public NoteContentSupplier() {}

  @Override
  public final Object invoke() {
    Object result = NoteContentViewModel
        .ignoreCompletion();
    return result;
  }

  public NoteContentSupplier(int i) {}
}
