/*
 * Kotlin no-argument function that returns the object built by
 * NoteWriteActivity.newAttachFileDialog on each call.
 */
package com.ui.screen.note;

import kotlin.jvm.functions.Function0;

public final class NoteWriteActivityInit implements Function0 {

  public NoteWriteActivityInit() {}

  @Override
  public final Object invoke() {
    return NoteWriteActivity.newAttachFileDialog();
  }

  /**
   * The int argument is ignored.
   */
  public NoteWriteActivityInit(int i) {}
}
