/*
 * One-argument Kotlin function that casts its input to BaseResponse and returns
 * NoteDetailViewModel.checkRetrieveResponse of it.
 */
package com.ui.screen.note;

import core.data.model.BaseResponse;

import kotlin.jvm.functions.Function1;

public final class NoteDetailResponseHandler implements Function1 {

  public NoteDetailResponseHandler() {}

  @Override
  public final Object invoke(Object it) {
    return NoteDetailViewModel
        .checkRetrieveResponse((BaseResponse) it);
  }

  /**
   * The int argument is ignored.
   */
  public NoteDetailResponseHandler(int i) {}
}
