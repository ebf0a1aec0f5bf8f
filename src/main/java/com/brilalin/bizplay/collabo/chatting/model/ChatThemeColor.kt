/*
 * Groups the color resource ids for a chat's name, read, time and highlight text, defaulting to
 * light theme resources except read, which uses the renewal default one.
 */
package com.brilalin.bizplay.collabo.chatting.model

import androidx.annotation.ColorRes
import com.brilalin.bizplay.collabo.R

data class ChatThemeColor(@ColorRes
                            var nameColorRes: Int = R.color.chat_light_theme_name,
                          @ColorRes
                            var readColorRes: Int = R.color.chat_renewal_default_theme_read,
                          @ColorRes
                            var timeColorRes: Int = R.color.chat_light_theme_time,
                          @ColorRes
                            var highlightColorRes: Int = R.color.chat_light_theme_highlight)
