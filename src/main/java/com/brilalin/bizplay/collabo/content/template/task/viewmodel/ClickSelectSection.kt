/*
 * Singleton WriteTaskEvent carrying no data, matched by identity when handled.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

data object ClickSelectSection : WriteTaskEvent
