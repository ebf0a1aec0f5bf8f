/*
 * Extends the Material TabLayout so the bottom menu can show badges. Each update method finds a
 * tab by position, binds the tab's custom view as a BottomMenuItemBinding, and hands its badge
 * TextView and the count text to UIUtils.setTextViewVisibleByCount. Tabs need custom views built
 * from that item layout before any update is called.
 */
package com.brilalin.bizplay.collabo.comm.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.BottomMenuItemBinding

/**
 *
 * custom menu TabLayout
 *
 */
class BottomMenuTabBar : TabLayout{
    constructor(context: Context) : super(context)
    constructor(context: Context,attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context,attrs: AttributeSet?,defStyle: Int) : super(context, attrs, defStyle)

    /**
     *
     * 채팅탭의 Badge 갯수를 업데이트 한다.
     *
     * @param chatCount 채팅탭 알람 Badge 갯수
     * @param chatTabPosition 채팅탭 위치
     */
    fun updateChatBadge(chatCount:String, chatTabPosition: Int) {
        // Every step is null-safe, so the tab stays unchanged if there is no tab at the position,
        // the tab has no custom view, or the binding has no tvBadge.
        getTabAt(chatTabPosition)?.let { tab ->
                tab.customView?.let { view ->
                    BottomMenuItemBinding.bind(view).let { binding ->
                        binding.tvBadge?.let { tvBadge ->
                            UIUtils.setTextViewVisibleByCount(tvBadge, chatCount)
                        }
                    }
                }
        }
    }

    /**
     * Follows the same path as the chat badge, using the tab at moreTabPosition and the note
     * count.
     */
    fun updateNoteBadge(noteCount:String, moreTabPosition: Int) {
        getTabAt(moreTabPosition)?.let { tab ->
            tab.customView?.let { view ->
                BottomMenuItemBinding.bind(view).let { binding ->
                    binding.tvBadge?.let { tvBadge ->
                        UIUtils.setTextViewVisibleByCount(tvBadge, noteCount)
                    }
                }
            }
        }
    }

    /**
     * Follows the same path again, using the notification tab and its alarm count.
     */
    fun updateNotificationBadge(alarmCount:String, notificationTabPosition: Int) {
        getTabAt(notificationTabPosition)?.let { tab ->
            tab.customView?.let { view ->
                BottomMenuItemBinding.bind(view).let { binding ->
                    binding.tvBadge?.let { tvBadge ->
                        UIUtils.setTextViewVisibleByCount(tvBadge, alarmCount)
                    }
                }
            }
        }
    }
}
