/*
 * Lists the editor actions as one sealed type, so a `when` over these cases needs no else branch.
 * Every case except ShowToastAndFinish is a stateless singleton object, so those cases are
 * compared by identity.
 */
package com.brilalin.bizplay.collabo.content.post.contract

sealed class EditorEvent {
    object ClickText : EditorEvent()
    object ClickCamera : EditorEvent()
    object ClickGallery : EditorEvent()
    object ClickAttach : EditorEvent()
    object ClickMap : EditorEvent()
    object ClickAiRecommend : EditorEvent()
    object ClickProductMention : EditorEvent()
    object ClickSave : EditorEvent()
    object ClickFinish : EditorEvent()


    /**
     * Text styling actions: the text form, three heading levels, and underline, strike-through,
     * italic and bold.
     */
    object ClickTextForm : EditorEvent()
    object ClickH1 : EditorEvent()
    object ClickH2 : EditorEvent()
    object ClickH3 : EditorEvent()
    object ClickUnderLine : EditorEvent()
    object ClickStrikeThrough : EditorEvent()
    object ClickItalic : EditorEvent()
    object ClickBold : EditorEvent()

    object ClickTextBlack : EditorEvent()
    object ClickTextGrey : EditorEvent()
    object ClickTextWhite : EditorEvent()
    object ClickTextBlue : EditorEvent()
    object ClickTextCyan : EditorEvent()
    object ClickTextSky : EditorEvent()
    object ClickTextGreen : EditorEvent()
    object ClickTextYellow : EditorEvent()

    object ClickTextOrange : EditorEvent()
    object ClickTextRed : EditorEvent()
    object ClickTextPurple : EditorEvent()
    object ClickTextPink : EditorEvent()

    /**
     * This is the only case that carries a payload. Because it is a data class, two instances with
     * the same message are equal.
     */
    data class ShowToastAndFinish(val msg: String) : EditorEvent()

    object ClickNativeEditor : EditorEvent()

    object ClickSetRange : EditorEvent()

}
