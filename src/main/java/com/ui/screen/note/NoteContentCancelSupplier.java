package com.ui.screen.note;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument function returning NoteContentViewModel.ignoreCancel's result.
 */
public final class NoteContentCancelSupplier implements Function0 {

  public NoteContentCancelSupplier() {}

  @Override
  public final Object invoke() {
    Object result = NoteContentViewModel
        .ignoreCancel();
    return result;
  }

  public NoteContentCancelSupplier(int i) {}
}
