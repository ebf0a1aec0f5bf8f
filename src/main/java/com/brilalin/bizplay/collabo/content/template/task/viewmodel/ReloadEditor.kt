/*
 * Singleton WriteTaskEvent carrying no arguments; data object supplies equals and toString.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

data object ReloadEditor : WriteTaskEvent
