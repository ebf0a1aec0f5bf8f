package com.dorroro.calendar.event.write

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 观察者适配器类，用于将Kotlin函数适配为Observer接口
 *
 * @param T 观察的数据类型参数
 */
internal class ObserverAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    /**
     * 数据变化时的回调方法
     *
     * @param t 新的观察值，可能为空
     */
    override fun onChanged(t: T) {
        // The wrapped function is invoked once per emission, on whatever thread LiveData
        // dispatches from.
        function.invoke(t)
    }

    /**
     * 获取函数委托
     *
     * @return 返回与观察者关联的函数
     */
    override fun getFunctionDelegate() = function

    /**
     * 比较两个观察者是否相等
     *
     * @param other 另一个观察者实例
     * @return 如果相等返回true，否则返回false
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    /**
     * 获取观察者的哈希码
     *
     * @return 返回函数委托的哈希码
     */
    override fun hashCode() = functionDelegate.hashCode()
}
