/*
 * One-argument Kotlin function that casts its input to BaseResponse and returns the result of
 * NoteContentViewModel.validateResponse.
 */
package com.ui.screen.note;

import core.data.model.BaseResponse;

import kotlin.jvm.functions.Function1;

public final class NoteContentResponseConverter implements Function1 {

  public NoteContentResponseConverter() {}

  @Override
  public final Object invoke(Object resultResponse) {
    return NoteContentViewModel
        .validateResponse((BaseResponse) resultResponse);
  }

  public NoteContentResponseConverter(int i) {}
}
