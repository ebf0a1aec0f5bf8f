/*
 * Maps a server theme record to a ChatTheme: a null code falls back to white, and the link is
 * appended to the configured domain URL.
 */
@file:JvmName("ChatThemeKt")

package com.brilalin.bizplay.collabo.chatting.model

import com.brilalin.bizplay.collabo.Collabo
import core.data.pref.BizPref

fun ResponseActChatThemeList.ResponseActChatThemeListData.ResponseColorThemeRecord.mapper(type: Int) =
    ChatTheme(
        type,
        themeCode = this.themeCode ?: ChatTheme.THEME_COLOR_WHITE,
        themeUrl = "${BizPref.Config.getBizDomainUrl(Collabo.context)}$themeLink")
