/*
 * One-argument Kotlin function that casts its input to BaseResponse and returns
 * NoteWriteViewModel.checkBaseResponse of it.
 */
package com.ui.screen.note;

import core.data.model.BaseResponse;

import kotlin.jvm.functions.Function1;

public final class NoteWriteResultMapper implements Function1 {

  public NoteWriteResultMapper() {}

  @Override
  public final Object invoke(Object result) {
    return NoteWriteViewModel
        .checkBaseResponse((BaseResponse) result);
  }

  /**
   * The int argument is ignored.
   */
  public NoteWriteResultMapper(int i) {}
}
