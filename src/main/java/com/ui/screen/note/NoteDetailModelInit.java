package com.ui.screen.note;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument function returning NoteDetailViewModel.noOpReadAlarmStart's result.
 */
public final class NoteDetailModelInit implements Function0 {

  public NoteDetailModelInit() {}

  @Override
  public final Object invoke() {
    Object result = NoteDetailViewModel
        .noOpReadAlarmStart();
    return result;
  }

  public NoteDetailModelInit(int i) {}
}
