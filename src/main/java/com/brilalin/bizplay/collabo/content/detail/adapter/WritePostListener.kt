package com.brilalin.bizplay.collabo.content.detail.adapter

/**
 * Write menu actions of the detail screen, one per post type.
 */
interface WritePostListener {
    fun onClickEditor()
    fun onClickTask()
    fun onClickVote()
    fun onClickCalendar()
    fun onClickTodo()
    fun onClickEditor3()
    fun onClickTask3()
    fun onClickCalendar3()
    /**
     * The header's create-post button calls this one.
     */
    fun onClickWrite()
}
