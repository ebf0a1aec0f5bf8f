/*
 * Turns an item-based content type function into an index-based lookup over items.
 */
package com.dorroro.calendar.event.detail

class ItemContentTypeLambda(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
