/*
 * One-argument Kotlin function that casts its input to BaseResponse and returns
 * NoteDetailViewModel.checkBookmarkInsertResponse of it.
 */
package com.ui.screen.note;

import core.data.model.BaseResponse;

import kotlin.jvm.functions.Function1;

public final class NoteDetailResponseFunction implements Function1 {

  public NoteDetailResponseFunction() {}

  @Override
  public final Object invoke(Object resp) {
    return NoteDetailViewModel
        .checkBookmarkInsertResponse((BaseResponse) resp);
  }

  /**
   * The int argument is ignored.
   */
  public NoteDetailResponseFunction(int i) {}
}
