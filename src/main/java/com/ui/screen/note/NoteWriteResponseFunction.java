/*
 * One-argument Kotlin function that casts its input to BaseResponse and returns
 * NoteWriteViewModel.toNoteSetting of it.
 */
package com.ui.screen.note;

import core.data.model.BaseResponse;

import kotlin.jvm.functions.Function1;

public final class NoteWriteResponseFunction implements Function1 {

  public NoteWriteResponseFunction() {}

  @Override
  public final Object invoke(Object response) {
    return NoteWriteViewModel
        .toNoteSetting((BaseResponse) response);
  }

  /**
   * The int argument is ignored.
   */
  public NoteWriteResponseFunction(int i) {}
}
