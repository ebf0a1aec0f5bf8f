/*
 * Adapts a Kotlin function to a lifecycle Observer, with equality and hashing taken from the
 * wrapped function so two adapters around one lambda instance count as the same observer.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer 객체를 Kotlin Function 객체 형태로 전달
 *
 * @property function 전달받은 함수
 */
class ObserverAdapter<T>(
    private val function: (T?) -> Unit
): Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        val thisFunction: Function<*>? = functionDelegate
        // Any object that is both an Observer and a FunctionAdapter matches when its delegate
        // function equals this one's.
        return if (other is Observer<*> && other is FunctionAdapter) {
            val otherFunction: Function<*>? = other.functionDelegate
            thisFunction == otherFunction
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
