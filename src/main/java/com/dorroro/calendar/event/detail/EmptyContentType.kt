package com.dorroro.calendar.event.detail

// Default content type for list items: none
object EmptyContentType : Function1<Any?, Void?> {
    /**
     * This returns null for every item, so all items share one content type.
     */
    override fun invoke(item: Any?): Void? {
        return null
    }
}
