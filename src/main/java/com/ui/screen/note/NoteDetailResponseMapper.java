/*
 * One-argument Kotlin function that casts its input to BaseResponse and returns
 * NoteDetailViewModel.checkReadAlarmDeleteResponse of it.
 */
package com.ui.screen.note;

import core.data.model.BaseResponse;

import kotlin.jvm.functions.Function1;

public final class NoteDetailResponseMapper implements Function1 {

  public NoteDetailResponseMapper() {}

  @Override
  public final Object invoke(Object baseResponse) {
    return NoteDetailViewModel
        .checkReadAlarmDeleteResponse((BaseResponse) baseResponse);
  }

  /**
   * The int argument is ignored.
   */
  public NoteDetailResponseMapper(int i) {}
}
