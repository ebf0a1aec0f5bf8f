/*
 * Kotlin no-argument function that returns the object built by
 * NoteDetailFragment.createAttachFileDialog on each call.
 */
package com.ui.screen.note;

import kotlin.jvm.functions.Function0;

public final class NoteDetailFragmentSupplier implements Function0 {

  public NoteDetailFragmentSupplier() {}

  @Override
  public final Object invoke() {
    return NoteDetailFragment.createAttachFileDialog();
  }

  /**
   * The int argument is ignored.
   */
  public NoteDetailFragmentSupplier(int i) {}
}
