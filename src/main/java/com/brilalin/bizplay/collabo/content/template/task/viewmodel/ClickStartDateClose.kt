/*
 * WriteTaskEvent singleton without state, comparable by equality or with "is".
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

data object ClickStartDateClose : WriteTaskEvent
