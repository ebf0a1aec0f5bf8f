package com.brilalin.bizplay.collabo.content.template

/**
 * Which panel of the editor is open above the keyboard.
 */
enum class PopupType {
    TextEditInput,
    TextEditAttach,
    File,
    Recipient,
    Other,
    None
}
