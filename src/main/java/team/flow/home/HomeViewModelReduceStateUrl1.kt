/*
 * Turns a HomeViewModel into a one-argument function that passes each Throwable to
 * handleException.
 */
package team.flow.home

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * invoke casts viewModel, so anything other than a HomeViewModel throws ClassCastException.
 */
internal class HomeViewModelReduceStateUrl1 (
    viewModel: Any,
) : FunctionReferenceImpl(1, viewModel, HomeViewModel::class.java, "handleException", "handleException(Ljava/lang/Throwable;)V", 0), Function1<Throwable, Any?> {
    public override fun invoke(throwable: Throwable): Unit = (receiver as HomeViewModel).handleException(throwable)
}
