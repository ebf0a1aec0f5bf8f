/*
 * Kotlin no-argument callback that calls NoteDetailViewModel.noOpReadAlarmStart and then returns
 * Unit.INSTANCE.
 */
package com.ui.screen.note;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NoteDetailModelInit implements Function0 {

  public NoteDetailModelInit() {}

  @Override
  public final Object invoke() {
    NoteDetailViewModel
        .noOpReadAlarmStart();
    return Unit.INSTANCE;
  }

  /**
   * The int argument is ignored, and the instance matches one from the no-arg constructor.
   */
  public NoteDetailModelInit(int i) {}
}
