/*
 * Kotlin predicate that casts its argument to FlowRadioCheckBox and returns
 * FlowPostTypeSelectableBottomSheetDialogFragment.isBoxCheckedHelper for it; the int constructor
 * ignores its value.
 */
package com.ui.screen.search.bottomsheet;

import com.brilalin.bizplay.collabo.widgets.FlowRadioCheckBox;

import kotlin.jvm.functions.Function1;

public final class PostTypeSelectFunction implements Function1 {
  public PostTypeSelectFunction() {}

  @Override
  public final Object invoke(Object box) {
    return FlowPostTypeSelectableBottomSheetDialogFragment.isBoxCheckedHelper((FlowRadioCheckBox) box);
  }

  public PostTypeSelectFunction(int i) {}
}
