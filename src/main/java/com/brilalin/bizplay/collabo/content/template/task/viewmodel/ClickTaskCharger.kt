/*
 * Plain WriteTaskEvent data object; it holds nothing and has one instance.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

data object ClickTaskCharger : WriteTaskEvent
