/*
 * Adapts MainViewModel.pledgeResultValue to a Kotlin Function1 by casting the input to
 * ResponseFlowSecurityPledgeApi; any other type throws ClassCastException before the method runs.
 */
package com.brilalin.bizplay.collabo.main;

import core.data.model.response.ResponseFlowSecurityPledgeApi;

import kotlin.jvm.functions.Function1;

// lambda classes
public final class MainViewModelPledgeResultValueAdapter implements Function1 {
  public MainViewModelPledgeResultValueAdapter() {}

  @Override
  public final Object invoke(Object response) {
    return MainViewModel.pledgeResultValue((ResponseFlowSecurityPledgeApi) response);
  }

  public MainViewModelPledgeResultValueAdapter(int i) {}
}
