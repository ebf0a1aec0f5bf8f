/*
 * Adapts a plain Kotlin function into a LiveData Observer that calls it on each change. Equality
 * and hash follow the wrapped function, so two adapters around the same function compare equal.
 */
package com.dorroro.calendar.event.detail

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FlowCalendarEventObserver<T : Any>(
    private val function: (T) -> Unit,
) : Observer<T>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) {
        function(value)
    }
}
