/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each changed value to it. Equality
 * and hash follow the wrapped function, so two wrappers of one function count as the same
 * observer.
 */
package com.brilalin.bizplay.collabo.sign

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class SignUpWebViewObserver<T>(private val function: Function1<T, Unit>) : Observer<T>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.functionDelegate else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged (value: T) = function.invoke(value)
}
