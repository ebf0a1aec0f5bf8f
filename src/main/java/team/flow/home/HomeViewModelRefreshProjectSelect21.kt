/*
 * Exposes a HomeViewModel's handleException as a Function1 that takes a Throwable and returns
 * Unit.
 */
package team.flow.home

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HomeViewModelRefreshProjectSelect21 (
    viewModel: Any,
) : FunctionReferenceImpl(1, viewModel, HomeViewModel::class.java, "handleException", "handleException(Ljava/lang/Throwable;)V", 0), Function1<Throwable, Any?> {
    /**
     * The receiver is cast on every call, not at construction.
     */
    public override fun invoke(throwable: Throwable): Unit = (receiver as HomeViewModel).handleException(throwable)
}
