/*
 * Stateless WriteTaskEvent singleton; data object gives it readable toString and equality.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

data object ClickSelectPriority : WriteTaskEvent
