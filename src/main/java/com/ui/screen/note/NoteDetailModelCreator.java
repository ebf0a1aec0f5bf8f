package com.ui.screen.note;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument function returning NoteDetailViewModel.noOpReadAlarmDeleteDone's result.
 */
public final class NoteDetailModelCreator implements Function0 {

  public NoteDetailModelCreator() {}

  @Override
  public final Object invoke() {
    Object result = NoteDetailViewModel
        .noOpReadAlarmDeleteDone();
    return result;
  }

  public NoteDetailModelCreator(int i) {}
}
