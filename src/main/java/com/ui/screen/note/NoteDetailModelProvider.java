package com.ui.screen.note;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument function returning NoteDetailViewModel.noOpBookmarkDeleteDone's result.
 */
public final class NoteDetailModelProvider implements Function0 {

  public NoteDetailModelProvider() {}

  @Override
  public final Object invoke() {
    Object result = NoteDetailViewModel
        .noOpBookmarkDeleteDone();
    return result;
  }

  public NoteDetailModelProvider(int i) {}
}
