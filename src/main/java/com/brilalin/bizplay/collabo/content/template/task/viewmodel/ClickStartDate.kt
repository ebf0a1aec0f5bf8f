/*
 * Payload-free WriteTaskEvent object; any reference equals every other reference.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

data object ClickStartDate : WriteTaskEvent
