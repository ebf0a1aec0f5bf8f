/*
 * Names two states, Recommend and Searching, as plain enum constants.
 */
package com.ui.screen.task.ai.types

enum class AiSearchMode {
    Recommend,
    Searching
}
