/*
 * Waits delayMs, then runs task only if the fragment is still added.
 */
package com.ui.screen.task.ai

import kotlinx.coroutines.delay

internal suspend fun TaskAiFilterFragment.doTaskDelay(delayMs: Long, task: () -> Unit) {
    delay(delayMs)
    if (isAdded) {
        task()
    }
}
