/*
 * One-argument Kotlin function that casts its input to NoteDetailReceiveUser and returns
 * NoteDetailFragment.userNameLabel of it.
 */
package com.ui.screen.note;

import com.ui.screen.note.model.NoteDetailReceiveUser;

import kotlin.jvm.functions.Function1;

public final class NoteDetailReceiveUserHandler implements Function1 {

  public NoteDetailReceiveUserHandler() {}

  @Override
  public final Object invoke(Object receiver) {
    return NoteDetailFragment
        .userNameLabel((NoteDetailReceiveUser) receiver);
  }

  public NoteDetailReceiveUserHandler(int i) {}
}
