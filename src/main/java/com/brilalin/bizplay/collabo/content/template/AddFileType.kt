package com.brilalin.bizplay.collabo.content.template

/**
 * The attach actions offered in the editor's file menu.
 */
enum class AddFileType {
    ACTION_FILE,
    ACTION_CAMERA,
    ACTION_GALLERY,
    ACTION_LINKED_FILE,
    ACTION_TASK,
    ACTION_FILEBOX,
    ACTION_ELECTRONIC
}
