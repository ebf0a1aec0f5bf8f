/*
 * One-argument Kotlin function that casts its input to BaseResponse and returns
 * NoteWriteViewModel.acceptBaseResponse of it.
 */
package com.ui.screen.note;

import core.data.model.BaseResponse;

import kotlin.jvm.functions.Function1;

public final class NoteWriteResultConverter implements Function1 {

  public NoteWriteResultConverter() {}

  @Override
  public final Object invoke(Object baseResponse) {
    return NoteWriteViewModel
        .acceptBaseResponse((BaseResponse) baseResponse);
  }

  /**
   * The int argument is ignored.
   */
  public NoteWriteResultConverter(int i) {}
}
