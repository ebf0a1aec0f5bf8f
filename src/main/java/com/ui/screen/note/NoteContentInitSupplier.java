package com.ui.screen.note;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument function returning NoteContentViewModel.ignoreFinish's result.
 */
public final class NoteContentInitSupplier implements Function0 {

  public NoteContentInitSupplier() {}

  @Override
  public final Object invoke() {
    Object result = NoteContentViewModel
        .ignoreFinish();
    return result;
  }

  public NoteContentInitSupplier(int i) {}
}
