/*
 * Adapts a Kotlin function to a LiveData Observer. Equality and hashing use the wrapped function,
 * so two adapters around the same function are equal.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class RenewalChattingFragmentSamObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Only an object that is both an Observer and a FunctionAdapter can be equal; anything
        // else returns false.
        return if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
