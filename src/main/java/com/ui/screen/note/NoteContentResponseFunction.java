/*
 * One-argument Kotlin function that casts its input to BaseResponse and returns
 * NoteContentViewModel.validateNetworkResponse of it.
 */
package com.ui.screen.note;

import core.data.model.BaseResponse;

import kotlin.jvm.functions.Function1;

public final class NoteContentResponseFunction implements Function1 {

  public NoteContentResponseFunction() {}

  @Override
  public final Object invoke(Object response) {
    return NoteContentViewModel
        .validateNetworkResponse((BaseResponse) response);
  }

  /**
   * The int argument is ignored.
   */
  public NoteContentResponseFunction(int i) {}
}
