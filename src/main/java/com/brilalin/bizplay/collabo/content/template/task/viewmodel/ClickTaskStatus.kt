/*
 * Stateless WriteTaskEvent object whose only information is its own type.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

data object ClickTaskStatus : WriteTaskEvent
