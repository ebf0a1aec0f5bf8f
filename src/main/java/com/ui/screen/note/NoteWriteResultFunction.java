/*
 * One-argument Kotlin function that casts its input to BaseResponse and returns
 * NoteWriteViewModel.acceptDeleteResponse of it.
 */
package com.ui.screen.note;

import core.data.model.BaseResponse;

import kotlin.jvm.functions.Function1;

public final class NoteWriteResultFunction implements Function1 {

  public NoteWriteResultFunction() {}

  @Override
  public final Object invoke(Object response) {
    return NoteWriteViewModel
        .acceptDeleteResponse((BaseResponse) response);
  }

  /**
   * The int argument is ignored.
   */
  public NoteWriteResultFunction(int i) {}
}
