/*
 * Gives each message kind a fixed integer code from one to four.
 */
package com.ui.screen.task.ai.types

enum class TaskAiMessageType(val typeInt: Int) {
    Searching(1),
    Creating(2),
    SendSearch(3),
    ReceiveErrorResponse(4),
}
