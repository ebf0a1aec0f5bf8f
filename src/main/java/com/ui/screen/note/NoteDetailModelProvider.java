/*
 * Kotlin no-argument callback that calls NoteDetailViewModel.noOpBookmarkDeleteDone and then
 * returns Unit.INSTANCE.
 */
package com.ui.screen.note;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class NoteDetailModelProvider implements Function0 {

  public NoteDetailModelProvider() {}

  @Override
  public final Object invoke() {
    NoteDetailViewModel
        .noOpBookmarkDeleteDone();
    return Unit.INSTANCE;
  }

  /**
   * The int argument is ignored, and the instance matches one from the no-arg constructor.
   */
  public NoteDetailModelProvider(int i) {}
}
