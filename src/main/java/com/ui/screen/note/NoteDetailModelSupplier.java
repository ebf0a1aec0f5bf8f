package com.ui.screen.note;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument function returning NoteDetailViewModel.noOpBookmarkStart's result.
 */
public final class NoteDetailModelSupplier implements Function0 {

  public NoteDetailModelSupplier() {}

  @Override
  public final Object invoke() {
    Object result = NoteDetailViewModel
        .noOpBookmarkStart();
    return result;
  }

  public NoteDetailModelSupplier(int i) {}
}
