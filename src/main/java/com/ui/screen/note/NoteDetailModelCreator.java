/*
 * Kotlin no-argument callback that calls NoteDetailViewModel.noOpReadAlarmDeleteDone and then
 * returns Unit.INSTANCE.
 */
package com.ui.screen.note;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NoteDetailModelCreator implements Function0 {

  public NoteDetailModelCreator() {}

  @Override
  public final Object invoke() {
    NoteDetailViewModel
        .noOpReadAlarmDeleteDone();
    return Unit.INSTANCE;
  }

  /**
   * The int argument is ignored, and the instance matches one from the no-arg constructor.
   */
  public NoteDetailModelCreator(int i) {}
}
