/*
 * Maps a grid index to a key by applying key to the item at that index.
 */
package team.flow.home.components

import kotlin.jvm.internal.Lambda

internal class BookmarkStatusItemsKey(private val key: (Any) -> Any, private val items: List<Any>) : Lambda<Any>(1), (Int) -> Any {
    public override fun invoke(index: Int): Any = key(items[index])
}
