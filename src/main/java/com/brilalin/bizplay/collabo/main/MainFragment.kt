/*
 * Defines six fixed constants; their declaration order sets each ordinal value.
 */
package com.brilalin.bizplay.collabo.main

enum class MainFragment {
    PROJECT,
    TASK,
    CHAT,
    NOTIFICATION,
    MORE,
    HOME
}
