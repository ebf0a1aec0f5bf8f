/*
 * One-argument Kotlin function that casts its input to NoteDetailReceiveUser and returns
 * NoteDetailFragment.userNameSequence of it.
 */
package com.ui.screen.note;

import com.ui.screen.note.model.NoteDetailReceiveUser;

import kotlin.jvm.functions.Function1;

public final class NoteDetailReceiveUserFunction implements Function1 {

  public NoteDetailReceiveUserFunction() {}

  @Override
  public final Object invoke(Object receiver) {
    return NoteDetailFragment
        .userNameSequence((NoteDetailReceiveUser) receiver);
  }

  public NoteDetailReceiveUserFunction(int i) {}
}
