/*
 * Data-free WriteTaskEvent singleton; equality and toString come from data object.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

data object ClickSelectSectionClose : WriteTaskEvent
