/*
 * One-argument Kotlin function that casts its input to BaseResponse and returns
 * NoteWriteViewModel.checkUpdateResponse of it.
 */
package com.ui.screen.note;

import core.data.model.BaseResponse;

import kotlin.jvm.functions.Function1;

public final class NoteWriteResultHandler implements Function1 {

  public NoteWriteResultHandler() {}

  @Override
  public final Object invoke(Object response) {
    return NoteWriteViewModel
        .checkUpdateResponse((BaseResponse) response);
  }

  /**
   * The int argument is ignored.
   */
  public NoteWriteResultHandler(int i) {}
}
