/*
 * Replaces the stored icons of the matching emoticon package in place and publishes the category
 * list again. The icons are also pushed to emoticonIcons only when that package is the selected
 * one.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import com.data.remote.dto.chat.ChatEmoticon

import java.util.ArrayList

internal fun RenewalChattingViewModel.updateChatEmoticonList(
    emotiPackSrno: String,
    rec: List<ChatEmoticon.ChatEmoticonIcon>
) {
    // emoticonList must hold an ArrayList, or this cast throws; a package id that matches no
    // category leaves every category unchanged.
    val emoticonCategories = emoticonList.value as ArrayList<ChatEmoticon>
    emoticonCategories.firstOrNull { it.packageSrno == emotiPackSrno }?.apply {
        emoticonRec.clear()
        emoticonRec.addAll(rec)
    }
    emoticonList.value = emoticonCategories
    // For example, if package A is selected, an update for B refreshes B's stored icons while
    // emoticonIcons keeps showing A.
    emoticonCategories.firstOrNull { it.isClick && it.packageSrno == emotiPackSrno }?.let {
        emoticonIcons.value = rec
    }
}
