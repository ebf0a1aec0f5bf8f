/*
 * Kotlin no-argument function that returns whatever NoteDetailFragment.defaultToolbarInfo
 * produces.
 */
package com.ui.screen.note;

import kotlin.jvm.functions.Function0;

public final class NoteDetailFragmentInit implements Function0 {

  public NoteDetailFragmentInit() {}

  @Override
  public final Object invoke() {
    return NoteDetailFragment.defaultToolbarInfo();
  }

  /**
   * The int argument is ignored.
   */
  public NoteDetailFragmentInit(int i) {}
}
