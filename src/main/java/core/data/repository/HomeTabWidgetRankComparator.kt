/*
 * Orders items by ascending HomeTabWidgetData rank, and an item of any other type makes the cast
 * throw.
 */
package core.data.repository

import core.model.home.HomeTabWidgetData

class HomeTabWidgetRankComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues(
        (o1 as HomeTabWidgetData).rank,
        (o2 as HomeTabWidgetData).rank
    )
}
