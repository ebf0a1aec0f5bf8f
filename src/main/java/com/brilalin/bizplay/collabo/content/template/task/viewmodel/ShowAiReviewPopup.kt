/*
 * Field-less WriteTaskEvent singleton, distinguished from other events only by type.
 */
package com.brilalin.bizplay.collabo.content.template.task.viewmodel

data object ShowAiReviewPopup : WriteTaskEvent
