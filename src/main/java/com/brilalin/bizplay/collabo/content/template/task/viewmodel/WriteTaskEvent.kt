package com.brilalin.bizplay.collabo.content.template.task.viewmodel

/**
 * A user action on the task write screen, sent by the view model and handled by the fragment.
 */
interface WriteTaskEvent
