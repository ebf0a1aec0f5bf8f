/*
 * Exposes WriteTask3ViewModel.noOpUnit as a Kotlin Function0 so it can be passed where a
 * no-argument callback is expected.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel;

import kotlin.jvm.functions.Function0;

// Function object that forwards to WriteTask3ViewModel.noOpUnit
public final class WriteTask3ViewModelSupplier implements Function0 {
  public WriteTask3ViewModelSupplier() {}

  @Override
  public final Object invoke() {
    return WriteTask3ViewModel.noOpUnit();
  }

  public WriteTask3ViewModelSupplier(int i) {}
}
