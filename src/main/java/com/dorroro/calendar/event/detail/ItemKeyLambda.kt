/*
 * Turns an item-based key function into an index-based lookup over items.
 */
package com.dorroro.calendar.event.detail

class ItemKeyLambda(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
