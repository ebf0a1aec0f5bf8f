/*
 * One-argument Kotlin function that casts its input to AttachFileItem and returns
 * NoteWriteViewModel.fileNameOfItem for that item.
 */
package com.ui.screen.note;

import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem;

import kotlin.jvm.functions.Function1;

public final class NoteWriteAttachFunction implements Function1 {

  public NoteWriteAttachFunction() {}

  @Override
  public final Object invoke(Object files) {
    return NoteWriteViewModel
        .fileNameOfItem((AttachFileItem) files);
  }

  /**
   * The int argument is ignored.
   */
  public NoteWriteAttachFunction(int i) {}
}
