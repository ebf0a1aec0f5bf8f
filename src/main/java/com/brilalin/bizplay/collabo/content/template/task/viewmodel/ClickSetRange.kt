/*
 * Single-instance WriteTaskEvent with no fields, so every use shares one object.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

data object ClickSetRange : WriteTaskEvent
